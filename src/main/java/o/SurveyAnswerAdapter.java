package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The picker of a scale page: one cell per option value, in the question's order. The picker's
 * layout manager scales the cells and reports the centred one.
 */
public class SurveyAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final SurveyQuestion question;

    public SurveyAnswerAdapter(Context context, SurveyQuestion question, RecyclerView recyclerView) {
        this.context = context;
        this.question = question;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = (TextView) LayoutInflater.from(context).inflate(R.layout.item_picker_value, parent, false);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(question.getOptions().get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return question.getOptions().size();
    }
}
