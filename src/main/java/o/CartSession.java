package o;

import java.util.ArrayList;
import java.util.List;

/** The options picked for the combo being built, kept while its slot screens are open. */
public class CartSession {
    public static final String OPTION_TYPE = "option";
    public static List<Catalog> selectedOptions = new ArrayList<>();
    /** The combo slot whose item screen is open. */
    public static long currentGroupId;
    /** Set when the combo is done, so the open slot screen closes when it is shown again. */
    public static boolean finishRequested;
}
