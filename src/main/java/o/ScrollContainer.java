/*
 * Immutable holder pairing a name and a value with a FocusTarget, all exposed as public final
 * fields.
 */
package o;

public class ScrollContainer {
	public final String name;
	public final String value;
	public final FocusTarget target;

	public ScrollContainer(String name, String value, FocusTarget target) {
		this.name = name;
		this.value = value;
		this.target = target;
	}
}
