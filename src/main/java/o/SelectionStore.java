package o;

import java.util.HashMap;

/**
 * What the customer has picked in a combo's slots while MenuExpandableAdapter shows them: by group
 * position the chosen size and its price text, the checked child, the notes by item, and the
 * arrow and position of the last size step.
 */
public class SelectionStore {
    public static HashMap<Integer, String> selectedOptions = new HashMap<>();
    public static HashMap<Integer, String> selectedPrices = new HashMap<>();
    public static HashMap<Integer, Integer> checkedChildren = new HashMap<>();
    public static HashMap<String, String> notes = new HashMap<>();
    public static HashMap<String, String> arrowPositions = new HashMap<>();
    public static HashMap<String, Integer> clickPositions = new HashMap<>();
}
