/*
 * A mutable box holding one public value of type T, which callers can reassign.
 */
package o;

public class ValueHolder<T> {
	public T value;
	public ValueHolder(T value){
		this.value = value;
	}
}
