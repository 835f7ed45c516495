package o;

/**
 * One part of a PartList.
 */
public class Part {
}
