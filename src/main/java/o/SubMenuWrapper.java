/*
 * Adapts a support sub-menu to the platform SubMenu interface. Header and icon setters forward and
 * return this wrapper, so chained calls stay on it. Calls that hand back items or sub-menus route
 * the result through a MenuWrapperFactory, and removals and clear keep that factory in step with
 * the sub-menu. Every other call passes straight through.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

/**
 * The SubMenu that MenuWrapperFactory wraps a support sub-menu in: every call goes to the wrapped
 * sub-menu, and the items and sub-menus it hands back are wrapped in turn.
 */
final class SubMenuWrapper implements SubMenu {
    private final SupportSubMenu subMenu;
    /** Wraps and caches the items and sub-menus handed back. */
    private final MenuWrapperFactory wrappers;

    SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        this.subMenu = subMenu;
        // The empty anonymous subclass body adds no members, and it lets the factory be created
        // whether or not its class is abstract.
        this.wrappers = new MenuWrapperFactory(context) {
        };
    }

    @Override
    public SubMenu setHeaderTitle(int a0) {
        subMenu.setHeaderTitle(a0);
        // Returning this rather than the wrapped sub-menu's own return keeps a chained caller on
        // the wrapper, not the support object.
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence a0) {
        subMenu.setHeaderTitle(a0);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int a0) {
        subMenu.setHeaderIcon(a0);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable a0) {
        subMenu.setHeaderIcon(a0);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View a0) {
        subMenu.setHeaderView(a0);
        return this;
    }

    @Override
    public void clearHeader() {
        subMenu.clearHeader();
    }

    @Override
    public SubMenu setIcon(int a0) {
        subMenu.setIcon(a0);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable a0) {
        subMenu.setIcon(a0);
        return this;
    }

    @Override
    public MenuItem getItem() {
        // The header item of this sub-menu is wrapped the same way as the items added to it.
        return wrappers.wrapMenuItem(subMenu.getItem());
    }

    @Override
    public MenuItem add(CharSequence a0) {
        return wrappers.wrapMenuItem(subMenu.add(a0));
    }

    @Override
    public MenuItem add(int a0) {
        return wrappers.wrapMenuItem(subMenu.add(a0));
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, CharSequence a3) {
        return wrappers.wrapMenuItem(subMenu.add(a0, a1, a2, a3));
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, int a3) {
        return wrappers.wrapMenuItem(subMenu.add(a0, a1, a2, a3));
    }

    @Override
    public SubMenu addSubMenu(CharSequence a0) {
        // Nested sub-menus also come back wrapped, so callers see the whole tree through wrappers.
        return wrappers.wrapSubMenu(subMenu.addSubMenu(a0));
    }

    @Override
    public SubMenu addSubMenu(int a0) {
        return wrappers.wrapSubMenu(subMenu.addSubMenu(a0));
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, CharSequence a3) {
        return wrappers.wrapSubMenu(subMenu.addSubMenu(a0, a1, a2, a3));
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, int a3) {
        return wrappers.wrapSubMenu(subMenu.addSubMenu(a0, a1, a2, a3));
    }

    @Override
    public int addIntentOptions(int a0, int a1, int a2, ComponentName a3, Intent[] a4, Intent a5, int a6, MenuItem[] a7) {
        // Passes straight through, so the output item array is filled by the sub-menu with its own
        // items, not with wrappers.
        return subMenu.addIntentOptions(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public void removeItem(int a0) {
        subMenu.removeItem(a0);
        // The factory learns of the removal right after the sub-menu, keeping its wrappers matched
        // to the items that remain.
        wrappers.removeItem(a0);
    }

    @Override
    public void removeGroup(int a0) {
        subMenu.removeGroup(a0);
        // Group removal follows the same order: the sub-menu first, then the factory.
        wrappers.removeGroup(a0);
    }

    @Override
    public void clear() {
        // Here the factory's caches are cleared before the sub-menu is emptied, the reverse of the
        // order the removal methods use.
        wrappers.clearCaches();
        subMenu.clear();
    }

    @Override
    public void setGroupCheckable(int a0, boolean a1, boolean a2) {
        subMenu.setGroupCheckable(a0, a1, a2);
    }

    @Override
    public void setGroupVisible(int a0, boolean a1) {
        subMenu.setGroupVisible(a0, a1);
    }

    @Override
    public void setGroupEnabled(int a0, boolean a1) {
        subMenu.setGroupEnabled(a0, a1);
    }

    @Override
    public boolean hasVisibleItems() {
        return subMenu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int a0) {
        return wrappers.wrapMenuItem(subMenu.findItem(a0));
    }

    @Override
    public int size() {
        // The count comes from the sub-menu alone; the factory plays no part.
        return subMenu.size();
    }

    @Override
    public MenuItem getItem(int a0) {
        // Index lookups follow the sub-menu's own order; only the returned item is wrapped.
        return wrappers.wrapMenuItem(subMenu.getItem(a0));
    }

    @Override
    public void close() {
        subMenu.close();
    }

    @Override
    public boolean performShortcut(int a0, KeyEvent a1, int a2) {
        return subMenu.performShortcut(a0, a1, a2);
    }

    @Override
    public boolean isShortcutKey(int a0, KeyEvent a1) {
        return subMenu.isShortcutKey(a0, a1);
    }

    @Override
    public boolean performIdentifierAction(int a0, int a1) {
        return subMenu.performIdentifierAction(a0, a1);
    }

    @Override
    public void setQwertyMode(boolean a0) {
        subMenu.setQwertyMode(a0);
    }
}
