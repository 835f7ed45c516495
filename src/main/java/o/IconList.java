package o;

/**
 * The menu's icon list, refreshed after a selected item is saved. The tree keeps no icons of its
 * own, so there is nothing held here to refresh.
 */
public class IconList {

    public static void refresh() {
    }
}
