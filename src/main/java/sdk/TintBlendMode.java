package sdk;

import java.io.Serializable;

/**
 * The blend mode a BlendModeHolder keeps.
 */
public class TintBlendMode implements Serializable {
    private static final long serialVersionUID = 1L;
}
