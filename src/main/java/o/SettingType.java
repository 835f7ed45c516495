package o;

import java.io.Serializable;

/**
 * The type of a SettingEntry.
 */
public class SettingType implements Serializable {
    private static final long serialVersionUID = 1L;
}
