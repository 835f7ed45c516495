package o;

/** The loading side of CouponLoader; no file calls a member of it. */
public interface LoadCallback {
}
