package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The option list of a single-select survey page: a tapped row becomes the only checked one, and
 * the page is told that it may be left.
 */
public class SurveyChoiceAdapter extends BaseAdapter {
    private final Context context;
    private final List<AnswerOption> choices;
    private final SingleSelectPage.ChoiceListener listener;
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public SurveyChoiceAdapter(Context context, List<AnswerOption> choices, SingleSelectPage.ChoiceListener listener) {
        this.context = context;
        this.choices = choices;
        this.listener = listener;
    }

    /** The page's selection array: the adapter marks the checked row in it. */
    public void setCheckedStates(SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    /** The checked option, or null while none is checked. */
    public AnswerOption getSelectedOption() {
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.valueAt(i)) {
                return choices.get(checkedStates.keyAt(i));
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return choices.size();
    }

    @Override
    public AnswerOption getItem(int position) {
        return choices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        AnswerOption choice = choices.get(position);
        row.setText(choice.getLabel() != null ? choice.getLabel() : choice.getValue());
        row.setChecked(checkedStates.get(position));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedStates.clear();
                checkedStates.put(position, true);
                notifyDataSetChanged();
                listener.onChoiceChanged(true);
            }
        });
        return row;
    }
}
