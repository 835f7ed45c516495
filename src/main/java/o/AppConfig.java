package o;

import java.io.Serializable;

/** Settings of the ordering screens. */
public class AppConfig implements Serializable {
    /** Whether a group selection applies its items' quantities when an order line is edited. */
    public static boolean applyQuantitiesOnEdit;

    /** Whether option rows show images; null when the setting is not given. */
    private Boolean showImages;

    public Boolean getShowImages() {
        return showImages;
    }
}
