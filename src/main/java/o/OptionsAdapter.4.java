package o;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.List;

public class OptionsAdapter extends BaseExpandableListAdapter {

	private List<ProductOption> options;
	private HashMap<String, List<String>> labelMap;

	boolean read;
	private String leftKey;
	private String rightKey;
	private boolean showBoxes;
    double scale;
	private List<ParcelableItem> items;
	private int selectedIndex;

	/**
	 * Choices keep selection as the strings "true" or "false". Only groups with a non-empty
	 * sub-option group are changed, and exactly one choice ends up "true".
	 */
	private List<ProductOption> write(int groupPosition, int childPosition) {
		final ProductOption selectedOption = getOption(groupPosition);
		if (selectedOption.getSubOptionGroup() != null
				&& selectedOption.getSubOptionGroup().getItems().size() > 0) {
			for (int i = 0; i < options.get(groupPosition).getChoices().size(); i++) {
				if(i == childPosition){
					((Product2) options
							.get(groupPosition).getChoices().get(i))
							.setSelected("true");
				}else{
					((Product2) options
							.get(groupPosition).getChoices().get(i))
							.setSelected("false");
				}
			}
		}
		return options;
	}

	private void write(TextView scaleValue, String type, Product2 choice) {
		for (int groupPos = 0; groupPos < options.size(); groupPos++) {
			for (int childPos = 0; childPos < options.get(groupPos)
					.getChoices().size(); childPos++) {
				if (((Product2) options.get(groupPos).getChoices()
						.get(childPos)).getSelected().equals("true")) {
					// The match is case-sensitive. Any type other than exactly "Right" steps left,
					// stopping at index 0.
					if (type.equals("Right")) {
						// With no items, maxSize is -1, so the bounds check fails and nothing
						// moves. With 5 items, index 4 stays put because 5 is not below 5.
						int maxSize = items != null ? items.size() : -1;
						int index = choice.getIndex() + 1;
						if (index < maxSize) {
							choice.setIndex(index);
							scaleValue.setText(items.get(index).getLabel());
						}
					} else {
						int index = choice.getIndex() - 1;
						if (index > -1) {
							choice.setIndex(index);
							scaleValue.setText(items.get(index).getLabel());
						}
					}
				}
			}
		}
	}

	private void write(final int groupPosition, CheckBox check,
			final RelativeLayout lay) {

		final ProductOption selectedOption = getOption(groupPosition);

		// When boxes are hidden, the layout's visibility is left as it was.
		if (showBoxes) {
			if (selectedOption.getSubOptionGroup() != null
					&& selectedOption.getSubOptionGroup().getItems().size() > 0) {
				if (check.isChecked()) {
					lay.setVisibility(View.VISIBLE);
				} else {
					lay.setVisibility(View.GONE);
				}
			} else {
				lay.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Records the first chosen scale. Returns -1 when none is chosen, leaving selectedIndex
	 * unchanged.
	 */
	private int read(List<ParcelableItem> scales) {
		int index = 0;
		for (ParcelableItem scale : scales) {
			if (scale.isChosen()) {
				selectedIndex = index;
				return index;
			}
			index++;
		}
		return -1;
	}

	// Replaces the default "left"/"right" labels with the option's matching labels, if any.
	private void applyLabels(ProductOption option) {
		// Reset on every call so labels from a previous option never carry over.
		leftKey = "left";
		rightKey = "right";
		
		String itemPriceLabel = option.getKey();
		if (!TextUtils.isEmpty(itemPriceLabel)) {
			if (labelMap.containsKey(itemPriceLabel)) {
				List<String> labels = labelMap.get(option.getKey());
				if (labels != null) {
					for (String label : labels) {
						// A label matching the left check is never tested against the right one.
						if (label.toLowerCase().contains(leftKey)) {
							leftKey = label;
						} else if (label.toLowerCase().contains(rightKey)) {
							rightKey = label;
						}
					}
				}
			}
		}
	}
}
