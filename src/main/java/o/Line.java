package o;

import java.io.Serializable;

import lombok.Getter;

/** A plain line of a check: a title and its value (InfoListAdapter). */
@Getter
public class Line implements Serializable {
    private EntryTitle title;
}
