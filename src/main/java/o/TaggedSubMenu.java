package o;

import android.view.SubMenu;

/**
 * A SubMenu that also carries the ExtendedMenu contract, with no members of its own.
 */
public interface TaggedSubMenu extends ExtendedMenu, SubMenu {
}
