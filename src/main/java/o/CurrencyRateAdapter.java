/*
 * Shows a list of CurrencyRate entries in a RecyclerView, one row per rate, with a reformatted
 * date and a two-decimal rate value. The constructor derives row margins and the icon size from
 * the screen size and loads two fonts. Each ViewHolder reads those sizes when it is built, so they
 * must be set before the first row is created. Tapping a row reports the rate at that position to
 * the activity if the activity implements OnRateSelectedListener. Holders also pass each text view
 * to a method of a class resolved at runtime.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public class CurrencyRateAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private Typeface regularTypeface, boldTypeface;
    private int itemHeight = 0;
    private int itemWidth = 0;
    private int horizontalMargin;
    private int topMargin;
    private int leftMargin;
    private int screenWidth;
    private int screenHeight;
    private ArrayList<CurrencyRate> rates;

    public CurrencyRateAdapter(Activity activity, ArrayList<CurrencyRate> res, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.rates = res;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        // initSizes must run here, before RecyclerView asks for holders, because the inner
        // ViewHolder constructor reads these margins; otherwise they would still be zero.
        initSizes();
        loadTypefaces();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return this.createRateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.bindView((ViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    public ViewHolder createRateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the inflated row gets the parent's layout params but is left
        // for RecyclerView to attach.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_currency_rate, parent, false);
        return new ViewHolder(view);
    }

    public void bindView(ViewHolder holder, final int position) {
        final CurrencyRate rate = rates.get(position);
        if (rate != null) {
            // The date must have at least three dash-separated parts, and "a-b-c" is shown as
            // "b/c/a"; fewer parts throw ArrayIndexOutOfBoundsException.
            String[] splitter = rate.getDate().split("-");
            String dateString = splitter[1]+"/"+splitter[2]+"/"+splitter[0];
            holder.dateView.setText(dateString);
            // The value string is parsed as a double and printed with two decimals after the
            // rate_prefix string. Locale.ENGLISH keeps the dot separator on any device, so "1.236"
            // shows as 1.24; a non-numeric value throws NumberFormatException.
            holder.rateView.setText(activity.getResources().getString(R.string.rate_prefix) +
                    String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(rate.getValue())));
            holder.dateView.setTypeface(boldTypeface);
            holder.labelView.setTypeface(regularTypeface);
            holder.rateView.setTypeface(regularTypeface);

            holder.itemLayout.setTag(position);
            // The listener keeps the position from bind time and looks the rate up again when
            // clicked, so a list that has shrunk since binding gives an IndexOutOfBoundsException,
            // which is caught and printed.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (activity instanceof OnRateSelectedListener) {
                            ((OnRateSelectedListener) activity).onRateSelected(rates.get(position));
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void initSizes() {
        // All sizes are fractions of the screen in pixels, truncated: a 1080 by 1920 screen gives
        // topMargin 42, both horizontal margins 32 and a 39 by 39 arrow icon.
        topMargin = (int) (screenHeight * 0.022);
        horizontalMargin = (int) (screenWidth * 0.03);
        leftMargin = (int) (screenWidth * 0.03);
        itemHeight = (int) (screenWidth * 0.037);
        itemWidth = (int) (screenWidth * 0.037);
    }

    private void loadTypefaces() {
        // Fonts are loaded from asset paths held in string resources; an empty path or a failed
        // load leaves that typeface null.
        String boldFontPath = activity.getResources().getString(R.string.font_bold);
        String regularFontPath = activity.getResources().getString(R.string.font_regular);
        if (!TextUtils.isEmpty(boldFontPath)) {
            try {
                boldTypeface = Typeface.createFromAsset(activity.getAssets(), boldFontPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(regularFontPath)) {
            try {
                regularTypeface = Typeface.createFromAsset(activity.getAssets(), regularFontPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder is never
        // reused for another position; onCreateViewHolder receives this value, but
        // createRateViewHolder ignores it.
        return position;
    }

    /**
     * Non-static so the constructor can read the adapter's margin and size fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;
        private TextView dateView, labelView, rateView;

        public ViewHolder(View target) {
            super(target);
            try {
                itemLayout = target.findViewById(R.id.item_layout);
                dateView = target.findViewById(R.id.date_text);
                RelativeLayout rateLayout = target.findViewById(R.id.rate_layout);
                labelView = target.findViewById(R.id.label_text);
                rateView = target.findViewById(R.id.rate_text);
                ImageView arrowIcon = target.findViewById(R.id.arrow_icon);

                // These casts assume the date view and rate layout sit in a LinearLayout and the
                // arrow in a RelativeLayout; any other parent throws ClassCastException.
                LinearLayout.LayoutParams dateViewParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                dateViewParams.setMargins(horizontalMargin, topMargin, 0, 0);
                dateView.setLayoutParams(dateViewParams);

                LinearLayout.LayoutParams rateLayoutParams = (LinearLayout.LayoutParams) rateLayout.getLayoutParams();
                rateLayoutParams.setMargins(leftMargin, 0, 0, topMargin);
                rateLayout.setLayoutParams(rateLayoutParams);

                RelativeLayout.LayoutParams arrowIconParams = (RelativeLayout.LayoutParams) arrowIcon.getLayoutParams();
                arrowIconParams.height = itemHeight;
                arrowIconParams.width = itemWidth;
                // The arrow keeps a fixed 10-pixel bottom margin, while its right margin follows
                // the screen width.
                arrowIconParams.setMargins(0, 0, horizontalMargin, 10);
                arrowIcon.setLayoutParams(arrowIconParams);

                // Each text view is handed to a method of a class resolved at runtime
                try {
                    // Each call passes one text view, two nulls and an int to a static method with
                    // parameters TextView, FormField, Button and int, found on a class resolved
                    // from computed arguments; the three calls pass different views and ints.
                    java.lang.Object[] args = {dateView, null, null, 17};
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62,
                            Drawable.resolveOpacity(0, 0) + 4, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, FormField.class,
                                    Button.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause rethrows the invoked method's own failure rather than
                    // the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = {labelView, null, null, 16};
                    ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.indexOf("", ""),
                            TextUtils.getTrimmedLength("") + 4, (char) (MotionEvent.axisFromString("") + 44059)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, FormField.class,
                                    Button.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = {rateView, null, null, 10};
                    ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 62,
                            3 - ImageFormat.getBitsPerPixel(0), (char) (44057 - ImageFormat.getBitsPerPixel(0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, FormField.class,
                                    Button.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Any throwable from the layout setup, lookups or calls leaves the constructor
                // unchecked.
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
