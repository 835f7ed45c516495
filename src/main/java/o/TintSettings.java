/*
 * Serializable settings bundle holding a BlendModeInfo and four strings, tag, key, value and note;
 * it exposes only setters, so the shown code can write these fields but not read them.
 */
package o;

import java.io.Serializable;

public class TintSettings implements Serializable
{
    private static final long serialVersionUID = -7489923268003734050L;
    private BlendModeInfo blendMode;
    private String tag;
    private String key;
    private String value;
    private String note;
    
    public void setNote(final String note) {
        this.note = note;
    }
    
    public void setValue(final String value) {
        this.value = value;
    }
    
    public void setKey(final String key) {
        this.key = key;
    }
    
    public void setBlendMode(final BlendModeInfo blendMode) {
        this.blendMode = blendMode;
    }
    
    public void setTag(final String tag) {
        this.tag = tag;
    }
}
