/*
 * Groups the loading and result callbacks into one listener type.
 */
package o;

/**
 * Declares no members of its own; it only joins both parent interfaces.
 */
public interface CouponLoader extends LoadCallback, ResultCallback {
}
