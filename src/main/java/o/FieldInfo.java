package o;

import java.io.Serializable;

/** A field of a menu item (MenuItemParser reads none). */
public class FieldInfo implements Serializable {
}
