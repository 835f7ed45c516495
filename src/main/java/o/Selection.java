/*
 * Holds one selectable entry as a serializable bean: its name, enabled flag, id, label, token,
 * code, notes and mode, plus hint and text collections. Some fields (id, label, token, texts,
 * primaryText, notes) have setters only, so this class itself never reads them back. Every getter
 * returns the stored reference, and every setter stores the given one. Nothing is validated, and
 * nothing is derived from other fields.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class Selection implements Serializable {

    private static final long serialVersionUID = -8469211385147811239L;
    private String name;
    /**
     * Defaults to false, so a new Selection is disabled until setEnabled(true) is called.
     */
    private boolean enabled;
    /**
     * Boxed Long, so id stays null until set, unlike a primitive, which would default to 0.
     */
    private Long id;
    private String label;
    /**
     * Also a boxed Long, so an unset token reads as null rather than 0.
     */
    private Long token;
    /**
     * Lists are kept by reference: a caller that mutates the list it passed in, or one it got from
     * getHints, changes this Selection's hints too.
     */
    private List<SelectionHint> hints;
    private List<SelectionHint> searchHints;
    /**
     * The single start and end hints are stored apart from the hint lists, so adding to the lists
     * never changes them.
     */
    private SelectionHint startHint;
    private SelectionHint endHint;
    private List<SelectionText> texts;
    private SelectionText primaryText;
    private String code;
    private String notes;
    /**
     * Starts as null; getMode returns null until setMode has been called.
     */
    private SelectionMode mode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void setId(Long id) {
        this.id = id;
    }



    public void setLabel(String label) {
        this.label = label;
    }

    public void setToken(Long token) {
        this.token = token;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public SelectionMode getMode() {
        return mode;
    }

    public void setMode(SelectionMode mode) {
        this.mode = mode;
    }


    public void setPrimaryText(SelectionText primaryText) {
        this.primaryText = primaryText;
    }

    public void setTexts(List<SelectionText> texts) {
        this.texts = texts;
    }

    public SelectionHint getEndHint() {
        return endHint;
    }

    public void setEndHint(SelectionHint endHint) {
        this.endHint = endHint;
    }

    public SelectionHint getStartHint() {
        return startHint;
    }

    public void setStartHint(SelectionHint startHint) {
        this.startHint = startHint;
    }

    public List<SelectionHint> getSearchHints() {
        return searchHints;
    }

    public void setSearchHints(List<SelectionHint> searchHints) {
        this.searchHints = searchHints;
    }

    public List<SelectionHint> getHints() {
        return hints;
    }

    public void setHints(List<SelectionHint> hints) {
        this.hints = hints;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
