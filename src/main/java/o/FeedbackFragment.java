/*
 * Shows a list of feedback choices, one icon and one text per row, with the title, list and row
 * parts sized from the screen dimensions stored in AppPreferences. A tap on the first row opens
 * the home fragment and a tap on the second opens the feedback form, each through the hosting
 * FeedbackActivity. onViewCreated reads the dimensions first, then builds the adapter, whose
 * constructor sizes rows from them, and then calls setUpList to attach the adapter, divider and
 * touch listener, apply margins and load the row texts. After each navigation, showMessage hands
 * an event text and an icon label to a helper method resolved by reflection, and the title views
 * go to another such helper.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackFragment extends Fragment {
    public static final String TAG = FeedbackFragment.class.getSimpleName();

    /**
     * Indexed by adapter position, so entry 0 pairs with the first choice text and entry 1 with
     * the second, matching the two cases in onItemClick.
     */
    private static final Integer[] ICONS =
                    {R.drawable.feedback_happy,
                    R.drawable.feedback_sad};

    private RecyclerView list;
    /**
     * Row texts loaded from R.array.feedback_choices in setUpList; their count is the adapter's
     * item count, and text i shows beside ICONS[i].
     */
    private List<String> items;
    private TextView titleView;

    private FeedAdapter adapter;

    private AppPreferences prefs;
    /**
     * Read in onViewCreated before the adapter is built, because FeedAdapter's constructor and the
     * margins in setUpList both scale from these values.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Set on entry to a tap case and cleared at its end, so onItemClick ignores a tap that arrives
     * while this flag is still set.
     */
    boolean isBusy = false;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }
    public FeedbackFragment() {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_choice, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("Brightleaf", " Feedback fragment oncreate ");
        prefs = new AppPreferences(getActivity());
        screenWidth = prefs.getInt("ScreenWidth");
        screenHeight = prefs.getInt("ScreenHeight");
        items = new ArrayList<>();
        // Must come after the screen sizes are read: initSizes runs in this constructor and would
        // otherwise compute every row dimension from zero.
        adapter = new FeedAdapter();
        titleView = view.findViewById(R.id.feedback_title);
        list = view.findViewById(R.id.feedback_list);
        setUpList();
    }

    private void setUpList() {
        list.setAdapter(adapter);
        list.addItemDecoration(new DividerDecoration(getActivity(), R.drawable.list_divider) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                final int childCount = parent.getChildCount();
                // Stops at childCount - 2, so a divider is drawn under each visible row except the
                // last; with zero or one child nothing is drawn.
                for (int i = 0; i <= childCount - 2; i++) {
                    final View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts below the child's bottom margin, is as tall as the
                    // drawable's intrinsic height and spans the list's width inside its padding.
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        });

        list.addOnItemTouchListener(new TouchGestureListener(
                getActivity(),
                list,
                new TouchGestureListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (isBusy) return;
                        // Only positions 0 and 1 act; any other position falls through and does
                        // nothing.
                        switch (position) {
                            case 0:
                                isBusy = true;
                                ((FeedbackActivity) getActivity())
                                        .showFragment(HomeFragment.newInstance(),
                                                HomeFragment.TAG, true);

                                // Runs after the fragment switch is requested, passing the event
                                // text from resources and the icon label to showMessage.
                                showMessage(getResources().getString(R.string.feedback_happy_event), "Happy");
                                isBusy = false;
                                break;
                            case 1:
                                isBusy = true;
                                ((FeedbackActivity) getActivity())
                                        .showFragment(FeedbackFormFragment.newInstance(),
                                                FeedbackFormFragment.TAG, true);
                                showMessage(getResources().getString(R.string.feedback_sad_event), "Sad");
                                isBusy = false;
                                break;
                        }


                    }

                    @Override
                    public void onItemLongPress(View view, int position) {



                    }
                }

        ));

        // Horizontal inset and vertical title margin are 3.7% of the stored sizes; for 1080 x
        // 1920, (int) 39.96 gives 39 and (int) 71.04 gives 71.
        int viewsLeft = (int) (screenWidth * 0.037);
        int margin = (int) (screenHeight * 0.037);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list.getLayoutParams();
        params.setMargins(viewsLeft, 0, viewsLeft, 0);
        list.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params2.setMargins(viewsLeft, margin, viewsLeft, margin);
        titleView.setLayoutParams(params2);

        // Texts are added after the adapter is attached; their number sets getItemCount and so how
        // many rows and icons are bound.
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_choices)));

        // The helper class and its arguments are resolved at runtime.
        try {
            FragmentActivity activity = getActivity();
            // The helper class comes from invokeExact.RemoteActionCompatParcelizer given two ints
            // and a char computed from platform calls; a static field is read from it with
            // get(null), and its value fills the String parameter of the method invoked below.
            java.lang.Object fieldValue = ((java.lang.Class) invokeExact.RemoteActionCompatParcelizer(TextUtils.indexOf("", '0',
                    0, 0) + 59, Color.argb(0, 0, 0, 0) + 4, (char) (4049 - TextUtils.getCapsMode("", 0, 0))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {titleView};
            try {
                // Arguments follow the looked-up signature (Context, String, View[]); the title
                // view travels inside the View array.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = activity;
                int first = ImageFormat.getBitsPerPixel(0) + 59;
                int second = View.getDefaultSize(0, 0) + 4;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) invokeExact.RemoteActionCompatParcelizer(first, second,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4048)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in one whose cause is the
                // original, so rethrowing the cause surfaces the target's own exception; failures
                // without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, leaves this method unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Sends an event text and icon label, with the activity and the int 3, to a static method
     * looked up by reflection with the signature (Activity, int, String, String).
     */
    void showMessage(String actionPerformed, String iconName){
        try {
            FragmentActivity activity = getActivity();
            // Null inputs fall back to "clicked" for the text and to "label" for the icon name, so
            // the helper never receives null for these two.
            String message = actionPerformed == null ? "clicked" : actionPerformed;
            try {
                String label = iconName == null ? "label" : iconName;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = label;
                args[2] = message;
                args[1] = 3;
                args[0] = activity;
                ((java.lang.Class) invokeExact.RemoteActionCompatParcelizer(61
                        - android.os.Process.getGidForName(""),
                        ExpandableListView.getPackedPositionGroup(0L) + 4,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                int.class, String.class, String.class).invoke(null, args);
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

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }


    /**
     * Row part sizes are computed once, in the constructor, and every view holder applies them at
     * creation.
     */
    class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int itemWidth, itemHeight, iconWidth, iconHeight, margin, textMarginLeft;

        private FeedAdapter() {
            initSizes();
        }

        @Override
        public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeedViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_feedback_choice, null));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            bind((FeedViewHolder) holder, position);
        }

        public void bind( FeedViewHolder holder, int position)
        {
            // An array index past ICONS throws ArrayIndexOutOfBoundsException, a subclass of the
            // caught type, so the stack trace is printed, the icon is left as it was and the text
            // below is still set.
            try {
                holder.icon.setImageResource(ICONS[position]);
            } catch (IndexOutOfBoundsException ibe) {
                ibe.printStackTrace();
            }
            holder.title.setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }



        public class FeedViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon, arrow;
            private TextView title;
            private RelativeLayout container;

            public FeedViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.feedback_row_icon);
                title = itemView.findViewById(R.id.feedback_row_title);
                arrow = itemView.findViewById(R.id.feedback_row_arrow);
                container = itemView.findViewById(R.id.feedback_row);

                // The arrow and icon are cast and resized without a null check, while the
                // container and title below are changed only when they have layout params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                arrow.setLayoutParams(params);


                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) icon.getLayoutParams();
                params1.width = iconWidth;
                params1.height = iconHeight;
                icon.setLayoutParams(params1);

                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) container.getLayoutParams();
                if (params3 != null) {
                    params3.setMargins(0, margin, 0, margin);
                    container.setLayoutParams(params3);
                }

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) title.getLayoutParams();
                if (params2 != null) {
                    params2.setMargins(textMarginLeft, 0, 0, 0);
                    title.setLayoutParams(params2);
                }

                // The helper class and its arguments are resolved at runtime.
                try {
                    FragmentActivity activity = getActivity();
                    // The same reflective pattern as in setUpList, applied to this row's title
                    // view; each new holder makes the call once.
                    java.lang.Object fieldValue = ((java.lang.Class) invokeExact.RemoteActionCompatParcelizer(58
                            - KeyEvent.keyCodeFromString(""), 4 - KeyEvent.keyCodeFromString(""),
                            (char) (4049 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views = {title};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = views;
                        args[1] = fieldValue;
                        args[0] = activity;
                        ((java.lang.Class) invokeExact.RemoteActionCompatParcelizer(58
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (4049 - (android.os.Process.myTid() >> 22))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the target's exception from the reflective wrapper, as in
                        // setUpList.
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

        }

        private void initSizes()
        {
            // All sizes scale from the stored screen sizes; for 1080 x 1920, the square arrow is
            // 66, the square icon 159, the row margin 28 and the text margin 53, each truncated by
            // the int cast.
            itemHeight = itemWidth = (int) (screenWidth * 0.0617);
            iconHeight = iconWidth = (int) (screenWidth * 0.1481);
            margin = (int) (screenHeight * 0.0149);
            textMarginLeft = (int) (screenWidth * 0.0493);
        }

    }
}
