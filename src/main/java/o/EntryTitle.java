package o;

import java.io.Serializable;

import lombok.Getter;

/** The title of a check's line or header: its text and value (InfoListAdapter). */
@Getter
public class EntryTitle implements Serializable {
    private String text;
    private String value;
}
