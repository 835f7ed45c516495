/*
 * Builds a feedback form screen. After inflation it reads the stored screen width and height,
 * scales the margins, paddings and sizes of the form's views from them, fills a category list from
 * a string array, and hands groups of views with reflectively fetched values to helper methods.
 * onClick either navigates home or, for submit, first asks a reflectively resolved check, then
 * validates the chosen category and trimmed text before calling the activity's submitFeedback. The
 * host must be FeedbackActivity, since several steps cast getActivity() to it, and no view field
 * is bound until onViewCreated has run.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackFormFragment extends Fragment implements View.OnClickListener {
    /**
     * The simple class name, suitable as a fragment tag in the same way onClick uses
     * HomeFragment.TAG.
     */
    public static final String TAG = FeedbackFormFragment.class.getSimpleName();
    private ScrollView scrollView;
    private ListView listView;
    private LinearLayout containerLayout, sendLayout;
    private EditText feedbackInput;
    private TextView titleView, labelView, hintView, footerView;
    private ImageView rightIconView, iconView;
    private Button submitButton;
    private View spacerView;
    private List<String> categories;
    private CategoryAdapter categoryAdapter;
    /**
     * Created in onViewCreated; width and height below are copied from it there, and every ratio
     * in applyLayoutSizes multiplies one of them.
     */
    private AppPreferences preferenceStore;
    private int width, height;


    /**
     * Returns a plain instance with no arguments bundle; all setup happens in the view lifecycle
     * callbacks.
     */
    public static FeedbackFormFragment newInstance() {
        return new FeedbackFormFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_feedback_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Width and height must be read before applyLayoutSizes runs, because every derived size
        // is computed from them.
        preferenceStore = new AppPreferences(getActivity());
        width = preferenceStore.getInt("ScreenWidth");
        height = preferenceStore.getInt("ScreenHeight");
        // Recreated on every onViewCreated, so the addAll in applyLayoutSizes never stacks duplicate
        // categories when the view is rebuilt.
        categories = new ArrayList<>();
        scrollView = view.findViewById(R.id.form_scroll);
        listView = view.findViewById(R.id.category_list);
        titleView = view.findViewById(R.id.title_text);
        labelView = view.findViewById(R.id.label_menu);
        hintView = view.findViewById(R.id.hint_text);
        feedbackInput = view.findViewById(R.id.feedback_input);
        spacerView = view.findViewById(R.id.divider);
        rightIconView = view.findViewById(R.id.icon_top);
        iconView = view.findViewById(R.id.icon_bottom);
        submitButton = view.findViewById(R.id.submit_button);
        containerLayout = view.findViewById(R.id.form_container);
        sendLayout = view.findViewById(R.id.close_layout);
        footerView = view.findViewById(R.id.counter_text);
        // Listeners and sizes come after all findViewById calls, since both steps dereference the
        // bound views.
        setClickListeners();
        applyLayoutSizes();
    }

    private void setClickListeners() {
        sendLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void clearClickListeners() {
        // sendLayout is still null if onViewCreated never ran, so teardown must tolerate that.
        if (sendLayout != null) {
            sendLayout.setOnClickListener(null);
        }
    }

    /**
     * Converts screen fractions into pixel values and applies them to the bound views, then runs
     * three reflective helper calls. Worked example at 1080x1920: parentMargin (int)(1080*0.037) =
     * 39, padding 26, spaceMargin (int)(1920*0.0223) = 42, rightIconSize 161, leftIconSize 66,
     * buttonHeight 157, insetPadding 28, insetMargin 16, topMargin 23. The (int) casts truncate
     * rather than round, and if width or height is 0, every size derived from it is 0.
     */
    private void applyLayoutSizes() {
        double ratioValue = 0.037;
        int parentMargin = (int) (width * ratioValue);
        ratioValue = 0.0246;
        int padding = (int) (width * ratioValue);
        ratioValue = 0.0223;
        int spaceMargin = (int) (height * ratioValue);
        ratioValue = 0.1492;
        int rightIconSize = (int) (width * ratioValue);
        ratioValue = 0.0617;
        int leftIconSize = (int) (width * ratioValue);
        ratioValue = 0.0821;
        int buttonHeight = (int) (height * ratioValue);
        ratioValue = 0.0149;
        int insetPadding = (int) (height * ratioValue);
        int insetMargin = (int) (width * ratioValue);

        ratioValue = 0.0123;
        int topMargin = (int) (height * ratioValue);

        // scrollHeight is not applied to any layout here; it only feeds the first lookup argument
        // further down.
        int scrollHeight = View.resolveSize(0, 0);

        // Appends to the list, relying on onViewCreated having just replaced it with an empty one.
        categories.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_categories)));
        categoryAdapter = new CategoryAdapter(getActivity(), width, height, categories);
        // The adapter is set first, so the activity's height adjustment works from this adapter's
        // rows.
        listView.setAdapter(categoryAdapter);
        ((FeedbackActivity) getActivity()).setListViewHeightToContent(listView);
        listView.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.list_divider));

        // Each cast must match the parent layout type declared in the XML; if a view moves to
        // another parent type, this throws ClassCastException.
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
        parentParams.setMargins(parentMargin, 0, parentMargin, 0);
        containerLayout.setLayoutParams(parentParams);

        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        scrollParams.setMargins(0, topMargin, 0, 0);
        scrollView.setLayoutParams(scrollParams);

        LinearLayout.LayoutParams feedbackParams = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
        feedbackParams.setMargins(parentMargin, spaceMargin, parentMargin, 0);
        // Padding is applied directly to the view, whereas margin changes only take effect through
        // the setLayoutParams call that follows.
        feedbackInput.setPadding(padding, insetPadding, padding, insetPadding);
        feedbackInput.setLayoutParams(feedbackParams);

        LinearLayout.LayoutParams spacerParams = (LinearLayout.LayoutParams) spacerView.getLayoutParams();
        spacerParams.setMargins(0, spaceMargin, 0, 0);
        spacerView.setLayoutParams(spacerParams);

        LinearLayout.LayoutParams sendParams = (LinearLayout.LayoutParams) sendLayout.getLayoutParams();
        // The top margin is twice insetPadding, for example 2 * 28 = 56 px at a height of 1920.
        sendParams.setMargins(0, insetPadding * 2, 0, 0);
        sendLayout.setLayoutParams(sendParams);

        LinearLayout.LayoutParams rightIconParams = (LinearLayout.LayoutParams) rightIconView.getLayoutParams();
        rightIconParams.width = rightIconSize;
        rightIconParams.height = rightIconSize;
        rightIconParams.setMargins(0, 0, 0, topMargin);
        rightIconView.setLayoutParams(rightIconParams);

        LinearLayout.LayoutParams leftIconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        leftIconParams.width = leftIconSize;
        leftIconParams.height = leftIconSize;
        leftIconParams.setMargins(insetMargin, 0, 0, 0);
        iconView.setLayoutParams(leftIconParams);

        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) labelView.getLayoutParams();
        labelParams.setMargins(0, insetPadding, 0, 0);
        labelView.setLayoutParams(labelParams);
        // The submit button sits in a RelativeLayout, so its params use that type rather than
        // LinearLayout's.
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        buttonParams.height = buttonHeight;
        buttonParams.setMargins(0, spaceMargin, 0, 0);
        submitButton.setLayoutParams(buttonParams);

        try {
            // Each block resolves a helper class by reflection, reads a static field value
            // and hands it, together with the activity and some views, to a helper method.
            final Object activityCompatRef = getActivity();


            // The three values computed here are the lookup arguments to
            // invokeExact.RemoteActionCompatParcelizer. Its result is cast to Class, so any other
            // result type throws ClassCastException.
            final int resultCodeX = 58 + scrollHeight;
            final long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final int attachedToWindowCount = actionKeyTimeout < 0 ? -1 : (actionKeyTimeout == 0 ? 0 : 1);
            final int toolbarTouch = 3 + attachedToWindowCount;

            final char CITY = (char) (4049 + ExpandableListView.getPackedPositionType(0));

            Class<?> classObj5 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(resultCodeX, toolbarTouch, CITY);

            // getField finds only public fields, and get(null) works only when the field is
            // static.
            Field fieldObj9 = classObj5.getField("MediaBrowserCompat$CustomActionResultReceiver");
            Object valueObj9 = fieldObj9.get(null);

            try {
                Class<?> helperClass5 = (Class<?>) invokeExact.RemoteActionCompatParcelizer((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58, 4 - View.resolveSize(0, 0), (char) (Color.alpha(0) + 4049));
                // getMethod needs a public method with exactly these three parameter types, and
                // invoke with a null target needs it to be static.
                Method methodObj5 = helperClass5.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class);

                methodObj5.invoke(null, activityCompatRef, valueObj9, new View[]{hintView, feedbackInput, titleView, labelView});
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // the cause is rethrown to surface the real failure. Failures without a cause,
                // such as a missing method, are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Second block, same pattern: a different static field value goes to the helper
            // together with footerView only.
            final Object activityCompatRef2 = getActivity();


            final int resultCodeX2 = 58 + (ViewConfiguration.getLongPressTimeout() >> 16);
            final int attachedToWindowCount2 = 4 - (ViewConfiguration.getTapTimeout() >> 16);
            final char CITY2 = (char) (4049 - Color.alpha(0));

            Class<?> classObj6 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(resultCodeX2, attachedToWindowCount2, CITY2);

            Field fieldObj10 = classObj6.getField("read");
            Object valueObj10 = fieldObj10.get(null);

            try {
                final int lookupIndex6 = 58 - TextUtils.indexOf("", "", 0, 0);
                final int lookupLength6 = 4 - TextUtils.getCapsMode("", 0, 0);
                final long realtimeNanos6 = SystemClock.elapsedRealtimeNanos();
                Class<?> helperClass6 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(lookupIndex6, lookupLength6, (char) ((realtimeNanos6 < 0 ? -1 : (realtimeNanos6 == 0 ? 0 : 1)) + 4048));
                Method methodObj6 = helperClass6.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class);

                methodObj6.invoke(null, activityCompatRef2, valueObj10, new View[]{footerView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Third block, same pattern, applied to submitButton only.
            final Object activityCompatRef3 = getActivity();


            final long threadTime = SystemClock.currentThreadTimeMillis();
            final int resultCodeX3 = 59 - (threadTime < -1 ? -1 : (threadTime == -1 ? 0 : 1));
            final int attachedToWindowCount3 = 3 - TextUtils.indexOf("", '0');
            final char CITY3 = (char) (4049 + TextUtils.getOffsetAfter("", 0));

            Class<?> classObj7 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(resultCodeX3, attachedToWindowCount3, CITY3);

            Field fieldObj11 = classObj7.getField("IconCompatParcelizer");
            Object valueObj11 = fieldObj11.get(null);

            try {
                final long realtimeNanos7 = SystemClock.elapsedRealtimeNanos();
                Class<?> helperClass7 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(59 - (realtimeNanos7 < 0 ? -1 : (realtimeNanos7 == 0 ? 0 : 1)), 5 + TextUtils.indexOf("", '0', 0), (char) (4050 + TextUtils.lastIndexOf("", '0', 0)));
                Method methodObj7 = helperClass7.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class);

                methodObj7.invoke(null, activityCompatRef3, valueObj11, new View[]{submitButton});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (final Throwable identifier) {
            // sneakyThrow rethrows reflection failures, including checked ones, without a throws
            // clause, so any failed lookup aborts applyLayoutSizes and therefore onViewCreated.
            throw sneakyThrow(identifier);
        }
    }

    private String getFeedbackText() {
        // Trimming makes input that contains only whitespace count as empty in the submit check.
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        try {
            // The branch is chosen by view id, and the two ids tested are the only views this
            // fragment registers.
            int viewId = view.getId();
            // setMonth is sendLayout's id and setNumColumns is submitButton's id, matching the
            // lookups in onViewCreated.
            if (viewId == R.id.close_layout) {
                ((FeedbackActivity) getActivity()).addFragment(HomeFragment.newInstance(), HomeFragment.TAG);
            } else if (viewId == R.id.submit_button) {
                final Object activityCompatRef = getActivity();

                // Assigned only inside the try block; every failure path rethrows, so it is never
                // read unassigned.
                Object returnObj6;

                // Asks a reflectively resolved helper whether the feedback may be sent.
                try {
                    final long uptime = SystemClock.uptimeMillis();
                    final int attachedToWindowCountX = 59 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1));
                    final int attachedToWindowCount3 = 4 + View.MeasureSpec.getSize(0);
                    final char CITY2 = (char) (4097 - AndroidCharacter.getMirror('0'));

                    Class<?> classObj5 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(attachedToWindowCountX, attachedToWindowCount3, CITY2);

                    Method methodObj6 = classObj5.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);

                    returnObj6 = methodObj6.invoke(null, activityCompatRef);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The unboxing cast throws ClassCastException for a non-Boolean result and
                // NullPointerException for a null one.
                boolean result = (Boolean) returnObj6;
                if (result) {
                    // The category is checked before the text, so when both are missing only the
                    // category prompt is shown.
                    String category = categoryAdapter.getSelectedCategory();
                    String feedbackText = getFeedbackText();
                    if (!TextUtils.isEmpty(category)) {
                        // Feedback is submitted only when both values are non-empty, with 0 passed
                        // as the first argument.
                        if (!TextUtils.isEmpty(feedbackText)) {
                            ((FeedbackActivity) getActivity()).submitFeedback(0, category, feedbackText);
                        } else {
                            // Empty-text branch: a reflectively resolved helper receives the
                            // context and the prompt string to display.
                            final Object activityCompatRef2 = getActivity();


                            try {
                                final int resultCodeX3 = 59 + TextUtils.indexOf("", '0', 0);
                                final int attachedToWindowCount4 = 4 + (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float DRIVE = AudioTrack.getMaxVolume();
                                final char CITY4 = (char) (4050 - (DRIVE > 0.0F ? 1 : (DRIVE == 0.0F ? 0 : -1)));

                                Class<?> classObj8 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(resultCodeX3, attachedToWindowCount4, CITY4);

                                Method methodObj8 = classObj8.getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class);

                                methodObj8.invoke(null, activityCompatRef2, " Please enter your feedback ");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // No-category branch: uses the same helper method name with a different
                        // prompt string.
                        final Object activityCompatRef3 = getActivity();


                        try {
                            final int resultCodeX4 = 58 - (ExpandableListView.getPackedPositionType(0) + 0);
                            final int attachedToWindowCount5 = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            final char CITY5 = (char) (4049 - TextUtils.getOffsetBefore("", 0));

                            Class<?> classObj9 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(resultCodeX4, attachedToWindowCount5, CITY5);

                            Method methodObj9 = classObj9.getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class);

                            methodObj9.invoke(null, activityCompatRef3, " Please select any one category ");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the check returns false, neither the category nor the text is read; a
                    // different helper receives only the context.
                    final Object activityCompatRef4 = getActivity();


                    try {
                        final int resultCodeX5 = 10 + AndroidCharacter.getMirror('0');
                        final int attachedToWindowCount6 = 4 + TextUtils.indexOf("", "", 0);
                        final long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final char CITY6 = (char) (4048 + (realtimeNanos < 0 ? -1 : (realtimeNanos == 0 ? 0 : 1)));

                        Class<?> classObj10 = (Class<?>) invokeExact.RemoteActionCompatParcelizer(resultCodeX5, attachedToWindowCount6, CITY6);

                        Method methodObj10 = classObj10.getMethod("MediaBrowserCompat$ItemReceiver", Context.class);

                        methodObj10.invoke(null, activityCompatRef4);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable identifier) {
            // Rethrows any failure from the reflective calls unchecked, exactly as
            // applyLayoutSizes does.
            throw sneakyThrow(identifier);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs on view teardown; onDestroy calls it again, and the second call only sets a null
        // listener once more.
        super.onDestroyView();
        clearClickListeners();
    }

    @Override
    public void onDestroy() {
        // Also clears the listener here, covering the case where the view was never torn down
        // separately.
        super.onDestroy();
        clearClickListeners();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and never fails, so the original
        // throwable propagates as is. The declared RuntimeException return lets callers write
        // throw sneakyThrow(...), but the method never actually returns.
        throw (T) thrown;
    }
}
