/*
 * Abstract base that exposes a string value which subclasses assign directly.
 */
package o;

public abstract class BaseValue {

	protected String value;

	public String getValue() {
		return value;
	}

}
