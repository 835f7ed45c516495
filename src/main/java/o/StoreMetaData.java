package o;

/** An entry of a store's "metadata" list; StoreJsonParser reads none of its values. */
public class StoreMetaData {
}
