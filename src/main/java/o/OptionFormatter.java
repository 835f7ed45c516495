package o;

import java.io.Serializable;

/** The store argument GroupSelectionActivity is started with and hands to OptionListAdapter, which reads none of its members. */
public class OptionFormatter implements Serializable {
}
