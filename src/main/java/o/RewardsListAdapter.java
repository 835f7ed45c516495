/*
 * Binds a list of Reward objects to an expandable list, with one group row per reward holding a
 * radio button, and one child row showing the expiry date when the reward has an expiration date.
 * A static flag, read from a boolean resource, chooses whether checked state lives in a map keyed
 * by reward name or in one keyed by reward id. fillCheckedMaps seeds the chosen map from each
 * reward's applied flag, and each row click clears every check before setting one. Margins and
 * radio size are derived once from baseSize and containerSize in the constructor. The activity
 * must implement RewardsHost, because notifyDataSetChanged and both checked-reward queries cast it
 * to that type.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RewardsListAdapter extends BaseExpandableListAdapter {

    /**
     * These two pixel measures are the only inputs computeSizes scales into every margin, padding,
     * text size and radio size below.
     */
    int baseSize = 0;
    int containerSize = 0;
    /**
     * This class never writes it, so at zero getChildView prefixes each expiry label with 1.
     */
    int rewardNumber = 0;

    int marginLarge = 0;
    int marginMedium = 0;
    int marginSmall = 0;
    int marginSmallSide = 0;
    int marginTiny = 0;
    int marginNegative = 0;
    int marginMicro = 0;
    int paddingLarge = 0;
    int paddingMedium = 0;
    int iconSize = 0;
    int gapSmall = 0;

    int dividerSize = 0;
    int dividerInset = 0;
    int dividerEnd = 0;
    int dividerStart = 0;

    int textSizeLarge = 0;
    int textSizeMedium = 0;
    int textSizeSmall = 0;
    int indent = 0;

    private LayoutInflater inflater = null;

    ImageLoader imageLoader;
    private ArrayList<Reward> rewards;

    /**
     * Only one of the two maps is read or written at a time, chosen by keyByTitle; each value is
     * the radio state bound for that reward.
     */
    private HashMap<Long, Boolean> checkedById;
    private HashMap<String, Boolean> checkedByName;
    /**
     * These view fields are overwritten on every getGroupView call, so they point at the row bound
     * most recently, not at any fixed row.
     */
    LinearLayout rowLayout;
    LinearLayout leftLayout;
    LinearLayout middleLayout;
    LinearLayout rightLayout;
    TextView titleView;
    TextView detailView;
    TextView priceView;
    /**
     * This holds the index of the last reward seen applied while binding, and starts at 0.
     * setRewardChecked in title mode unchecks and deselects the reward at this index.
     */
    int selectedPosition;
    private Activity activity;
    /**
     * This is static and is set by each constructor, so all instances share the value read by the
     * newest adapter.
     */
    public static boolean keyByTitle;

    /**
     * This is the square size given to the radio button, filled in by computeSizes.
     */
    private int rowWidth = 0;
    private int rowHeight = 0;


    /**
     * keyByTitle is read first because fillCheckedMaps branches on it. The rewards must be stored
     * before the maps are filled, and both sizes must be stored before computeSizes runs.
     */
    public RewardsListAdapter(Activity activity, ArrayList<Reward> rewards, int baseSize, int containerSize) {

        keyByTitle = activity.getResources().getBoolean(R.bool.key_rewards_by_title);

        this.activity = activity;
        this.rewards = rewards;

        this.containerSize = containerSize;
        this.baseSize = baseSize;
        this.inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(this.activity.getApplicationContext());
        checkedById = new HashMap<Long, Boolean>();
        checkedByName = new HashMap<String, Boolean>();
        fillCheckedMaps();
        computeSizes();
    }

    /**
     * Copies each reward's applied flag into the current mode's map, overwriting by key, so with a
     * duplicate name or id the later reward in the list wins. Entries for rewards no longer in the
     * list are kept.
     */
    private void fillCheckedMaps() {
        Log.d("rewardsapp", " updateSelectedItem "  );
        if (keyByTitle) {
            for (int i = 0; i < rewards.size(); i++) {
                Reward rewardItem = rewards.get(i);
                checkedByName.put(rewardItem.getName(), rewardItem.isApplied());
            }
        } else {
            for (int i = 0; i < rewards.size(); i++) {
                Reward rewardItem = rewards.get(i);
                checkedById.put(rewardItem.getId(), rewardItem.isApplied());
            }
        }
    }

    /**
     * Sets the map entry for every listed reward to false and clears each reward's checked flag.
     * Selected flags are left as they are.
     */
    private void clearChecks() {
        if (keyByTitle) {
            for (Reward rewardItem : rewards) {
                checkedByName.put(rewardItem.getName(), false);
                rewardItem.setChecked(false);
            }
        } else {
            for (Reward rewardItem : rewards) {
                    checkedById.put(rewardItem.getId(), false);
                rewardItem.setChecked(false);
            }
        }
    }

    /**
     * In title mode this also moves the selected flag from selectedPosition to rewardPosition. It
     * calls super.notifyDataSetChanged rather than the override, so the maps are not refilled from
     * isApplied and the new choice survives the redraw.
     */
    private void setRewardChecked(long recordId, boolean checked, int rewardPosition) {
        rewards.get(rewardPosition).setChecked(checked);
            if (keyByTitle) {
                rewards.get(selectedPosition).setChecked(false);
                rewards.get(selectedPosition).setSelected(false);
                rewards.get(rewardPosition).setSelected(true);
                checkedByName.put(rewards.get(rewardPosition).getName(), checked);
            } else {
                checkedById.put(recordId, checked);
            }

        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return rewards.size();
    }

    /**
     * A group has one child exactly when its expiration date is non-empty and is not the text
     * "null" in any case. For example, "" or "NULL" both give 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        String description = rewards.get(groupPosition).getExpirationDate();
        if (TextUtils.isEmpty(description) || description.equalsIgnoreCase("null")) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rewards.get(groupPosition);
    }

    public Reward getReward(int reward) {
        return rewards.get(reward);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildText(groupPosition, childPosition);
    }

    public String getChildText(int groupPosition, int childPosition) {
        return rewards.get(groupPosition).getExpirationDate();
    }

    /**
     * Group and child ids are plain positions, which is why hasStableIds returns false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reward_group_item, parent, false);
            }

            rowLayout = convertView.findViewById(R.id.reward_row);
            leftLayout =convertView.findViewById(R.id.reward_left);
            ImageView tileImage = convertView.findViewById(R.id.reward_indicator);
            titleView = convertView.findViewById(R.id.reward_title);
            detailView = convertView.findViewById(R.id.reward_detail);
            priceView = convertView.findViewById(R.id.reward_price);
            middleLayout = convertView.findViewById(R.id.reward_middle);
            rightLayout = convertView.findViewById(R.id.reward_right);
            final RadioButton checkBox = convertView.findViewById(R.id.reward_radio);
            View separator = convertView.findViewById(R.id.reward_separator);

            // The left column gets fixed -20 px side margins and half of marginTiny above and
            // below, by integer division; for example, a marginTiny of 7 gives 3.
            LinearLayout.LayoutParams prms = (LinearLayout.LayoutParams) leftLayout.getLayoutParams();
            prms.setMargins(-20, marginTiny/ 1 / 2, -20, marginTiny/ 1 / 2);
            leftLayout.setLayoutParams(prms);

            LinearLayout.LayoutParams prms2 = (LinearLayout.LayoutParams) middleLayout.getLayoutParams();
            // Negative top and bottom margins of marginNegative pull the middle column into the
            // space of the neighbouring views.
            prms2.setMargins(0, -marginNegative, marginSmallSide , -marginNegative);
            middleLayout.setLayoutParams(prms2);


            LinearLayout.LayoutParams prms3 = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            prms3.setMargins(marginTiny, marginMicro, 0, marginMicro);
            priceView.setLayoutParams(prms3);

            LinearLayout.LayoutParams prms4 = (LinearLayout.LayoutParams) rightLayout.getLayoutParams();
            prms4.setMargins(marginSmallSide * 2, 0, marginSmallSide, marginSmall);
            rightLayout.setLayoutParams(prms4);


            // The radio is sized square from rowWidth and rowHeight, both baseSize times 0.0764
            // truncated; for example, a baseSize of 1000 gives 76 px.
            LinearLayout.LayoutParams prms5 = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            prms5.width = rowWidth;
            prms5.height = rowHeight;
            checkBox.setLayoutParams(prms5);

            // Only groups with a child touch the indicator and separator. The indicator's
            // activated state mirrors expansion, and the separator shows with a 3 px top margin
            // only while the group is collapsed.
            if (getChildrenCount(groupPosition) != 0) {
                tileImage.setActivated(isExpanded);
                if (!isExpanded) {
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) separator.getLayoutParams();
                    param.setMargins(0, 3, 0, 0);
                    separator.setLayoutParams(param);
                    separator.setVisibility(View.VISIBLE);

                } else {
                    separator.setVisibility(View.GONE);
                }
            }

            final Reward reward = getReward(groupPosition);
            // The amount goes through its string form into a Double. A non-numeric string throws
            // NumberFormatException, which reaches the caller through sneakyThrow.
            Double d = Double.parseDouble(String.valueOf(reward.getAmount()));

            // The pattern keeps at most two fraction digits and drops trailing zeros; for example,
            // 3.0 formats as "3" and 5.5 as "5.5".
            DecimalFormat f = new DecimalFormat("##.##");

            // The lowest value comes from a static method of a class resolved at runtime
            String lowestText;
            // When reflection wraps a failure, as InvocationTargetException does, the cause is
            // rethrown so the underlying error surfaces instead of the wrapper.
            try {
                int classKey = 58 - ExpandableListView.getPackedPositionType(0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                lowestText = (String) ((Class) ClassDecoder.decode(classKey,
                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (View.resolveSizeAndState(0, 0, 0) + 4049))).getMethod("PlaybackStateCompat", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The text returned by the reflective call must be numeric. A null or unparsable
            // result throws here.
            Double lowest = Double.parseDouble(lowestText);

            // In title mode only the detail line is set, as "(" + more-than text + quantity +
            // description + ")", and only when a quantity exists. The price view is left as bound
            // before.
            if (keyByTitle) {
                if (reward.getQuantity() != null) {
                    String moreThen = activity.getResources().getString(R.string.reward_more_than);
                    detailView.setText("(" + moreThen + " " + reward.getQuantity() + " " + reward.getDescription() + ")");

                }
            } else {
                // In id mode only positive amounts fill the price and detail views. Zero or
                // negative amounts leave what the recycled view already showed.
                if (d > 0) {
                    // This compares the formatted text with "0" as strings, not numbers. For
                    // example, 5.0 gives "5", which sorts after "0", so "5" is shown, while 0.004
                    // formats as "0", compares equal, and shows " 0.004".
                    priceView.setText(f.format(d).compareTo(String.valueOf(BigDecimal.ZERO)) > 0 ? f.format(d) : " " + d);

                   String description1 = reward.getDescription();

                    if (description1 != null) {

                        // A description that mentions dollars or bucks in any case shows an up-to
                        // text with the smaller of the amount and lowest. For example, with lowest
                        // at 50, an amount of 20 shows 20 and an amount of 80 shows 50.
                        if (description1.toLowerCase().contains("dollars") || description1.toLowerCase().contains("bucks")) {
                            if (lowest > d) {

                                String moreThen = activity.getResources().getString(R.string.reward_up_to,String.valueOf(d));
                                String description2 = "(" + moreThen + ")";
                                detailView.setText(description2);
                            } else {
                                String moreThen = activity.getResources().getString(R.string.reward_up_to,String.valueOf(lowest));
                                String description2 = "(" + moreThen + ")";
                                detailView.setText(description2);
                            }
                        } else {
                            // Any other description is appended directly after the prefix string,
                            // with no separator added.
                            String moreThen = activity.getResources().getString(R.string.reward_detail_prefix);
                            String description2 = "(" + moreThen + reward.getDescription() + ")";
                            detailView.setText(description2);
                        }
                    }
                }
            }

            // The title always shows the description, in both modes.
            titleView.setText(reward.getDescription());

            // Rows are bound as they are drawn, so this ends up at whichever applied reward was
            // bound last.
            if (rewards.get(groupPosition).isApplied()) {
                selectedPosition = groupPosition;
            }


            // The tag records the group position on the row container for code that reads it back.
            rowLayout.setTag(groupPosition);

            // In title mode the name entry is filled from isApplied only when it is missing. The
            // checked flag follows the map of the current mode.
            if (keyByTitle) {
                if (!checkedByName.containsKey(reward.getName())) {
                    checkedByName.put(reward.getName(), reward.isApplied());
                }
                // Unboxing the Boolean from the map means every reward must already have an entry;
                // a missing key gives null and throws NullPointerException.
                reward.setChecked(checkedByName.get(reward.getName()));
            } else {
                reward.setChecked(checkedById.get(reward.getId()));
            }
            if (keyByTitle) {
                checkBox.setChecked(checkedByName.get(reward.getName()));
            } else {
                checkBox.setChecked(checkedById.get(reward.getId()));
            }

            final Reward finalReward = reward;

            // A radio click clears all checks and then stores this radio's state for the group
            // only. A clicked RadioButton stays checked, so at most one reward ends up checked.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearChecks();
                    getReward(groupPosition).setChecked(checkBox.isChecked());
                    setRewardChecked(finalReward.getId(), checkBox.isChecked(),
                            groupPosition);
                }
            });

            // Tapping anywhere else on the row always checks this reward, whatever its current
            // state.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    clearChecks();
                    getReward(groupPosition).setChecked(true);
                    setRewardChecked(finalReward.getId(), true, groupPosition);

                }
            });

            // Hands the activity, a static key and the text views to a helper resolved at runtime
            Object helperKey = ((Class) ClassDecoder.decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58,
                    4 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) (-16773167 - Color.rgb(0, 0, 0))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The activity, helperKey and these three text views are passed in the order of the
            // Context, String and View[] parameters looked up below. helperKey must therefore be a
            // String at runtime, or invoke throws IllegalArgumentException.
            View[] styledViews = {titleView, priceView, detailView};
            try {
                Object[] helperArgs = new Object[3];
                helperArgs[2] = styledViews;
                helperArgs[1] = helperKey;
                helperArgs[0] = activity;
                int classKey = ExpandableListView.getPackedPositionType(0L) + 58;
                int classVariant = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassDecoder.decode(classKey, classVariant,
                        (char) (4050 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, helperArgs);
                // The return sits inside the try, so a failure in the helper goes through the same
                // cause unwrapping before the view is handed back.
                return convertView;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method whose override declares none.
            // Writing throw before the call tells the compiler the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reward_child_item, parent, false);
            }

            // The gap view is visible only beside the last child; with a single child that is
            // always position 0.
            int childrenCount = getChildrenCount(groupPosition);
            String expDate = getChildText(groupPosition, childPosition);

            TextView expires = convertView.findViewById(R.id.reward_expires);
            View leftGap = convertView.findViewById(R.id.reward_child_gap);

            LinearLayout.LayoutParams prms = (LinearLayout.LayoutParams) expires.getLayoutParams();
            // The expiry text is indented from the left by indent, which is baseSize times 0.0247.
            prms.setMargins(indent, 0, 0, 0);
            expires.setLayoutParams(prms);
            leftGap.setVisibility(childrenCount - 1 != childPosition ? View.GONE : View.VISIBLE);

            convertView.setPadding(0, 0, 0, 0);

            // The compact yyyyMMdd form is tried first and the dashed yyyy-MM-dd form second;
            // either is printed as MM/dd/yyyy. If both fail, expiresTXT stays null and the text
            // view keeps whatever the recycled view held.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            SimpleDateFormat formatOut = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date da;
            String expiresTXT = null;
            try {

                da = formatter.parse(expDate);
                expiresTXT = formatOut.format(da);
            } catch (ParseException e) {
                e.printStackTrace();

                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date = null;
                try {
                    date = formatter2.parse(expDate);
                    expiresTXT = formatOut.format(date);

                } catch (ParseException e1) {

                    e1.printStackTrace();
                }

            }

                if (expiresTXT != null) {
                    // The label is the number, then "-Expires on ", then the date; with
                    // rewardNumber at 0 it reads "1-Expires on " followed by the formatted date.
                    expires.setText((rewardNumber + 1) + "" + "-Expires on " + expiresTXT);
                }

            // Hands the activity, a static key and the text view to a helper resolved at runtime
            int keyClass = ImageFormat.getBitsPerPixel(0) + 59;
            float maxVolume = AudioTrack.getMaxVolume();
            Object helperKey = ((Class) ClassDecoder.decode(keyClass,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                    (char) (TextUtils.getOffsetAfter("", 0) + 4049)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Only the expiry text view is passed to the helper here, in the same argument order
            // as in getGroupView.
            View[] styledViews = {expires};
            try {
                Object[] helperArgs = new Object[3];
                helperArgs[2] = styledViews;
                helperArgs[1] = helperKey;
                helperArgs[0] = activity;
                ((Class) ClassDecoder.decode(58 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                        (char) (4049 - (ViewConfiguration.getTouchSlop() >> 8))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, helperArgs);
                return convertView;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Walks the host's rewards in order and finds the matching id in this adapter's list. The
     * break counts only the first match per host reward.
     */
    public List<String> getCheckedIds() {
        List<String> selectedIds = new ArrayList<String>();
        for (Reward baseReward : ((RewardsHost)activity).getRewards()) {
            for (Reward childReward : rewards) {
                if (childReward.getId() == baseReward.getId()) {
                    Log.d("rewardsapp", " childRewardItem: " + childReward.isChecked() + " ,!baseRewardItem.isApplied(): " + !baseReward.isApplied());
                    // An id is kept when it is checked on the object or in the map, was not
                    // already applied on the host, and is not -1. The map is looked up only when
                    // isChecked is false, so that lookup needs an entry for the id.
                    if ((childReward.isChecked() || checkedById.get(childReward.getId())) && !baseReward.isApplied() && childReward.getId() != -1l) {
                        selectedIds.add("" + childReward.getId());
                    }
                    break;
                }
            }
        }
        return selectedIds;
    }

    /**
     * Returns the name of the first checked reward in list order, or a single space when none is
     * checked.
     */
    public String getSelectedName() {
        String selectedName = " ";
        for (Reward childReward : rewards) {
            if (childReward.isChecked()) {
                selectedName = childReward.getName();
                break;
            }
        }
        return selectedName;
    }

    /**
     * In id mode this collects rewards applied on the host that are now unchecked, either on the
     * object or in the map. In title mode the loop adds nothing, so the list is empty.
     */
    public List<Reward> getCheckedRewards() {
        List<Reward> checkedRewards = new ArrayList<Reward>();

        for (Reward baseReward : ((RewardsHost)activity).getRewards()) {
            if (!keyByTitle) {
                for (Reward childReward : rewards) {
                    if (childReward.getId() == baseReward.getId()) {
                        // The id must be in checkedById whenever isChecked is true, since the map
                        // lookup then runs and unboxes its result.
                        if ((!childReward.isChecked() || !checkedById.get(childReward.getId())) && baseReward.isApplied() && childReward.getId() != -1l) {
                            checkedRewards.add(childReward);
                        }
                        break;
                    }
                }
            }
        }
        return checkedRewards;
    }

   /**
    * The host updates its visibility first, then the redraw is requested, and then the maps are
    * refilled from isApplied. The refill replaces checks set by clicks with each reward's applied
    * flag.
    */
   @Override
    public void notifyDataSetChanged() {
       RewardsHost rewardActivity = ((RewardsHost) activity);
        rewardActivity.updateVisibility();
       super.notifyDataSetChanged();
       fillCheckedMaps();
    }

    /**
     * Each size is a fixed fraction of one of the two measures, truncated by the int cast. For
     * example, a baseSize of 1000 gives marginLarge 296 and textSizeSmall 100, and a containerSize
     * of 500 gives marginTiny 11 from 11.2. Chained assignments give those fields equal values.
     */
    private void computeSizes() {

        marginLarge = (int) (baseSize * 0.2963);
        marginMedium = (int) (containerSize * 0.1374);
        marginSmall = marginSmallSide = (int) (baseSize * 0.037);
        marginTiny = (int) (containerSize * 0.0224);
        marginNegative = (int) (baseSize * 0.009);
        marginMicro = (int) (containerSize * 0.002);
        paddingLarge = paddingMedium = (int) (baseSize * 0.0617);
        gapSmall = dividerStart = (int) (containerSize * 0.012);
        iconSize = (int) (containerSize * 0.016);

        dividerEnd = dividerInset = dividerSize = (int) (baseSize * 0.05);
        textSizeLarge = textSizeMedium = (int) (baseSize * 0.0864);
        textSizeSmall = (int) (baseSize * 0.1);

        indent = (int) (baseSize * 0.0247);
        rowWidth = rowHeight = (int) (baseSize * 0.0764);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is and no RuntimeException is
        // ever returned.
        throw (T) thrown;
    }
}
