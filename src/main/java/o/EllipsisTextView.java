package o;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that tells its listeners after every layout pass whether the last line is ellipsized.
 */
public class EllipsisTextView extends TextView {
    private final List<EllipsisListener> listeners = new ArrayList<EllipsisListener>();
    private boolean ellipsized;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds an {@link EllipsisListener} that is told after each layout whether the text is ellipsized.
     */
    public void addEllipsisListener(EllipsisListener listener) {
        if (listener == null) {
            // Null is rejected here, so the loop in layout never calls a null listener.
            throw new NullPointerException();
        }
        listeners.add(listener);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);

        // The flag is reset on every pass, so text that is no longer cut off reports false.
        ellipsized = false;

        // the text counts as ellipsized when its last line is cut off
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            // Empty text can give zero lines; that counts as not ellipsized.
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    ellipsized = true;
                }
            }
        }

        // Listeners are called on every layout, even when the value has not changed.
        for (EllipsisListener listener : listeners) {
            listener.onEllipsisChanged(ellipsized);
        }
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * A listener that receives whether the text is ellipsized after each layout.
     */
    public interface EllipsisListener {
        void onEllipsisChanged(boolean ellipsized);
    }
}
