/*
 * Binds a list of SessionSettings form fields into a RecyclerView, choosing one of three row
 * layouts (single-line text, multi-line text or select) from each field's readabilityAnalysis
 * string. getItemViewType maps that string to 0, 1 or 2, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills in labels, hints, length limits and the current answer. Edits
 * flow back through TextWatchers into the field's answer and into the static sets on FormAnswers,
 * and bind also reads those sets to restore text by row position. Each watcher rewrites the shared
 * save button's text, and select rows open a wheel picker whose choice becomes the answer. Each
 * holder constructor sizes its margins from stored screen dimensions and then styles its views
 * through a method found by reflection.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FormFieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources and preferences. On select rows it is cast to Activity for the picker
     * dialog, so select pickers need an Activity context.
     */
    Context context;
    /**
     * The caller's list itself is kept, not a copy, and adapter positions index straight into it.
     */
    private ArrayList<SessionSettings>  settings;
    public ChangeListener listener;
    /**
     * Taken once from the list size in the constructor. Fields added to or removed from the list
     * later are not reflected in getItemCount.
     */
    private int itemCount;
    /**
     * After every watched edit, its text switches between the filled and empty strings.
     */
    private Button button;
    /**
     * Holds the most recently created picker dialog; each click on a select input replaces it.
     */
    PickerDialog dialog;

    /**
     * The listener is only ever checked for null. Select rows get their click handler and watcher
     * only if one is set when the row binds, so set it before binding.
     */
    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }


    private SessionSettings placeholder;
    /**
     * location3, viewport and textHolder are replaced on every bind of a text, select or textarea
     * row respectively, so afterwards each refers to the last row of that kind bound. Each row's
     * watcher keeps its own holder through a captured local.
     */
    public TextHolder location3;

    public TextHolder viewport;
    public TextHolder textHolder;
    /**
     * Declares no methods; select rows use only whether one is set.
     */
    public interface ChangeListener{

    }

    /**
     * Constructor of class.
     * @param context context
     * @param visibleFields the fields shown in the list.
     * @param saveButton button whose text follows the entered answers.
     */
    public FormFieldAdapter(final Context context, final ArrayList<SessionSettings> visibleFields , Button saveButton) {
        this.context = context;
        this.settings = visibleFields;
        this.button = saveButton;
        itemCount = settings.size();
        placeholder = new SessionSettings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0, 1 and 2 must match the values returned by getItemViewType. Any other
        // type gets no holder and returns null.
        switch (viewType) {

            case 0:
                // attachToRoot is false because RecyclerView adds the returned view to the parent
                // itself.
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_field, parent, false);
                return new FormFieldAdapter.TextViewHolder(view1);

            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textarea_field, parent, false);
                return new FormFieldAdapter.TextAreaViewHolder(view2);

            case 2:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_field, parent, false);
                return new FormFieldAdapter.SelectViewHolder(view3);

            default:
                break;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // This switch ignores case. A null type string throws NullPointerException, and an
        // unknown one gives -1.
        switch (settings.get(position).readabilityAnalysis.toLowerCase(Locale.ROOT)) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
        }
        return -1;
    }




    /**
     * Copies the set into a list in the set's iteration order, so saved answers can be looked up
     * by index during bind. An empty set gives an empty list.
     */
    public static <T> List<T> toList(Set<T> set){
        List<T> returnList = new ArrayList<>();
        for(T item:set){
            returnList.add(item);
        }
        return returnList;
    }

    /**
     * Each branch casts holder to the class picked for the same type string in getItemViewType.
     * Both compare case-insensitively, so the cast matches while the field's type string is
     * unchanged between creation and bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        /**
         * Setting values to the ui element.
         */

        SessionSettings customQuestion = settings.get(position);


        // A null entry leaves the row unbound.
        if (customQuestion != null) {

            if (customQuestion.readabilityAnalysis.equalsIgnoreCase("text")) {
                location3 = new TextHolder();
                final TextHolder rowAnswer = location3;
                final FormFieldAdapter.TextViewHolder viewHolder = (FormFieldAdapter.TextViewHolder) holder;

                // Marks the holder non-recyclable, so RecyclerView does not reuse these views,
                // with the watcher added below, for another position.
                viewHolder.setIsRecyclable(false);
                // Required fields get a trailing asterisk, so label "Name" shows as "Name*".
                if (customQuestion.isRequired())
                    viewHolder.label.setText(customQuestion.getLabel() + "*");
                else viewHolder.label.setText(customQuestion.getLabel());
                viewHolder.hint.setText(customQuestion.getHint());
                // A max length of 0 or less adds no filter; 40 limits input to 40 characters.
                // setFilters replaces any filters already on the input.
                int count = customQuestion.getMaxLength();
                if (count > 0) {
                    viewHolder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
                }
                if (customQuestion.getAnswer() != null) {
                    viewHolder.input.setText(customQuestion.getAnswer());
                }
                // The stored answer is set first and then replaced by the entry at the same index
                // in this copy when that entry's text is non-null. Entries are matched to rows only
                // by their index in the set's iteration order.
                List localData = toList(FormAnswers.textAnswers);
                if (localData.size() > position && ((TextHolder) localData.get(position)).text != null) {
                    viewHolder.input.setText(((TextHolder) localData.get(position)).text);
                }
                // The watcher is added after the text is restored. Setting the initial text
                // therefore does not reach it, record an answer or change the button.
                viewHolder.input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps the cursor at the end after each change.
                        viewHolder.input.setSelection(viewHolder.input.getText().length());
                        // The holder created for this row, not the field that the most recent
                        // bind assigned.
                        FormAnswers.textAnswers.add(rowAnswer);
                        // Stores the whole current text as the answer on every change, including
                        // an empty string when the field is cleared.
                        customQuestion.setAnswer(s.toString());
                        // Example: clearing an optional field gives length 0 and not required, so
                        // the empty text is shown. A required field always shows the filled text,
                        // even when its input is empty.
                        if (viewHolder.input.length() > 0 || customQuestion.isRequired()) {
                            button.setText(context.getResources().getString(R.string.button_text_filled));
                        } else {
                            button.setText(context.getResources().getString(R.string.button_text_empty));
                        }

                    }
                });
            } else if (customQuestion.readabilityAnalysis.equalsIgnoreCase("textarea")) {
                textHolder = new TextHolder();
                final TextHolder rowAnswer = textHolder;
                final FormFieldAdapter.TextAreaViewHolder viewHolder = (FormFieldAdapter.TextAreaViewHolder) holder;

                viewHolder.setIsRecyclable(false);
                if (customQuestion.isRequired())
                    viewHolder.label.setText(customQuestion.getLabel() + "*");
                else viewHolder.label.setText(customQuestion.getLabel());


                // Same length rule as the single-line row.
                int count = customQuestion.getMaxLength();
                if (count > 0) {
                    viewHolder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
                }
                if (customQuestion.getAnswer() != null) {
                    viewHolder.input.setText(customQuestion.getAnswer());
                }
                // Restored from textAreaAnswers by index, kept apart from the single-line rows'
                // set.
                List localData = toList(FormAnswers.textAreaAnswers);

                if (localData.size() > position && ((TextHolder) localData.get(position)).text != null) {
                    viewHolder.input.setText(((TextHolder) localData.get(position)).text);
                }

                // A null hint hides the hint view, while an empty string still shows it.
                // Single-line rows always set the hint.
                if (customQuestion.getHint() != null) {
                    viewHolder.hint.setVisibility(View.VISIBLE);
                    viewHolder.hint.setText(customQuestion.getHint());
                } else {
                    viewHolder.hint.setVisibility(View.GONE);
                }


                // Mirrors the single-line watcher but records into textAreaAnswers.
                viewHolder.input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        viewHolder.input.setSelection(viewHolder.input.getText().length());

                        FormAnswers.textAreaAnswers.add(rowAnswer);
                        customQuestion.setAnswer(s.toString());
                        if (viewHolder.input.length() > 0 || customQuestion.isRequired()) {
                            button.setText(context.getResources().getString(R.string.button_text_filled));
                        } else {
                            button.setText(context.getResources().getString(R.string.button_text_empty));
                        }

                    }
                });
            } else if (customQuestion.readabilityAnalysis.equalsIgnoreCase("select")) {
                viewport = new TextHolder();
                final TextHolder rowAnswer = viewport;
                // This holder is not marked non-recyclable, so it may be reused. For that reason
                // its watcher is stored on the holder and swapped below.
                final FormFieldAdapter.SelectViewHolder viewHolder = (FormFieldAdapter.SelectViewHolder) holder;

                // Select rows take their label from getTitle rather than getLabel.
                if (customQuestion.isRequired())
                    viewHolder.label.setText(customQuestion.getTitle() + "*");
                else viewHolder.label.setText(customQuestion.getTitle());

                if (customQuestion.getHint() != null) {
                    viewHolder.hint.setVisibility(View.VISIBLE);
                    viewHolder.hint.setText(customQuestion.getHint());
                } else {
                    viewHolder.hint.setVisibility(View.GONE);
                }

                List localData = toList(FormAnswers.selectAnswers);
                String defaultAnswer = customQuestion.getDefaultAnswer();


                // Only fields not yet answered get a default. It starts as the placeholder
                // resource string and is replaced by a matching option when defaultAnswer is
                // non-empty.
                if (!customQuestion.isAnswered()) {
                    String defaultOption = context.getResources().getString(R.string.select_default_option);
                    boolean isFound = false;
                    if (!TextUtils.isEmpty(defaultAnswer)) {
                        // Example: defaultAnswer "1" with options ["Yes","No"] picks "Yes", and
                        // any other non-empty value such as "0" looks for "No". The loop does not
                        // stop at a match, so the last matching option wins.
                        if ("1".equalsIgnoreCase(defaultAnswer)) {
                            if (customQuestion.getOptions() != null)
                                for (String option : customQuestion.getOptions()) {
                                    if ("yes".equalsIgnoreCase(option)) {
                                        defaultOption = option;
                                        isFound = true;
                                    }
                                }
                        } else {
                            if (customQuestion.getOptions() != null)
                                for (String option : customQuestion.getOptions()) {
                                    if ("No".equalsIgnoreCase(option)) {
                                        defaultOption = option;
                                        isFound = true;
                                    }
                                }
                        }
                    }
                    // When nothing matches, including null options or an empty defaultAnswer, the
                    // placeholder text is shown but no answer is stored.
                    if (isFound) {
                        customQuestion.setAnswer(defaultOption);
                    }
                    viewHolder.input.setText(defaultOption);
                } else {
                    // Answered fields show their stored answer and skip the default logic.
                    viewHolder.input.setText(customQuestion.getAnswer());
                }

                // As on the other rows, a non-null entry at the same index in the shared set
                // replaces the shown text.
                if (localData.size() > position) {
                    if(((TextHolder) localData.get(position)).text != null)
                    viewHolder.input.setText(((TextHolder) localData.get(position)).text);
                }


                // With no listener, the input gets no click handler and no watcher. The picker
                // then cannot open and edits do not update the button.
                if (listener != null) {
                    viewHolder.input.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Null options open the picker with an empty list.
                            List list = customQuestion.getOptions() != null ? customQuestion.getOptions() : new ArrayList<>();
                            WheelPickerDialog builder = new WheelPickerDialog();
                            // Casting context to Activity throws ClassCastException for any other
                            // context. The last argument is passed through as a fixed string.
                            dialog = builder.createDialog((Activity) context, (ArrayList) list,"odCustomQuestions");
                            // The picker always starts at the first item, not at the current
                            // answer.
                            builder.setSelectedIndex(0);
                            builder.setItemListener(new WheelPickerDialog.ItemSelectedListener() {
                                @Override
                                public void onItemSelected(WheelView strategy, int questionIndex, int position, String item) {
                                    // Setting the text fires this row's watcher, which records the
                                    // row and updates the button.
                                    viewHolder.input.setText(item);
                                    // Marks the field answered, so later binds show this answer
                                    // instead of recomputing the default.
                                    customQuestion.setAnswered(true);
                                    customQuestion.setAnswer(item);

                                }
                            });
                            dialog.show();
                        }
                    });

                    // Removes the watcher from an earlier bind of this holder before adding a new
                    // one. A reused holder then carries one watcher, tied to the field it
                    // currently shows.
                    if (viewHolder.inputWatcher != null) {
                        viewHolder.input.removeTextChangedListener(viewHolder.inputWatcher);
                    }
                    viewHolder.inputWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                           // Unlike the text rows, this watcher does not store the answer; the
                           // picker callback does that.
                           viewHolder.input.setSelection(viewHolder.input.getText().length());
                           FormAnswers.selectAnswers.add(rowAnswer);

                            if (viewHolder.input.length() > 0 || customQuestion.isRequired()) {
                                button.setText(context.getResources().getString(R.string.button_text_filled));
                            } else {
                                button.setText(context.getResources().getString(R.string.button_text_empty));
                            }

                        }
                    };
                    viewHolder.input.addTextChangedListener(viewHolder.inputWatcher);
                }
            }
        }




    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /*---------------------------------------View Holder for text field------------------------------------*/
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        TextView hint;
        EditText input  ;
        RelativeLayout container;

        AppPreferences preferences;
        int screenWidth,screenHeight;

        public TextViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(R.id.text_field_label);
            hint = itemView.findViewById(R.id.field_hint);
            input = itemView.findViewById(R.id.text_field_input);
            container = itemView.findViewById(R.id.text_field_container);
            preferences = new AppPreferences(context);
            // Margins are fractions of the stored screen size. Example: width 1080 gives
            // (int)(52.92) = 52 px horizontally, and height 1920 gives (int)(43.008) = 43 px
            // vertically.
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");
            int sizeHorizontalMargin = (int) (screenWidth * 0.049);
            int sizeVerticalMargin = (int) (screenHeight * 0.0224);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) label.getLayoutParams();
            layoutParams1.setMargins(sizeHorizontalMargin, sizeVerticalMargin, sizeHorizontalMargin, sizeVerticalMargin);
            label.setLayoutParams(layoutParams1);
            // Resolves a class at runtime and hands the context, one of its static values and the views to its static method.
            try {
                // The value is read from a public static field of the resolved class, hence
                // get(null).
                Object labelKey = ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 58, Color.argb(0, 0, 0, 0) + 4, (char) (4049 - View.MeasureSpec.getSize(0)))).getField("read").get(null);
                // Reflective invoke wraps anything the target throws. Taking getCause rethrows the
                // target's own exception, while reflection errors without a cause are rethrown as
                // they are.
                try {((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 58, 4 - Color.blue(0), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4049))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, FormFieldAdapter.this.context, labelKey, new View[]{label});}
                catch (Throwable e){Throwable e2 = e.getCause();throw e2 == null ? e : e2;}

                // A second static value is applied to the hint and input together.
                Object inputKey = ((Class) ClassResolver.resolve(58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.getCapsMode("", 0, 0) + 4, (char) ((Process.getThreadPriority(0) + 20 >> 6) + 4049))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 58, 4 - TextUtils.getOffsetAfter("", 0), (char) (TextUtils.getTrimmedLength("") + 4049))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, FormFieldAdapter.this.context, inputKey, new View[]{hint,input});}
                catch (Throwable e){Throwable e2 = e.getCause();throw e2 == null ? e : e2;}
            } catch (Throwable undeclared) {
                // Rethrows unchecked so the constructor declares no exceptions; any failure here
                // stops the holder from being created.
                throw sneakyThrow(undeclared);
            }

        }
    }

    /*---------------------------------------View Holder for text area field------------------------------------*/
    public class TextAreaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds a multi-line row's views, with the same margin sizing and reflected styling as the
         * single-line holder.
         */
        TextView label;
        EditText input;
        TextView hint;


        AppPreferences preferences;
        int screenWidth,screenHeight;
        public TextAreaViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.textarea_field_label);
            input = itemView.findViewById(R.id.textarea_field_input);
            hint = itemView.findViewById(R.id.field_hint);

            // Same margin fractions as the single-line holder.
            preferences = new AppPreferences(context);
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");
            int sizeHorizontalMargin = (int) (screenWidth * 0.049);
            int sizeVerticalMargin = (int) (screenHeight * 0.0224);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) label.getLayoutParams();
            layoutParams1.setMargins(sizeHorizontalMargin, sizeVerticalMargin, sizeHorizontalMargin, sizeVerticalMargin);
            label.setLayoutParams(layoutParams1);

            // Resolves a class at runtime and hands the context, one of its static values and the views to its static method.
            try {
                float length = PointF.length(0.0F, 0.0F);
                float length1 = PointF.length(0.0F, 0.0F);
                Object labelKey = ((Class) ClassResolver.resolve(58 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 4 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), (char) (4049 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))).getField("read").get(null);
                try {float length2 = PointF.length(0.0F, 0.0F);((Class) ClassResolver.resolve(58 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1), 4 - TextUtils.getCapsMode("", 0, 0), (char) (ExpandableListView.getPackedPositionGroup(0L) + 4049))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, FormFieldAdapter.this.context, labelKey, new View[]{label});}
                catch (Throwable e){Throwable e2 = e.getCause();throw e2 == null ? e : e2;}

                Object inputKey = ((Class) ClassResolver.resolve(58 - (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - (Process.myPid() >> 22), (char) (4048 - TextUtils.indexOf("", '0', 0, 0)))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The input and hint are passed in this order here, whereas the single-line holder
                // passes the hint first.
                try {float length2 = PointF.length(0.0F, 0.0F);long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();long elapsedCpuTime = Process.getElapsedCpuTime();((Class) ClassResolver.resolve((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 58, 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4048))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, FormFieldAdapter.this.context, inputKey, new View[]{input, hint});}
                catch (Throwable e){Throwable e2 = e.getCause();throw e2 == null ? e : e2;}
            } catch (Throwable undeclared) {
                // Same unchecked rethrow as in the single-line holder.
                throw sneakyThrow(undeclared);
            }

        }
    }

    /*---------------------------------------View Holder for Select field------------------------------------*/
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds a select row's views and the watcher currently attached to its input.
         */
        TextView label;
        EditText input;
        TextView hint;


        AppPreferences preferences;
        int screenWidth,screenHeight;
        /**
         * Null until the first bind with a listener set. onBindViewHolder uses it to detach the
         * previous watcher.
         */
        TextWatcher inputWatcher;
         public SelectViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.select_field_label);
            input = itemView.findViewById(R.id.select_field_input);
            hint = itemView.findViewById(R.id.field_hint);


            preferences = new AppPreferences(context);
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");
            int sizeHorizontalMargin = (int) (screenWidth * 0.049);
            int sizeVerticalMargin = (int) (screenHeight * 0.0224);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) label.getLayoutParams();
            layoutParams1.setMargins(sizeHorizontalMargin, sizeVerticalMargin, sizeHorizontalMargin, sizeVerticalMargin);
            label.setLayoutParams(layoutParams1);
            // With 52 and 43 px from the example above, the input gets 104 px side margins, a 43
            // px top margin, no bottom margin, a height of 129 px and 52 px left padding.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) input.getLayoutParams();
            layoutParams2.setMargins(sizeHorizontalMargin*2, sizeVerticalMargin, sizeHorizontalMargin*2, 0);
            layoutParams2.height= sizeVerticalMargin*3;
            input.setPadding(sizeHorizontalMargin, 0, 0, 0);
            input.setLayoutParams(layoutParams2);

            // Resolves a class at runtime and hands the context, one of its static values and the views to its static method.
            try {
                Object labelKey = ((Class) ClassResolver.resolve(58 - KeyEvent.getDeadChar(0, 0), 4 - (Process.myTid() >> 22), (char) (Color.green(0) + 4049))).getField("read").get(null);
                try {((Class) ClassResolver.resolve(58 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 4, (char) (4049 - TextUtils.indexOf("", "")))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, FormFieldAdapter.this.context, labelKey, new View[]{label});}
                catch (Throwable e){Throwable e2 = e.getCause();throw e2 == null ? e : e2;}

                Object inputKey = ((Class) ClassResolver.resolve(58 - TextUtils.indexOf("", "", 0), 4 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((ViewConfiguration.getTapTimeout() >> 16) + 4049))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 58, ExpandableListView.getPackedPositionGroup(0L) + 4, (char) (4048 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, FormFieldAdapter.this.context, inputKey, new View[]{input, hint});}
                catch (Throwable e){Throwable e2 = e.getCause();throw e2 == null ? e : e2;}
            } catch (Throwable undeclared) {
                // Same unchecked rethrow as the other holders; styling failures abort holder
                // creation.
                throw sneakyThrow(undeclared);
            }

        }
    }
}
