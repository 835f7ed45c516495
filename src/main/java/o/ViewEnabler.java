package o;

import android.view.View;

class ViewEnabler extends ViewDelegate {
    final DelegateOwner outer;

    ViewEnabler(DelegateOwner owner) {
        this.outer = owner;
    }

    /**
     * The flag is set after super so it stays true, whatever super set.
     */
    @Override
    public void onInitializeInfo(View view, ViewInfo info) {
        super.onInitializeInfo(view, info);
        info.setFlag(true);
    }
}
