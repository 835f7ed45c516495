/*
 * Receives scroll updates with translation, ratio and orientation; onScroll does nothing.
 */
package o;

public class ScrollTracker {

    public void onScroll(final float currentTranslationY, final float scrollRatio, final ScrollOrientation scrollOrientation) {
    }

}
