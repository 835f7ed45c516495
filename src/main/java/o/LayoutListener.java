/*
 * Callback that receives a view, five ints and an int array on layout.
 */
package o;

import android.view.View;

public interface LayoutListener extends BaseLayoutListener {
    void onLayout(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
