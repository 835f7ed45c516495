package o;

import java.io.Serializable;

/** The base of SelectedGroup: a group that can be built as a copy of another. */
public class BaseGroup implements Serializable {

    public BaseGroup() {
    }

    public BaseGroup(BaseGroup other) {
    }
}
