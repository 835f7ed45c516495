/*
 * Binds navigation menu rows. For each position, arrayNames names a resource array, and that
 * array's first entry decides whether the row is a section heading or an entry taken from items.
 * getView inflates a row or reuses one through a ViewHolder, and styles a new row once when the
 * style or alt_style boolean resources are set. It then resolves the array, passes it to bindItem
 * and recycles it. Fonts and title setup go through classes fetched with ClassTable.lookup and
 * called by reflection, and any Throwable leaves unchecked through sneakyThrow. The fields
 * typedArray, arrayId, arrayFound and tag are overwritten on every getView call.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.io.File;
import java.util.ArrayList;

public class SectionedListAdapter extends BaseAdapter {
    /**
     * Holds the array obtained in the latest getView call. That call recycles it before returning,
     * so it is not valid afterwards.
     */
    TypedArray typedArray = null;
    public Context context;
    public ArrayList<NavItem> items;
    int arrayId;
    /**
     * Indexed by the same position as items: getView reads arrayNames.get(position), so it needs
     * at least items.size() entries or that read throws.
     */
    ArrayList<String> arrayNames;
    Boolean arrayFound = false;
    int nextPosition;
    String tag;
    private boolean hasStyledLayout = false;
    private boolean hasAltLayout = false;
    Boolean reflectionFlag = false;
    boolean isCompact = false;
    /**
     * Pixel sizes derived once from the screen width. itemHeight equals itemWidth, so icons are
     * square.
     */
    private int leftMargin, itemWidth, itemHeight;
    public SectionedListAdapter(Context context, int ScreenWidth, ArrayList<NavItem> items, ArrayList<String> arrayNames) {
        this.context = context;
        this.items = items;
        this.arrayNames = arrayNames;
        // For example, ScreenWidth 1080 gives leftMargin (int) 39.96 = 39 and itemWidth (int)
        // 80.03 = 80, since the casts truncate.
        leftMargin = (int) ((double) ScreenWidth * .0370);
        itemWidth = (int) ((double) ScreenWidth * .0741);
        itemHeight = itemWidth;

        // Read once here. hasStyledLayout or hasAltLayout gates all styling and icon handling, and
        // isCompact picks the subtitle font source and color.
        hasStyledLayout = context.getResources().getBoolean(R.bool.style);
        hasAltLayout = context.getResources().getBoolean(R.bool.alt_style);
        isCompact = context.getResources().getBoolean(R.bool.compact);

    }

    /**
     * Caches the row's child views so a reused row skips findViewById. It is stored as the row's
     * tag.
     */
    class ViewHolder {
        TextView title, subtitle;
        public TextView badge;
        RelativeLayout container;
        ImageView icon;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            // A null convertView means a new row: inflate it, look up its children, style it and
            // attach the holder. Otherwise the holder comes from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.menu_row, null);  //inflating the layout
                holder.title = convertView.findViewById(android.R.id.text1);
                holder.subtitle = convertView.findViewById(android.R.id.text2);
                holder.badge = convertView.findViewById(R.id.nav_item_count);
                holder.icon = convertView.findViewById(R.id.nav_item_icon);
                holder.container = convertView.findViewById(R.id.nav_item_container);
                // the style helper class is resolved at runtime from a key
                reflectionFlag = ((Class<?>) ClassTable.lookup((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                        (char) (TextUtils.getTrimmedLength("") + 44058))).getField("setHideOnContentScrollEnabled").get(null) != null
                        && ((FeatureFlag) ((Class<?>) ClassTable.lookup(110 - android.text.AndroidCharacter.getMirror('0'),
                        3 - android.os.Process.getGidForName(""),
                        (char) (44058 - KeyEvent.getDeadChar(0, 0)))).getField("setHideOnContentScrollEnabled").get(null)).isEnabled();
                // Styling runs only when a row is created. Reused rows keep it, which stays
                // correct because the flags never change after construction.
                if (hasStyledLayout || hasAltLayout) {
                        holder.container.setBackgroundColor(ColorResolver.getColor(context, R.color.menu_background));
                        holder.subtitle.setGravity(Gravity.CENTER| Gravity.CENTER_HORIZONTAL);
                        holder.title.setTextColor(ColorResolver.getColor(context, R.color.menu_text));
                        holder.subtitle.setAllCaps(hasAltLayout);
                        // With alt_style the title font name comes from a string resource.
                        // Otherwise it is the static field RemoteActionCompatParcelizer read from
                        // a class resolved by ClassTable.lookup.
                        Object titleFont = hasAltLayout ? context.getResources().getString(R.string.title_font)
                                : ((Class<?>) ClassTable.lookup((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62,
                                3 - android.os.Process.getGidForName(""),
                                (char) (44058 - ExpandableListView.getPackedPositionType(0L)))).getField("RemoteActionCompatParcelizer").get(null);
                        // Calls the static method
                        // MediaBrowserCompat$CustomActionResultReceiver(Context, String, View[])
                        // with the font value and the title view.
                        try {
                            ((Class<?>) ClassTable.lookup((ViewConfiguration.getTouchSlop() >> 8) + 62,
                                    4 - Drawable.resolveOpacity(0, 0), (char) (44058 - Color.alpha(0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                                    .invoke(null, context, titleFont, new View[]{holder.title});
                        } catch (Throwable e) {
                            // Method.invoke wraps whatever the target throws in an
                            // InvocationTargetException. Rethrowing getCause() passes the target's
                            // own exception on. With no cause, the reflective error itself is
                            // thrown, and the outer catch rethrows either one through sneakyThrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // In compact mode the subtitle font always comes from the reflected field,
                        // even with alt_style set.
                        if(isCompact) {
                            Object subtitleFont = ((Class<?>) ClassTable.lookup(61 - TextUtils.indexOf("", '0', 0, 0),
                                    Color.argb(0, 0, 0, 0) + 4,
                                    (char) (44058 - View.getDefaultSize(0, 0)))).getField("RemoteActionCompatParcelizer").get(null);
                            try {
                                ((Class<?>) ClassTable.lookup(62 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                        (char) (44057 - TextUtils.lastIndexOf("", '0'))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                                        .invoke(null, context, subtitleFont, new View[]{holder.subtitle});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Not compact: alt_style uses the subtitle_font string, and otherwise
                            // the static field write is read from the resolved class.
                            Object subtitleFont = hasAltLayout ? context.getResources().getString(R.string.subtitle_font)
                                    : ((Class<?>) ClassTable.lookup((ViewConfiguration.getEdgeSlop() >> 16) + 62,
                                    52 - android.text.AndroidCharacter.getMirror('0'),
                                    (char) (Color.green(0) + 44058))).getField("write").get(null);
                            try {
                                int classKey = 61 - android.os.Process.getGidForName("");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class<?>) ClassTable.lookup(classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                                        (char) (TextUtils.getTrimmedLength("") + 44058)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                                        .invoke(null, context, subtitleFont, new View[]{holder.subtitle});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Only the subtitle color depends on isCompact. The title color was set
                        // above without it.
                        if(isCompact)
                            holder.subtitle.setTextColor(ColorResolver.getColor(context, R.color.menu_text_compact));
                        else
                            holder.subtitle.setTextColor(ColorResolver.getColor(context, R.color.menu_text));
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Icon size and margin are applied on every bind, not just at creation.
            if (hasStyledLayout || hasAltLayout) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                params.setMargins(leftMargin, 0, 0, 0);
                holder.icon.setLayoutParams(params);
            }
            // Both texts are cleared first, so a reused row shows nothing stale when its array is
            // missing or empty.
            holder.title.setText("");
            holder.subtitle.setText("");
            final Resources res = convertView.getResources();
            nextPosition = position + 1;
            try {
                // getIdentifier returns 0 when no array of that name exists. arrayFound is then
                // false, bindItem is skipped and the row stays blank.
                arrayId = res.getIdentifier(arrayNames.get(position), "array", convertView.getContext().getPackageName());
                arrayFound = arrayId != 0;
            } catch (Resources.NotFoundException e) {
                arrayFound = false;
            }
            try {
                if (arrayFound) {
                    typedArray = res.obtainTypedArray(arrayId);
                    tag = "";
                    bindItem(position, holder, typedArray); //passing array of items from the Xml
                }
            } catch (ArrayIndexOutOfBoundsException ex) {
                Log.e("Array is out of Bounds", "ArrayIndexOutOfBound" + ex);
            }

            // Recycled only when it was obtained in this call, so a row with no array leaves the
            // previous, already recycled array alone.
            if (arrayFound) {
                typedArray.recycle();
            }
            return convertView;
        } catch (Throwable t) {
            // sneakyThrow throws the original throwable itself. The throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Entry 0 of the array is the row kind: "section", "message" or anything else. For a section,
     * entry 1 is the heading text. Other rows take their title and icon from items at the same
     * position.
     */
    private void bindItem(final int listPosition, final ViewHolder holder, TypedArray array) {
        try {
            if (array != null && array.length() > 0) {
                String string = array.getString(0);
                // A null entry 0 throws NullPointerException here, which reaches the caller
                // through sneakyThrow.
                if (string.equals("section")) {
                        holder.subtitle.setText(array.getString(1)); //setting the content of the Subtitle tag
                        holder.subtitle.setContentDescription(array.getString(1)+" Heading");
                        holder.badge.setVisibility(View.GONE);
                        // Heading rows hide the badge and clear the container description, so
                        // screen readers read the subtitle, whose description ends in "Heading".
                        holder.subtitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                        holder.container.setContentDescription(null);
                    // The delegate flags the subtitle as an accessibility heading. A new delegate
                    // is set on every bind.
                    ViewCompat.setAccessibilityDelegate(holder.subtitle, new AccessibilityDelegateCompat(){
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHeading(true);
                        }
                    });

                    if (hasStyledLayout || hasAltLayout) {
                            // Section rows show no icon, but only under the styled layouts.
                            holder.icon.setBackground(null); //setting empty background
                    }
                } else {
                    // items is read at the same position as arrayNames, so both lists must line
                    // up.
                    final NavItem datum = items.get(listPosition);
                    if (hasStyledLayout || hasAltLayout) {
                        // An empty icon path clears the background and leaves badge visibility and
                        // the description unchanged. Otherwise the drawable name comes from
                        // fileBaseName, and a name with no match gives id 0.
                        if (!TextUtils.isEmpty(datum.getIconPath())) {
                            int resourceId = context.getResources().getIdentifier(fileBaseName(datum.getIconPath()), "drawable", context.getPackageName());
                            // This recycles the bitmap of the image view's current foreground
                            // drawable, not its background, before the new background is set.
                            Drawable drawable = holder.icon.getDrawable();
                            if (drawable instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                            // Message rows show MessageCounter.unreadCount on the badge. The
                            // subtitle is hidden from accessibility and the container carries the
                            // spoken description.
                            if (string.equals("message")) {
                                holder.badge.setVisibility(View.VISIBLE);
                                    holder.subtitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                    holder.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                                    // A count with more than two characters shows the
                                    // unread_overflow string. For example, 150 has length 3 and
                                    // shows the overflow text, while 42 shows "42".
                                    if(String.valueOf(MessageCounter.unreadCount).length() > 2) {
                                        holder.container.setContentDescription(String.valueOf(MessageCounter.unreadCount).equals("0") ?
                                                "Messages Center, no unread messages" : "Messages Center " + context.getResources().getString(R.string.unread_overflow) + " unread messages");
                                        holder.badge.setText(context.getResources().getString(R.string.unread_overflow));
                                    } else {
                                        holder.container.setContentDescription(String.valueOf(MessageCounter.unreadCount).equals("0") ?
                                                "Messages Center, no unread messages" : "Messages Center " + MessageCounter.unreadCount + " unread messages");

                                        holder.badge.setText(""+MessageCounter.unreadCount);
                                    }

                            } else {
                                // The first title substring that matches picks a localized label.
                                // Other titles use the title itself, and all of them end in "
                                // Button".
                                if(datum.getTitle().contains("SUBSCRIPTION"))
                                    holder.container.setContentDescription(context.getResources().getString(R.string.subscription_label)+" Button");
                                else if (datum.getTitle().contains("Support Line"))
                                    holder.container.setContentDescription(context.getResources().getString(R.string.support_line_label)+" Button");
                                else
                                    holder.container.setContentDescription(datum.getTitle()+" Button");

                                holder.badge.setVisibility(View.GONE);
                            }
                            // A resourceId of 0 from a failed lookup clears the background.
                            holder.icon.setBackgroundResource(resourceId);
                        } else {
                            holder.icon.setBackground(null);
                        }
                    }
                    // The title is set whether or not a styled layout is on. The reflective
                    // RemoteActionCompatParcelizer(View, String) call then receives the title view
                    // and text.
                    holder.title.setText(datum.getTitle());
                    try {
                        int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 62;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) ClassTable.lookup(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                (char) ((android.os.Process.myPid() >> 22) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, holder.title, datum.getTitle());
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getCount() {
        // The count comes from items alone. arrayNames is not checked.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items are reordered.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return super.hasStableIds();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return super.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }


    /**
     * Returns the last path segment up to its first dot. For example, "res/drawable/ic_home.png"
     * gives "ic_home" and "a/b.9.png" gives "b". A path with no separator, such as "ic_home.png",
     * or with no dot, such as "a/icon", gives "".
     */
    private String fileBaseName(String fileName) {
        String[] dirs = fileName.split(File.separator);
        String file = dirs.length > 1 ? dirs[dirs.length - 1] : null;
        String[] parts = !TextUtils.isEmpty(file) ? file.split("\\.") : new String[0];
        return parts.length > 1 ? parts[0] : "";
    }

    // rethrows checked exceptions from reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the method
        // never returns normally.
        throw (T) thrown;
    }
}
