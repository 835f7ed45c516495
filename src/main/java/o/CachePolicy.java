/*
 * Names three cache choices: use the cache, skip lookup, or ignore expiration.
 */
package o;

public enum CachePolicy {
	USE_CACHE,
	SKIP_CACHE_LOOKUP,
	IGNORE_CACHE_EXPIRATION
}
