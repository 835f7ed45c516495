/*
 * Maps header names to HeaderEntry objects. A subclass's lookup is tried first, and
 * HeaderEntry.create serves as the fallback whenever lookup returns null.
 */
package o;

public abstract class HeaderResolver {
	public static HeaderResolver empty() {
		return new HeaderResolver() {
			@Override
			public HeaderEntry lookup(String name) {
				return null;
			}
		};
	}

	public final HeaderEntry resolve(String name) {
		HeaderEntry entry = this.lookup(name);
		if(entry == null) {
			entry = HeaderEntry.create(name);
		}

		return entry;
	}

	public abstract HeaderEntry lookup(String name);
}
