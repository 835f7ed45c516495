/*
 * Wraps a reflective Field once FieldUtils.checkAccessible has accepted it.
 */
package o;

import java.lang.reflect.Field;

public final class ReflectedField {
	private final Field field;

	public ReflectedField(Field field) {
		FieldUtils.checkAccessible(field);
		this.field = field;
		}
	}
