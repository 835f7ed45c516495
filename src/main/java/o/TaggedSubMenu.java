package o;

import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

/**
 * A SubMenu that also carries the SupportMenu contract, with no members of its own.
 */
public interface TaggedSubMenu extends SupportMenu, SubMenu {
}
