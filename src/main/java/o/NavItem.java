package o;

/** A row of the drawer (SectionedListAdapter): its title and the path of its icon. */
public class NavItem {
    private String title;
    private String iconPath;

    public NavItem(String title, String iconPath) {
        this.title = title;
        this.iconPath = iconPath;
    }

    public String getTitle() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }
}
