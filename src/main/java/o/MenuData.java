package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The entries of a menu bar (ItemAdapter). */
public final class MenuData {
    private MenuData() {
    }

    /** One entry: its title and the name of its icon resource. */
    @Getter
    @Setter
    public static class Entry implements Serializable {
        String title;
        String iconName;
    }
}
