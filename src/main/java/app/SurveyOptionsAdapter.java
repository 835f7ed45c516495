/*
 * Shows a question's options as checkable rows and keeps which positions are checked in one sparse
 * array keyed by position. A tap on a row flips its entry, redraws the list and tells the page
 * whether any row is now checked. getSelectedOptions reads the same array back in position order.
 */
package app;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

import o.AnswerOption;
import o.SurveyQuestion;

/**
 * The option list of a multi-select survey page: each tap checks or unchecks its row, and the
 * page is told whether any row is checked.
 */
public class SurveyOptionsAdapter extends BaseAdapter {
    private final Context context;
    private final SurveyQuestion question;
    private final MultiSelectPage.SelectionCallback callback;
    /**
     * Positions never tapped read as false.
     */
    private final SparseBooleanArray checked = new SparseBooleanArray();

    public SurveyOptionsAdapter(Context context, SurveyQuestion question, MultiSelectPage.SelectionCallback callback) {
        this.context = context;
        this.question = question;
        this.callback = callback;
    }

    /** The checked options in the question's order; empty while none is checked. */
    public List<AnswerOption> getSelectedOptions() {
        List<AnswerOption> selected = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            if (checked.get(i)) {
                selected.add(getItem(i));
            }
        }
        return selected;
    }

    @Override
    public int getCount() {
        // A question with no options gives an empty list, so getItem is never called for it.
        return question.getOptions() == null ? 0 : question.getOptions().size();
    }

    @Override
    public AnswerOption getItem(int position) {
        return question.getOptions().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; text, check state and listener are all set again below, so
        // nothing from the old position stays on the row.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        AnswerOption option = getItem(position);
        // Falls back to the option's value when it has no label.
        row.setText(option.getLabel() != null ? option.getLabel() : option.getValue());
        row.setChecked(checked.get(position));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a row twice goes false, true, false; after that the callback gets false
                // unless another row is checked.
                checked.put(position, !checked.get(position));
                notifyDataSetChanged();
                // The whole selection is rebuilt to decide, and the page learns only true or
                // false.
                callback.onSelectionChanged(!getSelectedOptions().isEmpty());
            }
        });
        return row;
    }
}
