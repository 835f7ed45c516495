/*
 * Adapts a list of CarouselItem into carousel cards. Positions wrap with a modulo, so getItemCount
 * can repeat the items for continuous scrolling. Each holder constructor derives the shared
 * padding fields from the parent size given to the adapter. Binding sets the title margins and
 * width and pads the card. It then sets the image and an accessibility-style description through
 * static methods invoked by reflection on classes returned by ClassResolver.resolve. Any failure
 * leaves bindCarouselHolder unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselAdapter extends ItemList.Adapter {
    Activity activity;
    /**
     * Recomputed in every holder constructor as 1.53% of parentWidth; for example, 1080 gives 16.
     */
    int edgePadding;
    RecyclerView delegate;
    /**
     * setItems replaces this with the caller's list itself, not a copy.
     */
    List<CarouselItem> items = new ArrayList();
    int parentHeight = 0;
    int parentWidth = 0;
    /**
     * Recomputed with each holder as 0.89% of parentHeight; for example, 1920 gives 17.
     */
    int verticalPadding;

    public class CarouselViewHolder extends ItemList.Holder {
        ImageView image;
        CardView card;
        ImageView overlay;
        TextView titleView;

        public CarouselViewHolder(View view) {
            super(view);
            // These writes to adapter fields happen when a holder is built, so every holder's
            // construction sets the padding used later in binding.
            CarouselAdapter.this.edgePadding = (int) (((double) CarouselAdapter.this.parentWidth) * 0.0153d);
            CarouselAdapter.this.verticalPadding = (int) (((double) CarouselAdapter.this.parentHeight) * 0.0089d);
            this.image = view.findViewById(R.id.carousel_image);
            this.titleView = view.findViewById(R.id.carousel_title);
            this.card = view.findViewById(R.id.carousel_card);
            this.overlay = view.findViewById(R.id.carousel_overlay);
        }
    }

    /**
     * The parent size is fixed here and feeds the padding and the title width.
     */
    public CarouselAdapter(Activity activity, int parentWidth, int parentHeight, RecyclerView adapterDelegate) {
        this.activity = activity;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.delegate = adapterDelegate;
    }

    @Override
    public void bindHolder(ItemList.Holder holder, int i) {
        // The cast requires that the holder was made by createHolder.
        bindCarouselHolder((CarouselViewHolder) holder, i);
    }

    @Override
    public ItemList.Holder createHolder(ViewGroup viewGroup, int i) {
        return createCarouselHolder(viewGroup, i);
    }

    public void setItems(List<CarouselItem> items) {
        this.items = items;
        // Every row is rebound after the list changes.
        notifyDataSetChanged();
    }

    public CarouselViewHolder createCarouselHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the list itself attaches the row view.
        return new CarouselViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.carousel_item, viewGroup, false));
    }

    public void bindCarouselHolder(CarouselViewHolder CarouselViewHolder, int i) {
        try {
            // The modulo maps repeated positions onto real items; with 3 items, position 4 shows
            // item 1.
            CarouselItem item = this.items.get(i % this.items.size());
            // The cast requires the title's layout params to be of this type.
            CardView.LayoutParams layoutParams = (CardView.LayoutParams) CarouselViewHolder.titleView.getLayoutParams();
            layoutParams.setMargins(this.edgePadding, 0, this.edgePadding, 0);
            // Divides before multiplying, so the title is six tenths of parent width rounded down
            // per tenth: 1085 gives 108*6 = 648.
            layoutParams.width = (this.parentWidth / 10) * 6;
            Activity activity = this.activity;
            String imageUrl = item.getImageUrl();
            ImageView imageView = CarouselViewHolder.image;
            int placeholderRes = R.drawable.carousel_placeholder;
            // Loads the item image through a helper class resolved at runtime.
            try {
                // The arguments follow the looked-up signature: context, image URL, target view
                // and placeholder resource.
                java.lang.Object[] args = {activity, imageUrl, imageView, placeholderRes};
                int i2 = Color.rgb(0, 0, 0) + 16777278;
                int i3 = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve(i2, i3, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the called method, so the cause is
                // rethrown when present, otherwise the original throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CarouselViewHolder.card.setPadding(this.edgePadding, this.edgePadding, this.edgePadding, this.edgePadding);
            // The image view is passed inside a View[] to match the "write" signature.
            View[] views = {CarouselViewHolder.image};
            try {
                java.lang.Object[] args = {views};
                ((java.lang.Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777278, ImageFormat.getBitsPerPixel(0) + 5, (char) (44058 - TextUtils.getTrimmedLength(""))))
                        .getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Titled items get a description built from the title and hide the overlay. Untitled
            // items get a 1-based "position of total" description and show the overlay.
            if (item.hasTitle()) {
                ImageView titledImage = CarouselViewHolder.image;
                String description = this.activity.getResources().getString(R.string.carousel_item_title, new java.lang.Object[]{item.getTitle()});
                try {
                    java.lang.Object[] args = {titledImage, description};
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 62, 4 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (44106 - android.text.AndroidCharacter.getMirror('0'))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CarouselViewHolder.overlay.setVisibility(View.GONE);
            } else {
                ImageView positionImage = CarouselViewHolder.image;
                // With 3 items, position 4 formats as 2 of 3.
                String description = this.activity.getResources().getString(R.string.carousel_item_position, new java.lang.Object[]{Integer.valueOf((i % this.items.size()) + 1), Integer.valueOf(this.items.size())});
                try {
                    java.lang.Object[] args = {positionImage, description};
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 62, 3 - TextUtils.indexOf("", '0', 0), (char) (44057 - TextUtils.indexOf("", '0'))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CarouselViewHolder.overlay.setVisibility(View.VISIBLE);
            }
        } catch (Throwable throwable) {
            // Checked throwables from the reflective calls leave this method without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    // Repeats the items so the carousel can keep scrolling.
    @Override
    public int getItemCount() {
        // Zero or one item is shown as is, two items are tripled to 6, and three or more are
        // doubled; 5 items give 10.
        if (this.items.size() <= 1) {
            return this.items.size();
        }
        if (this.items.size() > 2) {
            return this.items.size() * 2;
        }
        return this.items.size() * 3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // nothing is ever returned; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
