/*
 * Serializable mutable holder for one TintBlendMode value, which stays null until setBlendMode is
 * called.
 */
package sdk;

import java.io.Serializable;

public class BlendModeHolder implements Serializable
{
    private static final long serialVersionUID = 3985582011676957611L;
    private TintBlendMode blendMode;
    
    public void setBlendMode(final TintBlendMode blendMode) {
        this.blendMode = blendMode;
    }
    
    public TintBlendMode getBlendMode() {
        return this.blendMode;
    }
}
