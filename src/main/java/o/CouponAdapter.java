/*
 * Binds a list of coupons into RecyclerView rows, sizes each row from the screen dimensions, and
 * labels each redeem button by comparing the coupon's point cost with a redeemable limit. The
 * constructor stores the list, typefaces, screen size, limit and unit label. onCreateViewHolder
 * inflates a row whose holder scales its margins and heights, and onBindViewHolder fills in the
 * text, image and button style. Tapping an affordable coupon's button reports an event through
 * trackEvent, then passes the coupon, position and holder to the context. The context is cast to
 * RedeemListener there and to Activity in trackEvent.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private List<Coupon> coupons;
    private Context context;
    private Typeface titleTypeface;
    private Typeface bodyTypeface;
    /**
     * Upper bound on a coupon's point cost: a cost whose integer part exceeds it gets the disabled
     * style and cannot be redeemed by tapping.
     */
    private int maxRedeemCount;
    private int screenHeight;
    private int screenWidth;
    /**
     * Unit label shown after the point count; a trailing s or S is dropped when the count is one
     * or less.
     */
    private String unit;

    /**
     * The two ints after the typefaces are the screen width and height used for row sizing, and
     * the third is the redeemable limit.
     */
    public CouponAdapter(Context context, List<Coupon> list, Typeface typeface, Typeface typeface2, int i, int i2, int i3, String str) {
        this.coupons = list;
        this.context = context;
        this.titleTypeface = typeface;
        this.bodyTypeface = typeface2;
        this.screenWidth = i;
        this.screenHeight = i2;
        this.maxRedeemCount = i3;
        this.unit = str;
    }

    // Reports the event through a tracker class that is resolved at runtime.
    public void trackEvent(String str, String str2) {
        // The inner catch unwraps a reflective failure to its cause, so the exception thrown by
        // the invoked method propagates rather than its wrapper.
        try {
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(62 - (Process.myTid() >> 22), 5 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, Integer.TYPE, String.class, String.class).invoke(null, (Activity) this.context, 5, str == null ? "clicked" : str, str2 == null ? "label" : str2);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so a checked Throwable can be rethrown
     * without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CouponViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coupon, viewGroup, false));
    }

    /**
     * Replaces the list reference and refreshes every row, since no finer change information is
     * available.
     */
    public void setCoupons(List<Coupon> list) {
        this.coupons = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<Coupon> list = this.coupons;
        // A null list counts as empty, so setCoupons(null) shows no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(final CouponViewHolder couponViewHolder, final int i) {
        final Coupon coupon = this.coupons.get(i);
        couponViewHolder.titleView.setText(this.coupons.get(i).getTitle());
        couponViewHolder.titleView.setTypeface(this.titleTypeface);
        couponViewHolder.descriptionView.setTypeface(this.bodyTypeface);
        couponViewHolder.expiryView.setTypeface(this.bodyTypeface);
        couponViewHolder.redeemButton.setTypeface(this.titleTypeface);
        // The tag holds the coupon's raw points string.
        couponViewHolder.redeemButton.setTag(coupon.getPoints());
        if (coupon.getExpiryDays() != null) {
            couponViewHolder.expiryView.setText("Expires after " + coupon.getExpiryDays() + " days");
            couponViewHolder.expiryView.setVisibility(View.VISIBLE);
        } else {
            couponViewHolder.expiryView.setVisibility(View.INVISIBLE);
        }
        couponViewHolder.descriptionView.setText(coupon.getDescription());
        if (coupon.getImage() == null) {
            couponViewHolder.imageView.setImageResource(R.drawable.coupon_placeholder);
        } else {
            couponViewHolder.imageView.setImageDrawable(new BitmapDrawable(coupon.getImage()) {
            });
        }
        couponViewHolder.redeemButton.setText(coupon.getPoints());
        // The points string must be numeric: parseDouble throws on null or non-numeric text.
        // intValue truncates, so "1.9" is compared as 1.
        Double valueOf = Double.valueOf(Double.parseDouble(coupon.getPoints()));
        String str = "";
        int accentColor = ColorResources.getColor(this.context, R.color.accent);
        if (valueOf == null || valueOf.intValue() > this.maxRedeemCount) {
            couponViewHolder.redeemButton.setTextColor(ColorResources.getColor(this.context, R.color.redeem_disabled_text));
            couponViewHolder.redeemButton.setBackgroundResource(R.drawable.bg_redeem_disabled);
            // Example with unit "Points" and a limit of 3: points "5" gives "5 Points Required",
            // and points "1" gives "1 Point Required".
            if (this.unit != null) {
                String str2 = this.unit;
                String substring = str2.substring(0, str2.length() - 1);
                if (coupon != null && coupon.getPoints() != null) {
                    if (valueOf.intValue() > 1) {
                        str = "<b>" + coupon.getPoints() + "</b> " + this.unit + " Required";
                    } else if (this.unit.endsWith("s") || this.unit.endsWith("S")) {
                        str = "<b>" + coupon.getPoints() + "</b> " + substring + " Required";
                    } else {
                        str = "<b>" + coupon.getPoints() + "</b> " + this.unit + " Required";
                    }
                } else {
                    str = "<b> </b> " + this.unit + " Required";
                }
            }
        } else {
            couponViewHolder.redeemButton.setTextColor(ColorResources.getColor(this.context, R.color.redeem_enabled_text));
            couponViewHolder.redeemButton.setBackgroundResource(R.drawable.bg_redeem_enabled);
            if (this.unit != null) {
                String str3 = this.unit;
                String substring2 = str3.substring(0, str3.length() - 1);
                if (coupon != null && coupon.getPoints() != null) {
                    // Counts of one or less, including zero, use the singular form. With unit
                    // "Points", "1" gives "Redeem 1 Point" and "4" gives "Redeem 4 Points".
                    if (valueOf.intValue() > 1) {
                        str = "Redeem <b>" + coupon.getPoints() + "</b> " + this.unit;
                    } else if (this.unit.endsWith("s") || this.unit.endsWith("S")) {
                        str = "Redeem <b>" + coupon.getPoints() + "</b> " + substring2;
                    } else {
                        str = "Redeem <b>" + coupon.getPoints() + "</b> " + this.unit;
                    }
                } else {
                    str = "Redeem <b></b> " + this.unit;
                }
            }
            if (String.valueOf(accentColor).equals("@0")) {
                couponViewHolder.redeemButton.setBackgroundResource(R.drawable.bg_redeem_disabled);
                couponViewHolder.redeemButton.setTextColor(ColorResources.getColor(this.context, R.color.redeem_disabled_text));
            } else {
                couponViewHolder.redeemButton.setBackgroundResource(R.drawable.bg_redeem_enabled);
                couponViewHolder.redeemButton.setTextColor(ColorResources.getColor(this.context, R.color.redeem_enabled_text));
            }
        }
        // The string built above contains b tags, so it is parsed as HTML to render the count in
        // bold. With a null unit it stays empty.
        couponViewHolder.redeemButton.setText(Html.fromHtml(str));
        couponViewHolder.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is made unclickable before the checks. On the over-limit return
                // nothing restores it, so it remains unclickable.
                couponViewHolder.redeemButton.setClickable(false);
                if (coupon.getPoints() != null) {
                    Double valueOf2 = Double.valueOf(Double.parseDouble(coupon.getPoints()));
                    if (valueOf2 == null || valueOf2.intValue() > CouponAdapter.this.maxRedeemCount) {
                        return;
                    }
                    // The event label is the coupon's title, read again from the list at the bound
                    // position.
                    CouponAdapter.this.trackEvent(CouponAdapter.this.context.getResources().getString(R.string.event_redeem), CouponAdapter.this.coupons.get(i).getTitle());
                    ((RedeemListener) CouponAdapter.this.context).onRedeem(coupon, i, couponViewHolder);
                }
            }
        });
    }

    /**
     * Each view is looked up once per holder. The field initializers run after super(view) has set
     * itemView.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout footerLayout;
        public ImageView imageView;
        private TextView titleView = this.itemView.findViewById(R.id.coupon_title);
        private TextView descriptionView = this.itemView.findViewById(R.id.coupon_description);
        private TextView expiryView = this.itemView.findViewById(R.id.coupon_expiry);
        public TextView redeemButton = this.itemView.findViewById(R.id.coupon_redeem);

        public CouponViewHolder(View view) {
            super(view);
            this.imageView = this.itemView.findViewById(R.id.coupon_image);
            RelativeLayout relativeLayout = this.itemView.findViewById(R.id.coupon_container);
            this.footerLayout = this.itemView.findViewById(R.id.coupon_footer);
            // The base margins are 1.53% of the screen width and 0.89% of the screen height. For
            // 1080×1920: i = 16 and i2 = 17, so the button height is 119, the footer's side
            // margins are 48 and its height is 289, and the image is 162×288 with side margins of
            // 80.
            int i = (int) (CouponAdapter.this.screenWidth * 0.0153d);
            int i2 = (int) (CouponAdapter.this.screenHeight * 0.0089d);
            // This cast holds only when the container carries the item layout params produced by a
            // GridLayoutManager.
            GridLayoutManager.LayoutParams itemParams = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
            itemParams.setMargins(i, i2, i, i2);
            relativeLayout.setLayoutParams(itemParams);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.redeemButton.getLayoutParams();
            layoutParams.height = i2 * 7;
            this.redeemButton.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.footerLayout.getLayoutParams();
            int i3 = i * 3;
            layoutParams2.setMargins(i3, 0, i3, 0);
            layoutParams2.height = i2 * 17;
            this.footerLayout.setLayoutParams(layoutParams2);
            // The image size is 15% of each screen dimension, independent of the margin units
            // above.
            int i4 = (int) (CouponAdapter.this.screenWidth * 0.15d);
            int i5 = (int) (CouponAdapter.this.screenHeight * 0.15d);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.imageView.getLayoutParams();
            int i6 = i * 5;
            layoutParams3.setMargins(i6, 0, i6, 0);
            layoutParams3.width = i4;
            layoutParams3.height = i5;
            this.imageView.setLayoutParams(layoutParams3);
        }
    }
}
