/*
 * Empty Serializable type with no fields or methods, so its instances carry no state.
 */
package o;

import java.io.Serializable;

public class PlaceholderSerializable implements Serializable {
}
