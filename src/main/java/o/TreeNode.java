package o;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TreeNode implements Serializable {
    String id, type, description, label;
    /** The node's image. */
    @Getter(AccessLevel.NONE)
    String path;
    /**
     * Child nodes of the same type form the tree. This list may be null.
     */
    List<TreeNode> children;
    List<SessionRecord> sessions;
    long order;

    public TreeNode() {
    }

    // The node's name is its label; its image and icon are its path.
    public String getName() {
        return label;
    }

    public String getImage() {
        return path;
    }

    public String getIconUri() {
        return path;
    }
}
