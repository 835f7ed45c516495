package o;

/** A screen told that a coupon's redeem button was tapped in CouponAdapter. */
public interface RedeemListener {
    void onRedeem(Coupon coupon, int position, CouponAdapter.CouponViewHolder holder);
}
