package o;

/** A store's marker on the new-order screen's map (common.MarkerMap); the screen keeps each marker's store index. */
public class StoreMarker {
}
