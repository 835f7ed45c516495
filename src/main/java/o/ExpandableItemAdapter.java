/*
 * Feeds an ExpandableListView from a list of BalanceGroup objects. Each group becomes a header row
 * showing its title and amount, and each entry of the group becomes a child row whose text is
 * split on colons into a label and a value. Both view methods inflate their layout only when no
 * recycled view is passed, apply a font from the app's assets, and hand their views to static
 * methods of a class obtained from RuntimeClasses.load and called by reflection. getGroupView also
 * chooses the indicator icon, a description string and the row background from the group's type,
 * child count and expanded state, and sends an accessibility announcement for expanded rows. Any
 * throwable raised along the way leaves unchecked through rethrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class ExpandableItemAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflating rows, reading resources and assets, and looking up system services; it is
     * set only by the constructor.
     */
    private Context context = null;

    /**
     * Held as the caller's own list reference, so group and child counts follow whatever that list
     * holds when the view asks again.
     */
    private List<BalanceGroup> groups;

    public ExpandableItemAdapter(Context context, List<BalanceGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Returns the child's text String rather than the entry object, so callers of getChild get
     * exactly what getChildText produces.
     */
    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return getChildText(groupPosition, childPosition);
    }

    public String getChildText(int groupPosition, int childPosition) {
        // List.get throws IndexOutOfBoundsException for a group or child position outside the
        // list, and that exception reaches the caller of this method.
        return groups.get(groupPosition).getEntries().get(childPosition).getText();
    }

    /**
     * Builds or reuses one child row, then fills the label and value views from the entry text.
     * The view helpers are called after the font is set and before the text is written.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parentView) {
        try {
            // The text is read before any view work, so a bad position fails before a row is
            // inflated.
            String children = getChildText(groupPosition, childPosition);
            // A non-null convertView is a recycled row of the same layout, so only the lookups and
            // text updates below are repeated for it.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With a null root, the layout attributes on the inflated root are not resolved
                // against a parent, and the row is not attached here; the list view attaches the
                // returned view itself.
                convertView = infalInflater.inflate(R.layout.list_child_item,
                        null);
            }
            TextView valuestv = convertView.findViewById(R.id.values_text);
            TextView bindstv = convertView.findViewById(R.id.binds_text);
            RelativeLayout linearView = convertView.findViewById(R.id.child_layout);
            LinearLayout bindslayout = convertView.findViewById(R.id.binds_layout);
            // The font is loaded on every bind. A missing asset or resource is only logged, and
            // the row is still returned with its default typeface.
            try {
                String fontPath = context.getResources().getString(R.string.font_path);
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
                valuestv.setTypeface(tf);
                bindstv.setTypeface(tf);
            } catch (Exception e) {
                Log.e("Checkin Button Font not Found", "Checkin Button Font not Found" + e);
            }
            // The view helpers live in a class that is only resolved at runtime.
            View[] views = {valuestv, bindstv, linearView, bindslayout};
            try {
                // The array is wrapped in an Object[] because Method.invoke takes varargs; passing
                // views directly would spread its four elements as four separate arguments instead
                // of one View[] parameter.
                java.lang.Object[] args = {views};
                ((java.lang.Class) RuntimeClasses.load(View.resolveSize(0, 0) + 62,
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (44057 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("read", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in an
                // InvocationTargetException, so the cause is rethrown to surface the helper's own
                // exception. A throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Example: "Due : 12.50" splits into "Due " and " 12.50", which are trimmed to "Due"
            // and "12.50". With more colons, only the first two pieces are shown. A text with no
            // colon leaves a single piece, and reading strings[1] then throws
            // ArrayIndexOutOfBoundsException.
            String[] strings = children.split(":");
            String bind = strings[0];
            String values = strings[1];
            bindstv.setText(bind.trim());
            valuestv.setText(values.trim());

            return convertView;
        } catch (Throwable t) {
            // getChildView declares no checked exceptions, so the Throwable rethrown from the
            // reflective calls is passed through rethrow to leave unchecked.
            throw rethrow(t);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes from the group's entry list, and getGroupView reuses this value to
        // decide between icon, info and background cases.
        return groups.get(groupPosition).getEntries().size();
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        // Returns the BalanceGroup object itself, unlike getChild, which returns text.
        return getGroupData(groupPosition);
    }

    public BalanceGroup getGroupData(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false: ids are not
        // expected to follow an item when the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children in different groups share ids.
        return childPosition;
    }

    /**
     * Builds or reuses one group header. It sets the title, amount and font, passes views to
     * reflective helpers, sizes the indicator from two measured values, then picks the icon,
     * description and visibility. Payment groups and other groups take separate branches, each
     * split by whether the group has children and is expanded. The background is chosen last, from
     * the same child count and expanded flag.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parentView) {
        try {
            // Reading the group first makes an out-of-range position fail before any inflation.
            BalanceGroup input = getGroupData(groupPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group_item,
                        null);
            }
            TextView statusid = convertView.findViewById(R.id.status_text);
            TextView amountid = convertView.findViewById(R.id.amount_text);
            LinearLayout linearLayout = convertView.findViewById(R.id.group_layout);
            LinearLayout parentlayout = convertView.findViewById(R.id.parent_layout);
            ImageView imageView = convertView.findViewById(R.id.indicator_image);
            // The amount is set here and set again after the decimal-format check, so the later
            // value is the one that is shown.
            statusid.setText(input.getTitle());
            amountid.setText(input.getAmount());
            try {
                String fontPath = context.getResources().getString(R.string.font_path);
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
                amountid.setTypeface(tf);
                statusid.setTypeface(tf);
            } catch (Exception e) {
                Log.e("Checkin Button Font not Found", "Checkin Button Font not Found" + e);
            }
            // The same "read" helper as in getChildView receives the header's text views, the
            // indicator and the group layout.
            View[] views = {statusid, amountid, imageView, linearLayout};
            try {
                java.lang.Object[] args = {views};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) RuntimeClasses.load((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 62, Color.rgb(0, 0, 0) + 16777220,
                        (char) (Color.argb(0, 0, 0, 0) + 44058))).getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the outer row layout goes to the "write" helper, wrapped in its own array for
            // the same varargs reason as above.
            View[] parentViews = {parentlayout};
            try {
                java.lang.Object[] args = {parentViews};
                int first = 62 - TextUtils.getOffsetBefore("", 0);
                int second = android.text.AndroidCharacter.getMirror('0') - 44;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) RuntimeClasses.load(first, second,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44057)))
                        .getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int cardWidth;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "width";
                args[0] = context;
                // The reflected method returns an Object that is cast and unboxed to int; a null
                // result would throw NullPointerException at the unboxing.
                cardWidth = (Integer) ((java.lang.Class) RuntimeClasses.load(61
                        - MotionEvent.axisFromString(""), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same lookup as for cardWidth, with "height" as the String argument.
            int cardHeight;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "height";
                args[0] = context;
                int first = TextUtils.indexOf("", '0', 0, 0) + 63;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                cardHeight = (Integer) ((java.lang.Class) RuntimeClasses.load(first,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView
                    .getLayoutParams();
            // Truncation happens before doubling, so both sizes are always even. Example: a width
            // of 1080 gives 32.4, then 32, then 64 px; a height of 1920 gives 38.4, then 38, then
            // 76 px.
            params.width = (int) (cardWidth * .03) * 2;
            params.height = (int) (cardHeight * .02) * 2;
            imageView.setLayoutParams(params);
            // When decimals are hidden, the amount is parsed as a double and truncated toward
            // zero. Example: "12.75" shows "12" and "-3.9" shows "-3". A non-numeric amount throws
            // NumberFormatException.
            if (context.getResources().getBoolean(R.bool.show_decimal_amount)) {
                amountid.setText(input.getAmount());
            } else {
                amountid.setText(Integer.toString(java.lang.Double.valueOf(java.lang.Double.parseDouble(input.getAmount())).intValue()));
            }
            // The group type is compared ignoring case; a null type makes equalsIgnoreCase return
            // false, which sends the group to the non-payment branch.
            String valueMinus = context.getResources().getString(R.string.payment_type);

            // The child count decides whether the row can expand, which selects the plus or minus
            // icon, and whether it shows an info icon or no icon.
            int state = getChildrenCount(groupPosition);
            if (valueMinus.equalsIgnoreCase(input.getType())) {
                if (state > 0) {
                    if (isExpanded) { //checked minus
                        imageView.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.ic_minus));
                        imageView.setVisibility(View.VISIBLE);
                        // The expanded description names only the first child, split by the same
                        // colon rule as getChildView; fewer than two pieces throws here too.
                        String[] strings = getChildText(groupPosition, 0).split(":");
                        String bind = strings[0];
                        String values = strings[1];
                        String description = input.getTitle() + " " + input.getAmount() + " "
                                + context.getResources().
                                getString(R.string.expanded_description)
                                + bind.trim() + " " + values.trim();
                        // The static method is given the row layout, the description, the word
                        // "button" and false, in that argument order.
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = parentlayout;
                            ((java.lang.Class) RuntimeClasses.load(View.resolveSize(0, 0) + 62,
                                    View.MeasureSpec.getSize(0) + 4, (char) (Color.alpha(0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The announcement is built only when an accessibility manager exists and
                        // is enabled. Its text is the description with " button" appended.
                        AccessibilityManager am =
                                (AccessibilityManager)context
                                        .getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (am != null && am.isEnabled()){
                            // Construct an accessibility event.
                            AccessibilityEvent theEvent =
                                    AccessibilityEvent.obtain();
                            theEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            // The class name of the event is the adapter's runtime class name, and
                            // the package comes from the context.
                            theEvent.setClassName(getClass().getName());
                            theEvent.setPackageName(context.getPackageName());
                            List<CharSequence> text = theEvent.getText();
                            String val = input.getTitle() + " " + input.getAmount() + " "
                                    + context.getResources().
                                    getString(R.string.expanded_description)+ bind.trim() + " " + values.trim() + " button";
                            text.add(val);
                            am.sendAccessibilityEvent(theEvent);
                        }
                    } else { //plus
                        // A collapsed group gets the plus icon and a collapsed description, but no
                        // announcement.
                        imageView.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.ic_plus));
                        imageView.setVisibility(View.VISIBLE);
                        String description = input.getTitle() + " " + input.getAmount() + " "
                                + context.getResources().
                                getString(R.string.collapsed_description);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = parentlayout;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int first = 63 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int second = (byte) KeyEvent.getModifierMetaStateMask() + 5;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) RuntimeClasses.load(first, second,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44057)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // A payment group without children shows the info icon only when the
                    // show_payment_info resource is true; otherwise the icon is removed.
                    if (context.getResources()
                            .getBoolean(R.bool.show_payment_info)) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.ic_info));
                        String description = input.getTitle() + " " + input.getAmount() + " "
                                + context.getResources().
                                getString(R.string.info_description);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = parentlayout;
                            ((java.lang.Class) RuntimeClasses.load(62 - View.MeasureSpec.getMode(0),
                                    TextUtils.indexOf("", '0', 0, 0) + 5,
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Without the info icon, the description is just the title and amount, and
                        // an empty string replaces "button".
                        String description = input.getTitle() + " " + input.getAmount();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = description;
                            args[0] = parentlayout;
                            ((java.lang.Class) RuntimeClasses.load(62
                                    - (android.os.Process.myPid() >> 22),
                                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // GONE frees the icon's space in the payment branch. The matching
                        // non-payment case uses INVISIBLE, which keeps the space.
                        imageView.setVisibility(View.GONE);
                    }
                }

            } else {  //not payment
                // This mirrors the payment branch, but here visibility is set once after both the
                // expanded and collapsed cases.
                if (state > 0) {
                    if (isExpanded) {
                        imageView.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.ic_minus));
                        // This uses the first child's text, with the same two-piece requirement as
                        // the payment branch.
                        String[] strings = getChildText(groupPosition, 0).split(":");
                        String bind = strings[0];
                        String values = strings[1];
                        String description = input.getTitle() + " " + input.getAmount() + " "
                                + context.getResources().
                                getString(R.string.expanded_description)
                                + bind.trim() + " " + values.trim();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = parentlayout;
                            ((java.lang.Class) RuntimeClasses.load(62 - TextUtils.indexOf("", "", 0),
                                    4 - View.MeasureSpec.getSize(0),
                                    (char) (android.text.AndroidCharacter.getMirror('0') + 44010)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        AccessibilityManager am =
                                (AccessibilityManager)context
                                        .getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (am != null && am.isEnabled()){
                            // Construct an accessibility event.
                            AccessibilityEvent theEvent =
                                    AccessibilityEvent.obtain();
                            theEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            theEvent.setClassName(getClass().getName());
                            theEvent.setPackageName(context.getPackageName());
                            List<CharSequence> text = theEvent.getText();
                            String val = input.getTitle() + " " + input.getAmount() + " "
                                    + context.getResources().
                                    getString(R.string.expanded_description)+ bind.trim() + " " + values.trim() + " button";
                            text.add(val);
                            am.sendAccessibilityEvent(theEvent);
                        }
                    } else {
                        // The collapsed non-payment case also sends no announcement.
                        imageView.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.ic_plus));
                        String description = input.getTitle() + " " + input.getAmount() + " "
                                + context.getResources().
                                getString(R.string.collapsed_description);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = parentlayout;
                            ((java.lang.Class) RuntimeClasses.load(62
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getSize(0) + 4,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // This runs for both expanded and collapsed non-payment groups with children.
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // The title is matched ignoring case against "Stored Value", and only while
                    // the show_stored_value_info flag is true.
                    if (context.getResources().getBoolean(R.bool.show_stored_value_info)
                            && input.getTitle().equalsIgnoreCase("Stored Value")) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.ic_info));
                        String description = input.getTitle() + " " + input.getAmount() + " "
                                + context.getResources().
                                getString(R.string.info_description);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = parentlayout;
                            int first = Color.rgb(0, 0, 0) + 16777278;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((java.lang.Class) RuntimeClasses.load(first,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                    (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // The icon stays INVISIBLE, keeping its layout space; the description
                        // omits "button", as in the payment branch without info.
                        imageView.setVisibility(View.INVISIBLE);
                        String description = input.getTitle() + " " + input.getAmount();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = description;
                            args[0] = parentlayout;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((java.lang.Class) RuntimeClasses.load((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 61, MotionEvent.axisFromString("") + 5,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
            // Example: a group with no children that the list reports as expanded still gets the
            // plain background, because the child count is checked first.
            if (state > 0) {
                if (isExpanded) {
                    linearLayout.setBackgroundResource(R.drawable.group_background_expanded);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.group_background);
                }
            } else {
                linearLayout.setBackgroundResource(R.drawable.group_background);
            }
            return convertView;
        } catch (Throwable t) {
            // This follows the same unchecked rethrow path as getChildView.
            throw rethrow(t);
        }
    }

    @Override
    public boolean hasStableIds() {
        // Returning false tells the list view that ids are positions and do not follow items
        // across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports itself as selectable, so child clicks reach the list view's
        // listeners.
        return true;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check runs, and the compiler accepts
        // throwing a checked Throwable here. The RuntimeException return type lets callers write
        // throw rethrow(t), so that branch ends without a return.
        throw (T) thrown;
    }

}
