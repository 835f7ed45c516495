/*
 * An animatable alpha for a ViewGroup's children: set stores the value in a view tag and applies
 * it to each current child, and get reads that tag back.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, java.lang.Float> {
    public static final Property<ViewGroup, java.lang.Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    @Override // android.util.Property
    public void set(ViewGroup viewGroup, java.lang.Float f) {
        float f2 = f.floatValue();
        // The value is kept on the parent so get can return it without reading any child; get
        // falls back to 1 before the first set.
        viewGroup.setTag(R.id.children_alpha_tag, java.lang.Float.valueOf(f2));
        int childCount = viewGroup.getChildCount();
        // Only children present at this moment are updated.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(f2);
        }
    }

    private ChildrenAlphaProperty(String str) {
        super(java.lang.Float.class, str);
    }

    @Override // android.util.Property
    public java.lang.Float get(ViewGroup viewGroup) {
        java.lang.Float f = (java.lang.Float) viewGroup.getTag(R.id.children_alpha_tag);
        return f != null ? f : java.lang.Float.valueOf(1.0f);
    }
}
