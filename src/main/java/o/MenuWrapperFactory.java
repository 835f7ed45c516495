/*
 * Caches one compat wrapper per support menu item and per support submenu, so the same underlying
 * object keeps getting the same wrapper instance. Each cache map is created lazily on the first
 * wrap of its kind. The remove and clear methods drop entries, so a later wrap of a dropped item
 * builds a fresh wrapper. The context given at construction is passed to every wrapper built here.
 */
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

abstract class MenuWrapperFactory {
    final Context context;
    /**
     * Both maps stay null until the first wrap of their kind; each is keyed by the support object
     * and holds its wrapper.
     */
    private Map<SupportSubMenu, SubMenu> subMenuWrappers;
    private Map<SupportMenuItem, MenuItem> menuItemWrappers;

    MenuWrapperFactory(Context context) {
        this.context = context;
    }

    /**
     * Only SupportMenuItem items are wrapped. Any other item is returned unchanged and never
     * cached.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem compatMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new ArrayMap<>();
            }
            // Looks up the same object that is stored as the key below, so repeated calls for one
            // item return the cached wrapper.
            MenuItem supportMenuItem = this.menuItemWrappers.get(menuItem);
            if (supportMenuItem == null) {
                supportMenuItem = new MenuItemWrapperICS(this.context, compatMenuItem);
                this.menuItemWrappers.put(compatMenuItem, supportMenuItem);
            }
            return supportMenuItem;
        }
        return menuItem;
    }

    /**
     * Only SupportSubMenu submenus are wrapped and cached. Any other submenu is passed through
     * as is.
     */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu compatSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new ArrayMap<>();
            }
            SubMenu supportSubMenu = this.subMenuWrappers.get(compatSubMenu);
            if (supportSubMenu == null) {
                supportSubMenu = new SubMenuWrapper(this.context, compatSubMenu);
                this.subMenuWrappers.put(compatSubMenu, supportSubMenu);
            }
            return supportSubMenu;
        }
        return subMenu;
    }

    /**
     * Empties both caches but keeps the maps, so later wraps reuse them instead of allocating new
     * ones.
     */
    final void clearCaches() {
        if (this.menuItemWrappers != null) {
            this.menuItemWrappers.clear();
        }
        if (this.subMenuWrappers != null) {
            this.subMenuWrappers.clear();
        }
    }

    final void removeGroup(int groupId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        // Drops every cached item whose group id matches. For example, three cached items in group
        // 2 are all removed by removeGroup(2).
        Iterator<SupportMenuItem> iterator = this.menuItemWrappers.keySet().iterator();
        while (iterator.hasNext()) {
            // Removing through the key-set iterator deletes the whole map entry and avoids a
            // ConcurrentModificationException during the loop.
            if (groupId == ((MenuItem) iterator.next()).getGroupId()) {
                iterator.remove();
            }
        }
    }

    final void removeItem(int id) {
        if (this.menuItemWrappers == null) {
            return;
        }
        Iterator<SupportMenuItem> iterator = this.menuItemWrappers.keySet().iterator();
        while (iterator.hasNext()) {
            if (id == ((MenuItem) iterator.next()).getItemId()) {
                iterator.remove();
                // Stops at the first match, so if two cached items shared an id, only one would be
                // dropped.
                break;
            }
        }
    }

}
