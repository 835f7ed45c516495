/*
 * Handles a tap on a picker list row. It closes the popup held in a static field of a
 * runtime-resolved class, then shows the chosen string in the stored TextView in the selected
 * colour. For the "Month" and "Year" types it also writes the row position into a static int field
 * and clears a static boolean field, both on classes obtained from ClassDecoder.decode. All five
 * values are fixed in the constructor. Any throwable leaves onItemClick unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    final List items;
    final List keys;
    final TextView textView;
    final Activity activity;
    final String type;

    public PickerItemClickListener(List items, List keys, TextView textView, Activity activity, String type) {
        this.items = items;
        this.keys = keys;
        this.textView = textView;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The popup is dismissed first, so it is already closed if a later step throws.
        try {
            ((PopupWindow) ((java.lang.Class) ClassDecoder.decode(62 - Color.argb(0, 0, 0, 0),
                    4 - View.MeasureSpec.getSize(0),
                    (char) (44058 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                    .getDeclaredField("setActionBarVisibilityCallback").get(null)).dismiss();
            // position indexes items directly. A position outside the list throws
            // IndexOutOfBoundsException, and an item that is not a String throws
            // ClassCastException, so the text stays unchanged.
            String selected = (String) this.items.get(position);
            this.keys.indexOf(selected);
            this.textView.setText(selected);
            this.textView.setTextColor(this.activity.getResources()
                    .getColor(AppResources.color.pickerSelectedText));
            // equalsIgnoreCase also accepts "month" or "MONTH", and a null type throws
            // NullPointerException here. The stored value is the row index, so choosing the first
            // row stores 0.
            if (this.type.equalsIgnoreCase("Month")) {
                ((java.lang.Class) ClassDecoder.decode(110
                        - android.text.AndroidCharacter.getMirror('0'),
                        4 - ExpandableListView.getPackedPositionType(0L),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 44059))).getField("setStackedBackground")
                        .setInt(null, position);
                ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 62, 4 - Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.indexOf("", "") + 44058)))
                        .getField("setTitleOptional").setBoolean(null, false);
            }
            // This is a separate if rather than an else-if, so a type that matches neither word
            // only updates the text.
            if (this.type.equalsIgnoreCase("Year")) {
                ((java.lang.Class) ClassDecoder.decode(ImageFormat.getBitsPerPixel(0) + 63,
                        4 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                        .getField("setPrimaryBackground").setInt(null, position);
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassDecoder.decode(62
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 44059))).getField("setWindowTitle")
                        .setBoolean(null, false);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
