package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that sizes every cell from shared dimension fields. It also keeps a map from media items
 * to their holders so a holder can be found by item name.
 */
public class HomeMenuAdapter extends RecyclerView.Adapter {

    private static HomeMenuAdapter instance;
    private boolean shortcutFlag;
    private List<HomeActivity.MediaItem> items;
    private HashMap<HomeActivity.MediaItem, ViewHolder> holderByItem;

    private Activity activity;

    int height;
    int width;
    int verticalMargin;
    int horizontalMargin;
    int imageWidth;
    int imageHeight;
    String labelText;
    String detailText;
    private LocationManager locationManager;
    private boolean loaded;

    private Drawable placeholder;

    private PreferenceStore preferences;
    private long lastClickTime = 0;

    // Lets a click through only if at least a second has passed since the last accepted one.
    private boolean acceptClick() {
        long currentTime = java.lang.System.currentTimeMillis();
        // With lastClickTime at 5000, a click at 5999 is refused. A click at 6000 is accepted and
        // becomes the new reference. If the clock moves backwards, the difference is negative and
        // clicks are refused.
        if ((currentTime - lastClickTime) < 1000)
            return false;
        lastClickTime = currentTime;
        return true;
    }

    @Override
    public int getItemCount() {
        // items must be non-null before the list is laid out, or this throws NullPointerException.
        return items.size();
    }

    /**
     * Only the static reference is cleared; this adapter's own fields are left as they are.
     */
    public void releaseInstance(){
        if(instance!=null)
            instance = null;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    /**
     * The match ignores case and returns the first hit in HashMap iteration order, which is
     * unspecified when names repeat. It returns null if nothing matches. A null target, or an
     * entry with a null name, throws NullPointerException.
     */
    public ViewHolder findHolder(HomeActivity.MediaItem target){
        for(Map.Entry<HomeActivity.MediaItem, ViewHolder> e: holderByItem.entrySet()){
            HomeActivity.MediaItem mItem = e.getKey();
            if(mItem.getName().equalsIgnoreCase(target.getName())){
                return holderByItem.get(mItem);
            }
        }
        return null;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape a method that
     * declares none. The return type exists only so callers can write "throw sneakyThrow(e)" and
     * still compile.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout itemContainer;
        LinearLayout contentLayout;
        ImageView imageView;
        TextView titleView;
        LinearLayout footerLayout;
        TextView descriptionView;
        TextView extraView;

        /**
         * Sizes come from the outer width, height, margin and image fields, so those must be set
         * before any holder is created. The casts assume the parents in the item layout are
         * exactly these RelativeLayout and LinearLayout types; any other parent throws
         * ClassCastException.
         */
        public ViewHolder(View v) {
            super(v);
            try {
                itemContainer = (RelativeLayout) v.findViewById(R.id.item_container);
                contentLayout = (LinearLayout) v.findViewById(R.id.content_layout);
                imageView = (ImageView) v.findViewById(R.id.item_image);
                titleView = (TextView) v.findViewById(R.id.item_title);
                footerLayout = (LinearLayout) v.findViewById(R.id.footer_layout);
                descriptionView = (TextView) v.findViewById(R.id.item_description);
                extraView = (TextView) v.findViewById(R.id.item_extra);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemContainer.getLayoutParams();
                params.width = width;
                params.height = height;
                itemContainer.setLayoutParams(params);
                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                contentParams.width = width;
                contentParams.height = height;
                contentLayout.setLayoutParams(contentParams);
                LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The image gets side and top margins only, so it sits flush with whatever follows
                // it.
                paramsImage.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
                paramsImage.width = imageWidth;
                paramsImage.height = imageHeight;
                imageView.setLayoutParams(paramsImage);
                LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                paramsTitle.setMargins(0, verticalMargin, 0, 0);
                titleView.setLayoutParams(paramsTitle);
                RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
                footerParams.width = width;
                footerParams.height = height;
                footerLayout.setLayoutParams(footerParams);
                footerLayout.setPadding(horizontalMargin, 0, horizontalMargin, 0);

                // Each text view is passed, with the activity and a key read from a
                // reflectively resolved class, to a reflectively resolved helper method.
                Activity titleActivity = activity;
                int titleStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 58;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                Object titleKey = ((Class) ClassDecoder.decodeClass(titleStart,
                        5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (4050 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                        .getField("IconCompatParcelizer").get(null);
                View[] titleViews = {titleView};
                try {
                    // The argument order must match the getMethod signature (Context, String,
                    // View[]). An Activity serves as the Context. If the field value is not a
                    // String, invoke throws IllegalArgumentException without a cause.
                    Object[] args = new Object[3];
                    args[2] = titleViews;
                    args[1] = titleKey;
                    args[0] = titleActivity;
                    int helperStart = 58 - (KeyEvent.getMaxKeyCode() >> 16);
                    int helperCount = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassDecoder.decodeClass(helperStart, helperCount,
                            (char) (4050 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception. Reflection failures such as a missing method have no cause and
                    // are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Activity descriptionActivity = activity;
                float maxVolume = AudioTrack.getMaxVolume();
                int descriptionStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 57;
                int descriptionCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object descriptionKey = ((Class) ClassDecoder.decodeClass(descriptionStart, descriptionCount,
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 4049))).getField("read").get(null);
                View[] descriptionViews = {descriptionView};
                try {
                    Object[] args = new Object[3];
                    args[2] = descriptionViews;
                    args[1] = descriptionKey;
                    args[0] = descriptionActivity;
                    int helperStart = KeyEvent.normalizeMetaState(0) + 58;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) ClassDecoder.decodeClass(helperStart,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Activity extraActivity = activity;
                Object extraKey = ((Class) ClassDecoder.decodeClass((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 58, 3 - TextUtils.lastIndexOf("", '0'),
                        (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] extraViews = {extraView};
                try {
                    Object[] args = new Object[3];
                    args[2] = extraViews;
                    args[1] = extraKey;
                    args[0] = extraActivity;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassDecoder.decodeClass((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 57, 4 - Color.green(0),
                            (char) (4049 - View.resolveSize(0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                    // Construction completes only here, after all three text views have been
                    // passed to the helper.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Every failure from the three reflective steps, checked or not, is rethrown
                // unchanged. The constructor therefore declares no exceptions, yet the holder is
                // never left half-built without an error.
                throw sneakyThrow(undeclared);
            }
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }

        public TextView getExtraView(){
            return extraView;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }


        public LinearLayout getFooterLayout() {
            return footerLayout;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getImageView() {
            return imageView;
        }

        /**
         * The constructor's sneakyThrow call resolves to this inner copy, which shadows the outer
         * one.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
