package o;

/** Where a store filter stands; a new FilterEntry starts UNKNOWN. */
public enum FilterStatus {
    UNKNOWN
}
