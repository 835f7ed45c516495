package o;

/** What a resource written to the disk cache is: the fetched data as it came, or transformed. */
public enum EncodeKind {
    SOURCE,
    TRANSFORMED,
    NONE
}
