package o;

import java.io.Serializable;

/** A value ItemExtras or SelectedGroup holds; they read none of its members. */
public class GroupBounds implements Serializable {
}
