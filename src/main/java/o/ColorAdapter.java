/*
 * Each swatch is built in code as a square TextView with an oval GradientDrawable background, so
 * no layout is inflated. onBindViewHolder redraws a recycled view from its StringFlagRecord on
 * every bind. Taps report the position the holder has at click time.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The vehicle colours to pick from (VehicleSelectionActivity): one swatch per colour, filled with
 * its colour code (grey for the "others" entry, which has none) and outlined dark when selected; a
 * tap reports the swatch's position. Written from its caller.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.SwatchHolder> {

    public interface OnColorSelectedListener {
        void onColorSelected(int position, View view);
    }

    private final Context context;
    private final List<StringFlagRecord> colors;
    private final int swatchSize;
    private final OnColorSelectedListener listener;

    public ColorAdapter(Context context, List<StringFlagRecord> colors, int screenHeight, int screenWidth,
            OnColorSelectedListener listener) {
        this.context = context;
        this.colors = colors;
        // The side is 15% of the screen width, truncated, and at least 1 pixel. A width of 1080
        // gives 162, and a width of 5 gives 0.75, which becomes 0 and is then raised to 1.
        this.swatchSize = java.lang.Math.max(1, (int) (screenWidth * 0.15));
        this.listener = listener;
    }

    /** Shows the list again after the caller changed it. */
    public void refresh() {
        // notifyDataSetChanged rebinds every row, so the caller's changes to a record's selection
        // show only after this call.
        notifyDataSetChanged();
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView swatch = new TextView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(swatchSize, swatchSize);
        params.setMargins(8, 8, 8, 8);
        swatch.setLayoutParams(params);
        swatch.setGravity(Gravity.CENTER);
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(final SwatchHolder holder, int position) {
        StringFlagRecord color = colors.get(position);
        GradientDrawable fill = new GradientDrawable();
        fill.setShape(GradientDrawable.OVAL);
        // An empty or null code fills light grey. Any other code goes through Color.parseColor,
        // which throws IllegalArgumentException on a string it cannot parse.
        fill.setColor(TextUtils.isEmpty(color.getColorCode()) ? Color.LTGRAY : Color.parseColor(color.getColorCode()));
        // A selected swatch gets a 6 pixel black outline, and every other swatch a 1 pixel grey
        // one.
        fill.setStroke(color.isSelected() ? 6 : 1, color.isSelected() ? Color.BLACK : Color.GRAY);
        holder.swatch.setBackground(fill);
        // Only a swatch without a colour code shows its name as text, which labels the grey entry.
        // Every swatch gets the name as its content description.
        holder.swatch.setText(TextUtils.isEmpty(color.getColorCode()) ? color.getName() : "");
        holder.swatch.setContentDescription(color.getName());
        // The position is read when the tap happens, so a list that shifted since binding still
        // reports the current index. It can be RecyclerView.NO_POSITION (-1) once the item is
        // gone.
        holder.swatch.setOnClickListener(v -> listener.onColorSelected(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class SwatchHolder extends RecyclerView.ViewHolder {
        final TextView swatch;

        SwatchHolder(TextView swatch) {
            super(swatch);
            this.swatch = swatch;
        }
    }
}
