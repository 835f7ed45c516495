/*
 * Answers a boolean check in two ways: a Boolean argument counts as true only when it is false,
 * and a makeImageRequest counts when its read is enabled.
 */
package o;

import android.content.Context;

public class NotLowConstraintController extends getPostParameterPairs {
    @Override
    boolean write(java.lang.Object o1) {
        // A non-Boolean argument throws ClassCastException here, and a null one throws
        // NullPointerException in read.
        return read((Boolean) o1);
    }

    public NotLowConstraintController(Context context, ImageRequest imagerequest) {
        super(HttpStack.create(context, imagerequest).getSource());
    }

    @Override
    boolean write(makeImageRequest makeimagerequest) {
        return makeimagerequest.read.isEnabled();
    }

    /**
     * Negates the flag, so true yields false.
     */
    boolean read(Boolean b) {
        return !b.booleanValue();
    }
}
