/*
 * Binds a list of SessionRecord entries to rows inflated from product_row, showing a name, a price
 * or description, an optional detail subtitle, an image and a sold-out marker. The constructor
 * derives the image, margin and icon sizes from the given item width and height. The ViewHolder
 * applies those sizes and styles its text through reflectively resolved helpers, and bindItem
 * fills in one row's content. Row views are shared through the adapter's own fields: each new
 * holder assigns them and bindItem reassigns them from the bound holder, so they refer to
 * whichever row was touched last. Resource booleans choose between the standard and alternate
 * layouts, and a click logs an event before calling the record's onSelected.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.IllegalFormatConversionException;
import java.util.List;

public class ProductRowAdapter extends RecyclerView.Adapter {

    /**
     * These view fields hold the views of one row at a time; each new ViewHolder overwrites them
     * and bindItem overwrites them again, so code outside those two places cannot tell which row
     * they belong to.
     */
    RelativeLayout container;
    TextView priceText;
    LinearLayout clickLayout;
    TextView subtitleText;
    LinearLayout rightLayout;
    TextView nameText;
    LinearLayout nameLayout;
    TextView soldOutText;
    ImageView imageView;
    /**
     * Backing list whose size is the item count; entries may be null, and both bindItem and the
     * click handler handle that.
     */
    private List<SessionRecord> records;
    private Activity activity;
    /**
     * Pixel width and height that computeSizes scales into the image, margin and icon dimensions
     * below; both must be set before computeSizes runs.
     */
    int itemWidth = 0;
    int height = 0;
    /**
     * Put in front of each record's image name to form the image URL; if it is empty or the text
     * null in any case, no URL is built.
     */
    String labelPrefix = "";
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int smallMargin = 0;
    int topMargin = 0;
    int gap = 0;
    int iconWidth = 0;
    int iconHeight = 0;
    private LayoutInflater inflater = null;
    ImageLoader imageLoader;
    /**
     * When false, the detail subtitle is hidden even if the record has detail text; it is only
     * read in the standard layout.
     */
    private boolean showDetails;


    // Constructor
    public ProductRowAdapter(Activity a, List<SessionRecord> categoryList, boolean showDetails, int itemWidth, int height, String labelPrefix) {

        // itemWidth and height must be assigned before the computeSizes call at the end, because
        // it reads only these two values.
        this.activity = a;
        this.records = categoryList;
        this.height = height;
        this.itemWidth = itemWidth;
        this.labelPrefix = labelPrefix;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity.getApplicationContext());
        this.showDetails = showDetails;
        computeSizes();

    }

    // The holder stores its views in the adapter's fields; only the icon is kept here.
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held per holder; unlike the other views, the icon is not written to an adapter field.
         */
        ImageView icon;

        /**
         * Looks up each row view, stores it in the adapter fields, sizes the views from the values
         * computeSizes produced, then styles the text through two reflective calls. Any failure is
         * rethrown unchecked through sneakyThrow because the constructor declares no exceptions.
         * This includes a ClassCastException if a view's parent is not the layout type its params
         * are cast to here.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            try {
                container = itemLayoutView.findViewById(R.id.container);
                // Focusable in touch mode lets the container take focus on touch as well as from a
                // keyboard.
                container.setFocusable(true);
                container.setFocusableInTouchMode(true);

                clickLayout = itemLayoutView.findViewById(R.id.click_layout);
                nameLayout = itemLayoutView.findViewById(R.id.name_layout);

                nameText = itemLayoutView.findViewById(R.id.name_text);
                subtitleText = itemLayoutView.findViewById(R.id.subtitle_text);
                priceText = itemLayoutView.findViewById(R.id.price_text);
                imageView = itemLayoutView.findViewById(R.id.image_view);
                rightLayout = itemLayoutView.findViewById(R.id.right_layout);
                icon = itemLayoutView.findViewById(R.id.icon);
                soldOutText = itemLayoutView.findViewById(R.id.sold_out_text);


                // layout making
                LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) nameLayout.getLayoutParams();
                // The top and bottom margins come from topMargin, for example 43 pixels for a
                // height of 1920.
                textLayoutParams.setMargins(0, topMargin, 0, topMargin);
                nameLayout.setLayoutParams(textLayoutParams);

                LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                imageLayoutParams.width = imageWidth;
                imageLayoutParams.height = imageHeight;
                imageView.setLayoutParams(imageLayoutParams);

                LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams) rightLayout.getLayoutParams();
                rightLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                rightLayout.setLayoutParams(rightLayoutParams);

                LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) priceText.getLayoutParams();
                // The price gets the small gap above it and smallMargin on its right; the subtitle
                // below gets only the gap.
                priceLayoutParams.setMargins(0, gap, smallMargin, 0);
                priceText.setLayoutParams(priceLayoutParams);

                LinearLayout.LayoutParams subTitleLayoutParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
                subTitleLayoutParams.setMargins(0, gap, 0, 0);
                subtitleText.setLayoutParams(subTitleLayoutParams);

                RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                // The icon is square, since computeSizes gives iconWidth and iconHeight the same
                // value.
                iconLayoutParams.height = iconHeight;
                iconLayoutParams.width = iconWidth;
                icon.setLayoutParams(iconLayoutParams);

                // a value is read from a reflectively resolved class and applied to the text views
                java.lang.Object nameStyle = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 58, KeyEvent.keyCodeFromString("") + 4, (char) (4097 - android.text.AndroidCharacter.getMirror('0')))).getField("read").get(null);
                // The name and the sold-out text are styled together with the value read above.
                View[] nameViews = {nameText, soldOutText};
                try {
                    java.lang.Object[] args = {activity, nameStyle, nameViews};
                    ((java.lang.Class) ClassResolver.resolve(58 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.myTid() >> 22) + 4, (char) (ImageFormat.getBitsPerPixel(0) + 4050)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps exceptions thrown by the called method, so the
                    // underlying cause is rethrown when there is one; otherwise the lookup or
                    // access failure itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                java.lang.Object detailStyle = ((java.lang.Class) ClassResolver.resolve(58 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (4049 - (android.os.Process.myTid() >> 22)))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The price and subtitle views are styled with a second value read the same way.
                View[] detailViews = {priceText, subtitleText};
                try {
                    java.lang.Object[] args = {activity, detailStyle, detailViews};
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 58, TextUtils.getCapsMode("", 0, 0) + 4, (char) (4049 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }

        }

    }


    @Override public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // viewType is passed on, but createHolder does not use it, so every position inflates the
        // same layout.
        return createHolder(parent, viewType);

    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        bindItem((ViewHolder)holder,position);
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a
        // recycled holder only for the position it was created for.
        return position;
    }


    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_row, parent, false);
        return new ViewHolder(itemLayoutView);
    }


    /**
     * Fills one row from records.get(position). The view fields are looked up again from this
     * holder first, because the holder constructor may have run for another row since. A null
     * record leaves the row's content as it was and only installs the click listener. Failures
     * from the reflective helpers are unwrapped and finally rethrown unchecked through
     * sneakyThrow.
     */
    public void bindItem(ProductRowAdapter.ViewHolder holder, final int position) {
        try {
            container = holder.itemView.findViewById(R.id.container);
            clickLayout = holder.itemView.findViewById(R.id.click_layout);
            nameText = holder.itemView.findViewById(R.id.name_text);
            subtitleText = holder.itemView.findViewById(R.id.subtitle_text);
            priceText = holder.itemView.findViewById(R.id.price_text);
            imageView = holder.itemView.findViewById(R.id.image_view);
            soldOutText = holder.itemView.findViewById(R.id.sold_out_text);
            final String adapterName;

            if (records.get(position) != null) {
                adapterName = records.get(position).getName();

                double price = records.get(position).getPrice();
                String description = records.get(position).getDescription();
                String adapterImage = records.get(position).getImage();
                List<String> tagList = records.get(position).getImageUrls();

                String desc1 = "", desc2 = "";
                // A detail part is skipped when it is null or contains the substring null anywhere
                // in its text.
                if (records.get(position).getDetailStart() != null && !records.get(position).getDetailStart().contains("null")) {
                    desc1 = records.get(position).getDetailStart() + " ";
                }
                if (records.get(position).getDetailEnd() != null && !records.get(position).getDetailEnd().contains("null")) {
                    desc2 = records.get(position).getDetailEnd() + " ";
                }
                String desc3 = "";
                // The separator is added only when both parts exist: start Small, separator or and
                // end Large give Small or Large with a trailing space, while Small alone gives
                // Small plus a space.
                if (!TextUtils.isEmpty(desc1) && !TextUtils.isEmpty(desc2) && records.get(position).getDetailSeparator() != null && !records.get(position).getDetailSeparator().contains("null")) {
                    desc3 = records.get(position).getDetailSeparator() + " ";
                }
                String desc = desc1 + desc3 + desc2;

                nameText.setText(adapterName);
                // When describe_click_layout is on, the click area gets a description built from
                // the prefix string, the name and the click suffix, passed with an empty string
                // and false to a reflectively resolved method.
                if (activity.getResources().getBoolean(R.bool.describe_click_layout)) {
                    String clickDescription = activity.getResources().getString(R.string.description_prefix) + " " + adapterName + " " + activity.getResources().getString(R.string.click_description_suffix);
                    try {
                        java.lang.Object[] args = {clickLayout, clickDescription, "", false};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62,
                                4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44057)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Only a positive price is shown, as ($ followed by the text the reflective write
                // method returns and a closing parenthesis; a zero or negative price leaves
                // priceText as it was.
                if (price > 0) {
                    priceText.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        java.lang.Object[] args = {price};
                        float length = PointF.length(0.0F, 0.0F);
                        formattedPrice = (String) ((java.lang.Class) ClassResolver.resolve(58 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (TextUtils.getOffsetAfter("", 0) + 4049)))
                                .getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceText.setText("($ " + formattedPrice + ")");
                }
                // A non-empty description replaces any price text set just above and is rendered
                // as HTML, so a row with both shows only the description.
                if (description != null && !TextUtils.isEmpty(description)) {
                    priceText.setVisibility(View.VISIBLE);
                    if (activity.getResources().getBoolean(R.bool.alternate_item_layout)) {
                        // In the alternate layout each comma becomes an HTML line break, so
                        // Cheese, Tomato shows Cheese and Tomato on two lines.
                        description = description.replace(",", "<br>");
                        priceText.setText(Html.fromHtml(description));
                    } else {
                        priceText.setText(Html.fromHtml(description));
                    }
                }

                // The subtitle is managed only in the standard layout; in the alternate layout its
                // visibility is left as it was.
                if (!activity.getResources().getBoolean(R.bool.alternate_item_layout)) {
                    if (showDetails && !desc.isEmpty()) {
                        subtitleText.setVisibility(View.VISIBLE);
                        try {
                            // If subtitle_format cannot take desc as its argument, the unformatted
                            // resource text is shown instead.
                            subtitleText.setText(activity.getResources().getString(R.string.subtitle_format, desc));
                        } catch (IllegalFormatConversionException e) {
                            subtitleText.setText(activity.getResources().getString(R.string.subtitle_format));
                        }
                    } else {
                        subtitleText.setVisibility(View.GONE);
                    }
                }


                // A usable image needs both a prefix and an image name, neither empty nor equal to
                // null in any case. Without them, the alternate layout loads the record's image
                // URL list and the standard layout shows the placeholder.
                if (TextUtils.isEmpty(labelPrefix) || TextUtils.isEmpty(adapterImage) || labelPrefix.equalsIgnoreCase("null") || adapterImage.equalsIgnoreCase("null")) {
                    if (activity.getResources().getBoolean(R.bool.alternate_item_layout) && tagList!=null) {
                        // Each URL goes to the reflective loader with the same imageView, in list
                        // order; an empty list makes no call and leaves the view as it was.
                        for (String url : tagList) {
                            try {
                                java.lang.Object[] args = {activity, url, imageView};
                                ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 58,
                                        (android.os.Process.myTid() >> 22) + 4,
                                        (char) (android.os.Process.getGidForName("") + 4050)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.image_placeholder));
                    }
                } else {
                    // For prefix p/ and image a.png, the URL passed to the loader is p/a.png.
                    String imageUrl = labelPrefix + adapterImage;
                    try {
                        java.lang.Object[] args = {activity, imageUrl, imageView};
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(58 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                                (char) ((android.os.Process.myPid() >> 22) + 4049)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

                // Sold-out state is shown only when show_sold_out is on and the record is marked
                // soldOut. The click area's description then reads the name, are, the raw
                // description if there is one, and Item is sold out.
                if (activity.getResources().getBoolean(R.bool.show_sold_out)) {
                    if (records.get(position).soldOut) {
                        soldOutText.setVisibility(View.VISIBLE);
                        String soldOutDescription = adapterName + " are " + (records.get(position).getDescription() != null ? records.get(position).getDescription() + " " : "") + "Item is sold out";
                        try {
                            java.lang.Object[] args = {clickLayout, soldOutDescription};
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62,
                                    5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (44058 - TextUtils.getTrimmedLength(""))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Every non-null record gives the container a description made of the prefix, the
                // name and the container suffix, sent with an empty string and false like the
                // click-area description.
                String containerDescription = activity.getResources().getString(R.string.description_prefix) + " " + adapterName + " " + activity.getResources().getString(R.string.container_description_suffix);
                try {
                    java.lang.Object[] args = {container, containerDescription, "", false};
                    ((java.lang.Class) ClassResolver.resolve(-16777154 - Color.rgb(0, 0, 0),
                            TextUtils.lastIndexOf("", '0', 0) + 5,
                            (char) (View.MeasureSpec.getSize(0) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With a description, the container also receives the name, is, and the
                // description converted from HTML to plain text by the string concatenation.
                if (records.get(position).getDescription() != null && !TextUtils.isEmpty(records.get(position).getDescription())) {
                    String descriptionText = adapterName + " is " + Html.fromHtml(records.get(position).getDescription());
                    try {
                        java.lang.Object[] args = {container, descriptionText};
                        ((java.lang.Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 63,
                                4 - View.resolveSize(0, 0),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

            }

            // The position is stored as the view's tag and read back on click, so the handler acts
            // on the position from this row's last bind, not on a later adapter position.
            clickLayout.setTag(position);
            clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos = (int) v.getTag();
                    // A record that is null at click time is ignored, with no event logged.
                    if (records.get(pos) == null) {
                        return;
                    }
                    // Logs the configured click action with the record's name, or Sub menu Item
                    // when the name is null, before the record reacts through onSelected.
                    logEvent(activity.getResources().getString(CommonR.string.item_click_action), records.get(pos).getName() != null ? records.get(pos).getName() : "Sub menu Item");
                    records.get(pos).onSelected();
                }
            });
        } catch (Throwable undeclared) {
            // Any failure during binding reaches the caller as the original throwable.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends the activity, the constant 3, the action and the label to a reflectively resolved
     * method; a null action becomes clicked and a null label becomes label. Failures are unwrapped
     * and rethrown unchecked, as in the binding code.
     */
    public void logEvent(final String action, final String label) {
        try {
            try {
                java.lang.Object[] args = {activity, 3, action != null ? action : "clicked", label != null ? label : "label"};
                ((java.lang.Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 62,
                        4 - View.MeasureSpec.getMode(0),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int getItemCount() {
        // Null entries count as rows too; the list itself must not be null.
        return records.size();
    }

    /**
     * Scales each dimension from the item size, truncating toward zero. For itemWidth 1080 and
     * height 1920 this gives imageWidth 320, imageHeight 263, horizontalMargin 39, smallMargin 21,
     * topMargin 43, gap 14 and an icon of 66 by 66.
     */
    private void computeSizes() {
        imageWidth = (int) (.2963 * itemWidth);
        imageHeight = (int) (.1374 * height);

        horizontalMargin = (int) (.037 * itemWidth);
        smallMargin = (int) (.02 * itemWidth);
        topMargin = (int) (.0224 * height);
        gap = (int) (.0075 * height);
        iconWidth = iconHeight = (int) (.0617 * itemWidth);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable, checked or not,
        // propagates unchanged. The method never returns; callers write throw sneakyThrow(x) only
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
