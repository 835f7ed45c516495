/*
 * Builds list rows that highlight the selected month or year and can switch the row text to a font
 * taken from assets. For the period types "Month" and "Year", the row whose position equals a
 * static int read by reflection gets the selected colors, and every other row gets white with
 * default text. A static boolean checked afterwards can turn even that row back to white. The font
 * asset named by a string resource is then opened and stored in a static field, and while that
 * field reads back non-null the font is applied.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public final class TypefaceRowAdapter extends ArrayAdapter<String> {
    /**
     * Compared ignoring case with "Month" and "Year". Any other value skips highlighting, and only
     * the font step runs.
     */
    final String periodType;
    final Activity activity;
    public TypefaceRowAdapter(Context context, int i, List<String> list, String periodType, Activity activity) {
        super(context, i, list);
        this.periodType = periodType;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null rather than convertView makes ArrayAdapter inflate a fresh row every
            // time, so colors from a recycled row never carry over.
            View view = super.getView(position, null, parent);
            // The row layout's root must be a TextView, or this cast throws ClassCastException.
            TextView tv = (TextView)view;

            if (periodType.equalsIgnoreCase("Month")) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The selected month index is read from a static int field. If it holds 3, only
                // the row at position 3 gets the selected colors.
                if (position == ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 63,
                        5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getDeclaredField("setStackedBackground").getInt(null)) {
                    view.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_background));
                    tv.setTextColor(this.activity.getResources().getColor(R.color.selected_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }

                // This check runs after the highlight, so a true flag leaves every row white,
                // including the matching one.
                if (((Class<?>) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 62,
                        View.MeasureSpec.getMode(0) + 4,
                        (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getDeclaredField("setTitleOptional").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
            }

            if (periodType.equalsIgnoreCase("Year")) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Year rows compare against a field with a different name from the month field, so
                // the two selections do not affect each other.
                if (position == ((Class<?>) ClassResolver.resolve(61 - TextUtils.lastIndexOf("", '0', 0),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                        (char) (44058 - KeyEvent.getDeadChar(0, 0))))
                        .getDeclaredField("setPrimaryBackground").getInt(null)) {
                    view.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_background));
                    tv.setTextColor(this.activity.getResources().getColor(R.color.selected_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }

                // A true flag here clears the year highlight in the same way the other flag clears
                // the month highlight.
                if (((Class<?>) ClassResolver.resolve(62 - (android.os.Process.myTid() >> 22),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) (44058 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                        .getDeclaredField("setWindowTitle").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
            }

            // An empty font_asset string skips font loading, and the row keeps its default
            // typeface.
            AssetManager assetManager = getContext().getResources().getAssets();
            String fontFamilyName = getContext().getResources().getString(R.string.font_asset);
            if (!TextUtils.isEmpty(fontFamilyName)) {
                try {
                    // The opened stream is stored in a static field and overwrites any stream
                    // stored by an earlier getView call.
                    InputStream inputStream = assetManager.open(fontFamilyName);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            3 - TextUtils.indexOf("", '0', 0),
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
                            .getDeclaredField("setShortcut").set(null, inputStream);
                    // The font is built from the asset path by name, not from the stored stream.
                    // It is applied only when the field reads back non-null.
                    if (((Class<?>) ClassResolver.resolve(61 - ImageFormat.getBitsPerPixel(0),
                            3 - TextUtils.indexOf("", '0', 0, 0),
                            (char) (44058 - TextUtils.getOffsetAfter("", 0))))
                            .getField("setShortcut").get(null) != null) {
                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontFamilyName);
                        tv.setTypeface(typeface);
                    }
                    // close runs only when nothing above threw.
                    inputStream.close();
                } catch (Exception e) {
                    // A missing asset, an unreadable font or a reflection failure is printed here,
                    // and the row is returned with its default typeface. Errors are not caught
                    // here and reach the outer handler.
                    e.printStackTrace();
                }
            }

            return view;
        } catch (Throwable t) {
            // Anything thrown outside the font block, such as a reflection failure while
            // highlighting, escapes getView unchecked.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable is thrown unchanged and needs no throws
        // clause.
        throw (T) thrown;
    }
}
