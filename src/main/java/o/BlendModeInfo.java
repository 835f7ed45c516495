package o;

import java.io.Serializable;

/**
 * The blend mode that TintSettings keeps.
 */
public class BlendModeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
