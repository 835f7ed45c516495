/*
 * Declares a final subclass of BaseItemAdapter that adds no members of its own.
 */
package o;

public final class FinalItemAdapter extends BaseItemAdapter {
}
