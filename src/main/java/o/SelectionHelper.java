package o;

/** The selection helper ChoiceListAdapter holds; it reads none of its members. */
public class SelectionHelper {
}
