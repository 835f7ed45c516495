/*
 * Shows a feedback screen with a category list filled from a string array, a text input, a submit
 * button and a close control. When the view is created it reads the stored screen width and
 * height, finds its views, sets click listeners, and then sizes margins, paddings, icons and the
 * button as fractions of those two numbers. Text styling, the submit precondition and user
 * messages all go through static methods found by reflection through ClassLoaderHelper.load. Close
 * replaces this fragment with HomeFragment. Submit checks the precondition, then the selected
 * category, then the trimmed text, and hands both strings to MainActivity.submitFeedback.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = FeedbackFragment.class.getSimpleName();
    private AppPreferences preferenceStore;
    /**
     * Pixel dimensions read from the "ScreenWidth" and "ScreenHeight" preference keys; every size
     * computed in applyLayoutParams scales from them, so if either is zero, every size derived
     * from it is zero.
     */
    private int screenWidth, screenHeight;
    /**
     * A new list is made on each onViewCreated and filled once in applyLayoutParams, so recreating
     * the view does not add the category names twice.
     */
    private List<String> categories;
    private View divider;
    private EditText feedbackInput;
    private ListView categoryList;
    private Button submitButton;
    private ImageView iconTop, iconBottom;
    private TextView titleText, counterText, labelMenu, hintText;
    private LinearLayout headerLayout, closeLayout;
    /**
     * Its layout params are cast to RelativeLayout.LayoutParams below, so its parent must be a
     * RelativeLayout.
     */
    private ContainerLayout contentLayout;
    /**
     * Created in applyLayoutParams; onClick reads the selected category from it, so a submit click
     * depends on view setup having finished.
     */
    private CategoryAdapter categoryAdapter;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // attachToRoot is false because the fragment framework adds the returned view to the
         // container itself.
         return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new preferences wrapper is built on each view creation, tied to the current host
        // activity.
        preferenceStore = new AppPreferences(getHostActivity());
        screenWidth = preferenceStore.getInt("ScreenWidth");
        screenHeight = preferenceStore.getInt("ScreenHeight");

        categories = new ArrayList<>();

        contentLayout = view.findViewById(R.id.content_layout);
        categoryList = view.findViewById(R.id.category_list);
        titleText = view.findViewById(R.id.title_text);
        counterText = view.findViewById(R.id.counter_text);
        labelMenu = view.findViewById(R.id.label_menu);
        feedbackInput = view.findViewById(R.id.feedback_input);
        divider = view.findViewById(R.id.divider);

        iconTop = view.findViewById(R.id.icon_top);
        iconBottom = view.findViewById(R.id.icon_bottom);

        submitButton = view.findViewById(R.id.submit_button);
        headerLayout = view.findViewById(R.id.header_layout);
        closeLayout = view.findViewById(R.id.close_layout);

        hintText = view.findViewById(R.id.hint_text);

        // Every view field must be assigned before these two calls, because applyLayoutParams
        // dereferences each of them without null checks.
        setClickListeners();
        applyLayoutParams();
    }

    /**
     * The fragment is the listener for both views, and onClick tells them apart by view id.
     */
    private void setClickListeners() {
        closeLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Called from both onDestroyView and onDestroy; the null check covers a fragment destroyed
     * before onViewCreated assigned the field, and a second call just sets null again.
     */
    private void clearClickListeners() {
        if (closeLayout != null) {
            closeLayout.setOnClickListener(null);
        }
    }

    /**
     * Each size is a fraction of the screen dimensions, truncated to int by the cast. For example,
     * a width of 1080 gives paddingH 39 and iconTopSize 161, and a height of 1920 gives paddingV
     * 23, paddingV2 28, marginV2 42 and buttonMinHeight 157. Any throwable, including the checked
     * exceptions from reflection, leaves unchanged through sneakyThrow.
     */
    private void applyLayoutParams() {
        try {
            int paddingH = (int) (0.037 * screenWidth);
            int paddingV = (int) (0.0123 * screenHeight);
            int paddingH2 = (int) (0.0246 * screenWidth);
            int paddingV2 = (int) (0.0149 * screenHeight);
            int marginV2 = (int) (0.0223 * screenHeight);
            int iconTopSize = (int) (0.1492 * screenWidth);
            int iconBottomSize = (int) (0.0617 * screenWidth);
            int buttonMinHeight = (int) (0.0821 * screenHeight);
            int iconBottomMargin = (int) (0.0149 * screenWidth);

            String[] categoryNames = getAppResources().getStringArray(R.array.feedback_categories);
            // Appends to the list that was emptied in onViewCreated; the adapter then gets this
            // list together with the screen dimensions.
            categories.addAll(Arrays.asList(categoryNames));
            categoryAdapter = new CategoryAdapter(getHostActivity(), screenWidth, screenHeight, categories);
            this.categoryList.setAdapter(categoryAdapter);
            ((MainActivity) getHostActivity()).adjustListView(this.categoryList);
            // The host activity must be a MainActivity here, or the cast on the line above throws
            // ClassCastException.
            this.categoryList.setDivider(DrawableHelper.getDrawable(getHostActivity(), R.drawable.list_divider));


            // Each cast below fixes the parent type of its view: header, input, divider, both
            // icons, close and counter sit in a LinearLayout, while content and submit sit in a
            // RelativeLayout; any other parent throws ClassCastException.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            // Only the side margins are set; the top and bottom stay at zero.
            headerParams.setMargins(paddingH, 0, paddingH, 0);
            headerLayout.setLayoutParams(headerParams);

            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.setMargins(0, paddingV, 0, 0);
            contentLayout.setLayoutParams(contentParams);

            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            inputParams.setMargins(paddingH, marginV2, paddingH, 0);
            // Padding is applied inside the input box, separately from the outer margins set on
            // its params.
            feedbackInput.setPadding(paddingH2, paddingV2, paddingH2, paddingV2);
            feedbackInput.setLayoutParams(inputParams);

            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.setMargins(0, marginV2, 0, 0);
            divider.setLayoutParams(dividerParams);

            LinearLayout.LayoutParams iconTopParams = (LinearLayout.LayoutParams) iconTop.getLayoutParams();
            // Width and height take the same value, so the icon is square, for example 161 by 161
            // at a width of 1080.
            iconTopParams.width = iconTopSize;
            iconTopParams.height = iconTopSize;
            iconTopParams.setMargins(0, 0, 0, paddingV);
            iconTop.setLayoutParams(iconTopParams);

            LinearLayout.LayoutParams iconBottomParams = (LinearLayout.LayoutParams) iconBottom.getLayoutParams();
            iconBottomParams.width = iconBottomSize;
            iconBottomParams.height = iconBottomSize;
            iconBottomParams.setMargins(iconBottomMargin, 0, 0, 0);
            iconBottom.setLayoutParams(iconBottomParams);

            LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) closeLayout.getLayoutParams();
            // The top margin is twice paddingV2, so a height of 1920 gives 56.
            closeParams.setMargins(0, paddingV2 * 2, 0, 0);
            closeLayout.setLayoutParams(closeParams);

            LinearLayout.LayoutParams counterParams = (LinearLayout.LayoutParams) counterText.getLayoutParams();
            counterParams.setMargins(0, paddingV2, 0, 0);
            counterText.setLayoutParams(counterParams);

            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            // buttonMinHeight is assigned as the exact height, not as a minimum.
            buttonParams.height = buttonMinHeight;
            buttonParams.setMargins(0, marginV2, 0, 0);
            submitButton.setLayoutParams(buttonParams);

            // Text styles are applied through a class that is resolved at runtime
            BaseActivity labelHost = getHostActivity();
            // Reads a static field, hence get(null), from the class that ClassLoaderHelper.load
            // returns; the load arguments are computed from platform calls, and the field name is
            // used as it stands.
            java.lang.Object labelStyle = ((java.lang.Class) ClassLoaderHelper.load(-16777158 - Color.rgb(0, 0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                    (char) (TextUtils.indexOf("", "") + 4049)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // All four of these views get the same style value in one call.
            View[] labelViews = {hintText, labelMenu, feedbackInput, counterText};
            try {
                // The array order must match the getMethod parameter list (Context, String,
                // View[]). The host fills the Context slot and labelStyle the String slot, so that
                // field's value must be a String at runtime, or invoke throws
                // IllegalArgumentException.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = labelViews;
                args[1] = labelStyle;
                args[0] = labelHost;
                // Only the sign of the uptime, reduced to -1, 0 or 1, enters the first load
                // argument.
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassLoaderHelper.load(59 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        4 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (4049 - (ViewConfiguration.getScrollBarSize() >> 8))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // a throwable that has a cause is replaced by that cause before it reaches the
                // outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A throwable with no cause, such as a failed lookup, propagates unchanged.
                throw e;
            }

            // The title gets the same kind of call as the labels, but with the value of a
            // different static field and a single view.
            BaseActivity titleHost = getHostActivity();
            // Only the sign of the CPU time, reduced to -1, 0 or 1, enters the third load
            // argument.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            java.lang.Object titleStyle = ((java.lang.Class) ClassLoaderHelper.load(57 - android.os.Process.getGidForName(""),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                    (char) (4050 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                    .getField("read").get(null);
            View[] titleViews = {titleText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = titleHost;
                ((java.lang.Class) ClassLoaderHelper.load(58 - TextUtils.getCapsMode("", 0, 0),
                        View.getDefaultSize(0, 0) + 4, (char) (ExpandableListView.getPackedPositionChild(0L) + 4050)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as above: a wrapped cause is thrown in place of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The submit button is styled in the same way, with the value of a third static field.
            BaseActivity buttonHost = getHostActivity();
            java.lang.Object buttonStyle = ((java.lang.Class) ClassLoaderHelper.load((ViewConfiguration.getTapTimeout() >> 16) + 58,
                    TextUtils.indexOf("", "") + 4,
                    (char) (4049 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                    .getField("IconCompatParcelizer").get(null);
            View[] buttonViews = {submitButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = buttonViews;
                args[1] = buttonStyle;
                args[0] = buttonHost;
                // Only the sign of the maximum volume, reduced to -1, 0 or 1, enters the third
                // load argument.
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassLoaderHelper.load(58 - View.MeasureSpec.getSize(0),
                        View.getDefaultSize(0, 0) + 4,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4048)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // The throw keyword satisfies the compiler, since sneakyThrow itself always throws and
            // never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Trimming makes input of only whitespace count as empty below; for example, "   " becomes ""
     * and leads to the enter-feedback message.
     */
    private String feedbackText() {
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        // Views other than the close layout and the submit button fall through and do nothing.
        try {
            // Replaces this fragment with a new HomeFragment registered under HomeFragment.TAG.
            if (view.getId() == R.id.close_layout) {
                ((MainActivity) getHostActivity()).replaceFragment(HomeFragment.newInstance(), HomeFragment.TAG);
            } else if (view.getId() == R.id.submit_button) {
                BaseActivity activity = getHostActivity();
                boolean canSubmit;
                // The submit check lives in a class that is resolved at runtime
                try {
                    java.lang.Object[] args = {activity};
                    // The reflected check gets only the host as its Context. Its result is cast to
                    // Boolean and unboxed at the if below, so a null return would throw
                    // NullPointerException there.
                    canSubmit = (Boolean) ((java.lang.Class) ClassLoaderHelper.load(58
                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                            (char) (ImageFormat.getBitsPerPixel(0) + 4050)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // A wrapped cause from the reflected check is thrown in place of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The checks run in order: the precondition, then the category, then the text.
                // Only the first one that fails sends a message, and submission happens only when
                // all three pass.
                if (canSubmit) {
                    // TextUtils.isEmpty treats a null category and an empty one alike, both as no
                    // selection.
                    String category = categoryAdapter.getSelectedCategory();
                    String feedback = feedbackText();
                    if (!TextUtils.isEmpty(category)) {
                        // With both strings non-empty, they go to MainActivity.submitFeedback
                        // after the leading argument 1.
                        if (!TextUtils.isEmpty(feedback)) {
                            ((MainActivity) getHostActivity()).submitFeedback(1, category, feedback);
                        } else {
                            // The category is set but the text is empty: the message string fills
                            // the String slot of a reflected method, with the host as its Context.
                            BaseActivity host = getHostActivity();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = " Please enter your feedback ";
                                args[0] = host;
                                ((java.lang.Class) ClassLoaderHelper.load((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 58, ExpandableListView.getPackedPositionType(0L) + 4,
                                        (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // A wrapped cause from the message call is thrown in place of the
                                // wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // No category is selected: the same method name is invoked with a
                        // different message, on a class chosen by different load arguments.
                        BaseActivity host = getHostActivity();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = " Please select any one category ";
                            args[0] = host;
                            // Only the sign of this timeout, reduced to -1, 0 or 1, enters the
                            // third load argument.
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassLoaderHelper.load(58 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 4,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 4048))).getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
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
                    // The precondition failed: a different reflected method gets only the host.
                    BaseActivity host = getHostActivity();
                    try {
                        java.lang.Object[] args = {host};
                        // Only the sign of this conversion result, reduced to -1, 0 or 1, enters
                        // the third load argument.
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassLoaderHelper.load((byte) KeyEvent.getModifierMetaStateMask() + 59,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                (char) ((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 4049)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows every throwable from the branches above, including checked ones, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared after super has run, while the view fields still hold their
        // views.
        super.onDestroyView();
        clearClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearClickListeners();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T has no other constraint, so at each call site it is inferred as RuntimeException and
        // the compiler accepts a checked throwable. The erased cast does nothing at runtime, and
        // the original object is thrown.
        throw (T) thrown;
    }
}
