/*
 * Shows one survey question as either a star rating bar or a horizontal snapping picker of answer
 * values, and tells the host activity whether Continue may be pressed. newInstance puts the
 * details, message and question into the argument bundle and stores the screen size in static
 * fields. onCreateView then loads the question, binds and sizes the views, picks the widget from
 * the shape of the answer list, registers a listener for whichever widget is visible, and loads
 * fonts. The question's N/A flag is shared state: the listeners flip it, and it decides which
 * shape test setUserVisibleHint, bindViews and getRating apply. getRating reads the star bar or
 * parses the picked value, and setContinueEnabled forwards only while this page is the current
 * one.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.util.PickerLayoutManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ScalePage extends BaseFragment implements SurveyPage {
    /**
     * Static, so every instance shares the size from the latest newInstance call. All margins
     * below are fractions of it, and before any newInstance call they are computed from 0.
     */
    private static int screenHeight = 0;
    private static int screenWidth = 0;
    TextView endValueLabel;
    int inputLength;
    TextView labelNameLabel;
    private String[] labelTexts;
    InputStream labelTypefaceStream;
    InputStream mainTypefaceStream;
    private ViewGroup mRootView;
    private Typeface mainTypeface;
    private SurveyQuestion survey;
    private StarRatingBar surveyRatingBar;
    private EditText surveyEditText;
    /**
     * Position last centred in the picker, so setUserVisibleHint can highlight it again when the
     * page comes back into view.
     */
    private int selectedItemIndex;
    PickerLayoutManager pickerLayoutManager;
    private ListView answerListView;
    List<String> labels = new ArrayList<>();
    /**
     * Last value computed by getRating. It is returned unchanged when the question has no answer
     * list.
     */
    float currentRating;
    private SurveyOptionsView multiChoiceView;
    private Typeface dialogTypeface;
    private AnswerStateListener continueButtonListener;
    private TextView questionHeaderLabel;
    private TextView questionNumberLabel;
    private boolean shouldIgnoreRatingChange;
    private RecyclerView recyclerView;
    private LinearLayout labelContainer;
    public SurveyDetails surveyDetails;
    SparseBooleanArray selectedItemPositions;
    private LinearLayout ratingContainer;
    private LinearLayout answerContainer;
    private ListView optionsListView;
    /**
     * Value text of the answer centred in the picker. It stays null until something other than N/A
     * is centred, and it is read by getRating and by the name-label logic.
     */
    String selectedOption = null;
    private LinearLayout inputContainer;
    public List<AnswerOption> surveyDetailList;
    TextView selectedValueLabel;
    private SurveyMessage surveyMessage;
    InputStream dialogTypefaceStream;
    private Typeface labelFont;
    int defaultPosition;
    private boolean useSpecialFont;
    boolean multiSelect;
    int lastAnswerIndex;
    String startLabel;
    String endLabel;
    int pageIndex = 0;
    int previousIndex = -1;
    int scrollOffset = 0;
    int stepCount = 0;

    /**
     * Static accessor that the anonymous listeners use to reach the question of the page they
     * belong to.
     */
    static SurveyQuestion surveyOf(ScalePage Fragment) {
        return Fragment.survey;
    }

    /**
     * The framework keeps the argument bundle across fragment recreation. i and i2 are the screen
     * width and height, which go to the shared static fields rather than the bundle.
     */
    public static ScalePage newInstance(SurveyDetails surveyDetails, SurveyMessage surveyMessage, SurveyQuestion surveyQuestion, int i, int i2) {
        ScalePage quickQuestionFragment = new ScalePage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", surveyDetails);
        bundle.putSerializable("surveyMessage", surveyMessage);
        bundle.putSerializable("surveyQuestion", surveyQuestion);
        quickQuestionFragment.setArguments(bundle);
        screenWidth = i;
        screenHeight = i2;
        return quickQuestionFragment;
    }

    /**
     * Only the question is read here; bindViews reads the details and message from the same
     * bundle. Without arguments, survey stays null.
     */
    private void loadSurveyFromArguments() {
        if (getArguments() != null) {
            this.survey = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    /**
     * The host activity must implement AnswerStateListener, otherwise attaching fails with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.continueButtonListener = (AnswerStateListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The order of the following calls matters. The question must be loaded before bindViews
        // picks a widget from its answers. setupListeners attaches only to the widget that
        // bindViews made visible. loadFonts needs the bound views and the special-font flag, which
        // bindViews reads last.
        View inflate = layoutInflater.inflate(R.layout.fragment_scale, viewGroup, false);
        // Set again here because onDestroyView clears it; otherwise a view recreated after
        // destruction could never reach the host.
        this.continueButtonListener = (AnswerStateListener) getHostContext();
        loadSurveyFromArguments();
        bindViews(inflate);
        setupListeners();
        loadFonts();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The pager marks its first page visible before the view exists; the check runs now.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Runs only when the page is being shown and isFragmentVisible agrees; hiding the page
        // changes nothing here.
        if (z && isFragmentVisible()) {
            if (this.survey != null) {
                if (this.survey.isNotApplicable()) {
                    // The shape test picks the star bar or the picker. In N/A mode it
                    // reads index 1, so at least two answers are needed, and an empty list throws.
                    // The matching shapes are: seven answers with "0" second, six with "1" second,
                    // five starting "1", or six starting "0".
                    if ((this.survey.getOptions().get(1).getValue().equals("0") && this.survey.getOptions().size() == 7) || ((this.survey.getOptions().get(1).getValue().equals("1") && this.survey.getOptions().size() == 6) || ((this.survey.getOptions().get(0).getValue().equals("1") && this.survey.getOptions().size() == 5) || (this.survey.getOptions().get(0).getValue().equals("0") && this.survey.getOptions().size() == 6)))) {
                        this.surveyRatingBar.setVisibility(View.VISIBLE);
                        this.recyclerView.setVisibility(View.GONE);
                        this.endValueLabel.setVisibility(View.GONE);
                        // getRating also refreshes currentRating from the star bar, and any
                        // nonzero rating enables Continue.
                        if (getRating() == 0.0f) {
                            if (this.survey.isNotApplicable()) {
                                setContinueEnabled(true);
                            } else {
                                setContinueEnabled(!this.survey.isRequired());
                            }
                        } else {
                            setContinueEnabled(true);
                        }
                        // Rebuilds the question text and the cached answer labels each time the
                        // page becomes visible, because the listeners may have changed the N/A
                        // flag since the last build.
                        setQuestionText(this.survey);
                        if (this.survey.isNotApplicable()) {
                            this.selectedValueLabel.setVisibility(View.VISIBLE);
                        } else {
                            this.selectedValueLabel.setVisibility(View.GONE);
                        }
                    } else {
                        // In the picker branch Continue is enabled whatever is centred; when
                        // nothing was picked, getRating falls back to the first answer.
                        setContinueEnabled(true);
                        this.surveyRatingBar.setVisibility(View.GONE);
                        this.recyclerView.setVisibility(View.VISIBLE);
                        this.selectedValueLabel.setVisibility(View.GONE);
                        this.endValueLabel.setVisibility(View.VISIBLE);
                        if (this.pickerLayoutManager != null) {
                            // Restores the highlight on the item that was centred before the page
                            // left view.
                            this.pickerLayoutManager.highlightItem(this.selectedItemIndex);
                        }
                        // Rebuilds the name label under the picker from selectedOption. A matching
                        // answer with a label shows that label, and a null selectedOption hides
                        // it. If no value matches, the label keeps its last state. For example,
                        // with answers "1" to "10", selectedOption "7" and the label "Likely" on
                        // that answer, "Likely" is shown.
                        for (int i = 0; i < this.survey.getOptions().size(); i++) {
                            if (this.selectedOption != null) {
                                if (this.selectedOption.equalsIgnoreCase(this.survey.getOptions().get(i).getValue())) {
                                    if (this.survey.getOptions().get(i).getLabel() != null) {
                                        this.labelNameLabel.setVisibility(View.VISIBLE);
                                        this.labelNameLabel.setText(this.survey.getOptions().get(i).getLabel());
                                    } else {
                                        this.labelNameLabel.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                this.labelNameLabel.setVisibility(View.GONE);
                            }
                        }
                        // Vertical spacing unit. For a 1920-pixel-high screen, 1920 × 0.0089 =
                        // 17.088, which truncates to 17. The end label then gets a 119-pixel top
                        // margin when the name label is hidden and none when it shows, with a
                        // 34-pixel bottom margin in both cases.
                        int i2 = (int) (screenHeight * 0.0089d);
                        if (this.labelNameLabel.getVisibility() == View.GONE) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.endValueLabel.getLayoutParams();
                            layoutParams.setMargins(0, i2 * 7, 0, i2 * 2);
                            this.endValueLabel.setLayoutParams(layoutParams);
                        } else {
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.endValueLabel.getLayoutParams();
                            layoutParams2.setMargins(0, 0, 0, i2 * 2);
                            this.endValueLabel.setLayoutParams(layoutParams2);
                        }
                    }
                } else if ((this.survey.getOptions().get(0).getValue().equals("0") && this.survey.getOptions().size() == 6) || (this.survey.getOptions().get(0).getValue().equals("1") && this.survey.getOptions().size() == 5)) {
                    // Reached outside N/A mode with six answers starting "0" or five starting "1",
                    // i.e. 0 to 5 or 1 to 5. The steps then match the N/A star branch above.
                    this.surveyRatingBar.setVisibility(View.VISIBLE);
                    this.recyclerView.setVisibility(View.GONE);
                    this.endValueLabel.setVisibility(View.GONE);
                    if (getRating() == 0.0f) {
                        if (this.survey.isNotApplicable()) {
                            setContinueEnabled(true);
                        } else {
                            setContinueEnabled(!this.survey.isRequired());
                        }
                    } else {
                        setContinueEnabled(true);
                    }
                    setQuestionText(this.survey);
                    if (this.survey.isNotApplicable()) {
                        this.selectedValueLabel.setVisibility(View.VISIBLE);
                    } else {
                        this.selectedValueLabel.setVisibility(View.GONE);
                    }
                } else {
                    // Same picker setup as in the N/A branch above, with the same label and margin
                    // rules.
                    setContinueEnabled(true);
                    this.surveyRatingBar.setVisibility(View.GONE);
                    this.recyclerView.setVisibility(View.VISIBLE);
                    this.selectedValueLabel.setVisibility(View.GONE);
                    this.endValueLabel.setVisibility(View.VISIBLE);
                    if (this.pickerLayoutManager != null) {
                        this.pickerLayoutManager.highlightItem(this.selectedItemIndex);
                    }
                    for (int i3 = 0; i3 < this.survey.getOptions().size(); i3++) {
                        if (this.selectedOption != null) {
                            if (this.selectedOption.equalsIgnoreCase(this.survey.getOptions().get(i3).getValue())) {
                                if (this.survey.getOptions().get(i3).getLabel() != null) {
                                    this.labelNameLabel.setVisibility(View.VISIBLE);
                                    this.labelNameLabel.setText(this.survey.getOptions().get(i3).getLabel());
                                } else {
                                    this.labelNameLabel.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            this.labelNameLabel.setVisibility(View.GONE);
                        }
                    }
                    int i4 = (int) (screenHeight * 0.0089d);
                    if (this.labelNameLabel.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.endValueLabel.getLayoutParams();
                        layoutParams3.setMargins(0, i4 * 7, 0, i4 * 2);
                        this.endValueLabel.setLayoutParams(layoutParams3);
                    } else {
                        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.endValueLabel.getLayoutParams();
                        layoutParams4.setMargins(0, 0, 0, i4 * 2);
                        this.endValueLabel.setLayoutParams(layoutParams4);
                    }
                }
            } else {
                // With no question loaded there is nothing to answer, so Continue is enabled.
                setContinueEnabled(true);
            }
        }
    }

    private void bindViews(View view) {
        this.labelContainer = view.findViewById(R.id.label_container);
        this.ratingContainer = view.findViewById(R.id.rating_container);
        this.inputContainer = view.findViewById(R.id.input_container);
        this.answerContainer = view.findViewById(R.id.answer_container);
        this.optionsListView = view.findViewById(R.id.options_list);
        this.answerListView = view.findViewById(R.id.answer_list);
        this.surveyEditText = view.findViewById(R.id.survey_edit_text);
        this.questionHeaderLabel = view.findViewById(R.id.question_text);
        this.questionNumberLabel = view.findViewById(R.id.question_number);
        this.multiChoiceView = view.findViewById(R.id.multi_choice_view);
        this.mRootView = view.findViewById(R.id.root_view);
        this.recyclerView = view.findViewById(R.id.answer_picker);
        this.surveyRatingBar = view.findViewById(R.id.rating_bar);
        this.endValueLabel = view.findViewById(R.id.end_value_label);
        this.selectedValueLabel = view.findViewById(R.id.selected_value_label);
        this.labelNameLabel = view.findViewById(R.id.label_name);
        // Empty defaults, which stand until the bundle values replace them below.
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.surveyDetailList = new ArrayList();
        this.selectedItemPositions = new SparseBooleanArray();
        // The layout manager is built and attached before any adapter is set. LinearSnapHelper
        // makes a fling settle with one item centred in the list.
        this.pickerLayoutManager = new PickerLayoutManager(getHostContext(), 0, false);
        this.pickerLayoutManager.setFadeEnabled(true);
        this.pickerLayoutManager.setItemScale(0.6f);
        new LinearSnapHelper().attachToRecyclerView(this.recyclerView);
        this.recyclerView.setLayoutManager(this.pickerLayoutManager);
        if (getArguments() != null) {
            this.surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        // inputLength holds the total number of questions in whichever SurveyDetails is now set.
        this.inputLength = this.surveyDetails.getQuestions().size();
        // setQuestionText also caches the answer values and the start and end labels that are used
        // later.
        if (this.survey != null) {
            setQuestionText(this.survey);
        } else {
            setContinueEnabled(true);
        }
        // Same shape tests as in setUserVisibleHint: matching lists get the star bar and all
        // others the picker. This choice also fixes which listener setupListeners registers,
        // because setupListeners checks visibility.
        if (this.survey.getOptions() != null) {
            if (this.survey.isNotApplicable()) {
                if ((this.survey.getOptions().get(1).getValue().equals("0") && this.survey.getOptions().size() == 7) || ((this.survey.getOptions().get(1).getValue().equals("1") && this.survey.getOptions().size() == 6) || ((this.survey.getOptions().get(0).getValue().equals("1") && this.survey.getOptions().size() == 5) || (this.survey.getOptions().get(0).getValue().equals("0") && this.survey.getOptions().size() == 6)))) {
                    configureRatingBar();
                } else {
                    showAnswerAdapter();
                }
            } else if ((this.survey.getOptions().get(0).getValue().equals("0") && this.survey.getOptions().size() == 6) || (this.survey.getOptions().get(0).getValue().equals("1") && this.survey.getOptions().size() == 5)) {
                configureRatingBar();
            } else {
                showAnswerAdapter();
            }
        }
        // Scale units from the shared screen size. A width of 1080 gives 1080 × 0.0153 = 16.524,
        // so 16, and a height of 1920 gives 17. The question number then gets 80-pixel side
        // margins and an 85-pixel top margin, and the picker gets 368 pixels of side padding (16 ×
        // 23).
        int i = (int) (screenWidth * 0.0153d);
        int i2 = (int) (screenHeight * 0.0089d);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.questionNumberLabel.getLayoutParams();
        layoutParams.setMargins(i * 5, i2 * 5, i * 5, 0);
        this.questionNumberLabel.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.questionHeaderLabel.getLayoutParams();
        layoutParams2.setMargins(i * 5, i2 * 4, i * 5, 0);
        this.questionHeaderLabel.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.surveyRatingBar.getLayoutParams();
        layoutParams3.setMargins(0, i2 * 10, 0, i2 * 2);
        this.surveyRatingBar.setLayoutParams(layoutParams3);
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.recyclerView.getLayoutParams();
        layoutParams4.setMargins(i * 3, i2 * 19, i * 3, 0);
        this.recyclerView.setLayoutParams(layoutParams4);
        // The initial end-label margin follows the name label's visibility, by the same rule as in
        // setUserVisibleHint and the picker listener.
        if (this.labelNameLabel.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.endValueLabel.getLayoutParams();
            layoutParams5.setMargins(0, i2 * 7, 0, i2 * 2);
            this.endValueLabel.setLayoutParams(layoutParams5);
        } else {
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) this.endValueLabel.getLayoutParams();
            layoutParams6.setMargins(0, 0, 0, i2 * 2);
            this.endValueLabel.setLayoutParams(layoutParams6);
        }
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) this.labelNameLabel.getLayoutParams();
        layoutParams7.setMargins(i * 3, i2 * 8, i * 3, i2 * 2);
        this.labelNameLabel.setLayoutParams(layoutParams7);
        this.recyclerView.setPadding(i * 23, 0, i * 23, 0);
        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) this.selectedValueLabel.getLayoutParams();
        layoutParams8.setMargins(0, i2 * 7, 0, i2 * 2);
        this.selectedValueLabel.setLayoutParams(layoutParams8);
        // Read last in bindViews; loadFonts, which onCreateView calls afterwards, needs it for the
        // special font.
        this.useSpecialFont = getAppContext().getBoolean(R.bool.use_special_font);
    }

    private void showAnswerAdapter() {
        this.recyclerView.setVisibility(View.VISIBLE);
        SurveyAnswerAdapter answerAdapter = new SurveyAnswerAdapter(getHostContext(), this.survey, this.recyclerView);
        this.endValueLabel.setVisibility(View.VISIBLE);
        this.recyclerView.setAdapter(answerAdapter);
        this.surveyRatingBar.setVisibility(View.GONE);
        this.selectedValueLabel.setVisibility(View.GONE);
        TextView textView = this.endValueLabel;
        // Range text from the first answer's value to the last. For values 0 to 10 it reads the
        // prefix string followed by "0 to 10"; a list starting with "N/A" starts the range with
        // "N/A".
        textView.setText(getAppContext().getString(R.string.survey_range_prefix) + " " + this.survey.getOptions().get(0).getValue() + " to " + this.survey.getOptions().get(this.survey.getOptions().size() - 1).getValue());
    }

    private void configureRatingBar() {
        // Entries are removed from the list that getOptions returns, and the star count is taken
        // from what remains.
        List<AnswerOption> answers = this.survey.getOptions();
        // Strip the "N/A" / "0" answers so the star count matches the rating values
        for (int i = 0; i < answers.size(); i++) {
            // In N/A mode the first pass looks only at index 0. It removes "N/A" there and stops
            // either way, leaving any "0" to the second pass.
            if (this.survey.isNotApplicable()) {
                if (answers.get(i).getValue().equalsIgnoreCase("N/A")) {
                    answers.remove(answers.get(i));
                }
                break;
            }
            if (answers.get(i).getValue().equalsIgnoreCase("0")) {
                answers.remove(answers.get(i));
                break;
            }
        }
        // This second pass drops one remaining "0". It covers N/A lists whose "0" sits
        // after index 0.
        for (int i2 = 0; i2 < answers.size(); i2++) {
            if (answers.get(i2).getValue().equalsIgnoreCase("0")) {
                answers.remove(answers.get(i2));
                break;
            }
        }
        this.surveyRatingBar.setVisibility(View.VISIBLE);
        // Worked example: the N/A answers "N/A", "0", "1" … "5" lose "N/A" in the first pass and
        // "0" in the second, leaving five stars. The non-N/A answers "0" to "5" lose "0" and also
        // give five stars, and "1" to "5" lose nothing.
        this.surveyRatingBar.setNumberOfStars(answers.size());
        this.surveyRatingBar.setStepSize(1.0f);
        this.recyclerView.setVisibility(View.GONE);
        this.endValueLabel.setVisibility(View.GONE);
        // The zero-rating label starts visible only in N/A mode; the rating listener toggles it
        // afterwards.
        if (this.survey.isNotApplicable()) {
            this.selectedValueLabel.setVisibility(View.VISIBLE);
        } else {
            this.selectedValueLabel.setVisibility(View.GONE);
        }
    }

    private void loadFonts() {
        String string = getAppContext().getString(R.string.special_font_path);
        String string2 = getAppContext().getString(R.string.title_font_path);
        String string3 = getAppContext().getString(R.string.answer_font_path);
        AssetManager assets = getAppContext().getAssets();
        // An empty path skips that font. Opening the asset first tests that it exists, because
        // open throws for a missing file and the catch then skips the font. The stream is closed
        // at once, and Typeface.createFromAsset loads the file by path.
        if (!TextUtils.isEmpty(string2)) {
            try {
                this.dialogTypefaceStream = assets.open(string2);
                if (this.dialogTypefaceStream != null) {
                    this.dialogTypefaceStream.close();
                    this.dialogTypeface = Typeface.createFromAsset(getHostContext().getAssets(), string2);
                    // Applied only after a successful load, so a failed font leaves the views with
                    // their default typeface.
                    applyTitleFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string3)) {
            try {
                this.labelTypefaceStream = assets.open(string3);
                if (this.labelTypefaceStream != null) {
                    this.labelTypefaceStream.close();
                    this.labelFont = Typeface.createFromAsset(getHostContext().getAssets(), string3);
                    applyAnswerFont();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Loaded only when the use_special_font resource read at the end of bindViews is true.
        if (this.useSpecialFont && !TextUtils.isEmpty(string)) {
            try {
                this.mainTypefaceStream = assets.open(string);
                if (this.mainTypefaceStream != null) {
                    this.mainTypefaceStream.close();
                    this.mainTypeface = Typeface.createFromAsset(getHostContext().getAssets(), string);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    private void applyTitleFont() {
        // The title font goes on the range label, the zero-rating label and the answer-name label.
        this.endValueLabel.setTypeface(this.dialogTypeface);
        this.selectedValueLabel.setTypeface(this.dialogTypeface);
        this.labelNameLabel.setTypeface(this.dialogTypeface);
    }

    private void applyAnswerFont() {
        // The answer font goes on the question number and the question text.
        this.questionNumberLabel.setTypeface(this.labelFont);
        this.questionHeaderLabel.setTypeface(this.labelFont);
    }

    private void setupListeners() {
        if (this.survey != null) {
            // Shows the question's id through a format resource, not its position in the survey.
            this.questionNumberLabel.setText(getString(R.string.question_number_format, Long.valueOf(this.survey.getId())));
        }
        // Listeners are registered only for the widget bindViews made visible; the hidden widget
        // gets none.
        if (this.surveyRatingBar.getVisibility() == View.VISIBLE) {
            this.surveyRatingBar.setOnRatingBarChangeListener(new StarRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(StarRatingBar ratingBar, float f, boolean z) {
                    // The question's N/A flag is also the state where a zero rating counts
                    // as an answer, and it is switched off while stars are set.
                    // shouldIgnoreRatingChange records that this listener switched it off, so the
                    // next change turns it back on before anything is decided.
                    if (ScalePage.this.shouldIgnoreRatingChange) {
                        ScalePage.surveyOf(ScalePage.this).setNotApplicable(true);
                    }
                    // f is the new star count; the third argument is not read.
                    if (f > 0.0f) {
                        ScalePage.this.selectedValueLabel.setVisibility(View.GONE);
                    } else if (ScalePage.surveyOf(ScalePage.this).isNotApplicable()) {
                        ScalePage.this.selectedValueLabel.setVisibility(View.VISIBLE);
                    } else {
                        ScalePage.this.selectedValueLabel.setVisibility(View.GONE);
                    }
                    // A visible label means zero stars in N/A mode. Continue is allowed
                    // and the flag stays on.
                    if (ScalePage.this.selectedValueLabel.getVisibility() == View.VISIBLE) {
                        ScalePage.this.setContinueEnabled(true);
                        ScalePage.surveyOf(ScalePage.this).setNotApplicable(true);
                        ScalePage.this.shouldIgnoreRatingChange = false;
                        return;
                    }
                    // Outside the zero-stars-in-N/A case, a required question needs at least one
                    // star. For example, a required question with 0 stars disables Continue, while
                    // an optional one with 0 stars enables it.
                    ScalePage.this.setContinueEnabled(!ScalePage.surveyOf(ScalePage.this).isRequired() || f > 0.0f);
                    // For example, on a question that allows N/A, tapping 3 stars enables Continue
                    // and clears the flag, remembering that it did so. Going back to 0 restores
                    // the flag, shows the label and keeps Continue enabled.
                    if (ScalePage.surveyOf(ScalePage.this).isNotApplicable()) {
                        ScalePage.this.shouldIgnoreRatingChange = true;
                        ScalePage.surveyOf(ScalePage.this).setNotApplicable(false);
                        return;
                    }
                    // Reached only when the flag is off and this listener did not switch it off,
                    // so there is nothing to restore later.
                    ScalePage.this.shouldIgnoreRatingChange = false;
                }
            });
        }
        if (this.recyclerView.getVisibility() == View.VISIBLE) {
            this.pickerLayoutManager.setListener(new PickerLayoutManager.OnCenterItemListener() {
                @Override
                public void onCenterItem(View view, int i, String str) {
                    // i is the centred position, kept so setUserVisibleHint can highlight it
                    // again.
                    ScalePage.this.selectedItemIndex = i;
                    // Picking "N/A" in any case sets the N/A flag and clears
                    // selectedOption. getRating then falls back to the first answer's value,
                    // or to 0 if that is "N/A". Any other value is stored and clears the flag.
                    // That flag also decides which shape test later calls use.
                    if (str.equalsIgnoreCase("N/A")) {
                        ScalePage.surveyOf(ScalePage.this).setNotApplicable(true);
                        ScalePage.this.selectedOption = null;
                    } else {
                        ScalePage.this.selectedOption = str;
                        ScalePage.surveyOf(ScalePage.this).setNotApplicable(false);
                    }
                    // Any centred value, N/A included, enables Continue.
                    ScalePage.this.setContinueEnabled(true);
                    // Same label rule as in setUserVisibleHint: a match with a label shows it, a
                    // null selectedOption hides it, and no match leaves the label unchanged.
                    for (int i2 = 0; i2 < ScalePage.surveyOf(ScalePage.this).getOptions().size(); i2++) {
                        if (ScalePage.this.selectedOption != null) {
                            if (ScalePage.this.selectedOption.equalsIgnoreCase(ScalePage.surveyOf(ScalePage.this).getOptions().get(i2).getValue())) {
                                if (ScalePage.surveyOf(ScalePage.this).getOptions().get(i2).getLabel() != null) {
                                    ScalePage.this.labelNameLabel.setVisibility(View.VISIBLE);
                                    ScalePage.this.labelNameLabel.setText(ScalePage.surveyOf(ScalePage.this).getOptions().get(i2).getLabel());
                                } else {
                                    ScalePage.this.labelNameLabel.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ScalePage.this.labelNameLabel.setVisibility(View.GONE);
                        }
                    }
                    // Same margin rule as in setUserVisibleHint, with units of about 17 pixels on
                    // a 1920-pixel-high screen.
                    int i3 = (int) (ScalePage.screenHeight * 0.0089d);
                    if (ScalePage.this.labelNameLabel.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ScalePage.this.endValueLabel.getLayoutParams();
                        layoutParams.setMargins(0, i3 * 7, 0, i3 * 2);
                        ScalePage.this.endValueLabel.setLayoutParams(layoutParams);
                    } else {
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ScalePage.this.endValueLabel.getLayoutParams();
                        layoutParams2.setMargins(0, 0, 0, i3 * 2);
                        ScalePage.this.endValueLabel.setLayoutParams(layoutParams2);
                    }
                }
            });
        }
    }

    /**
     * Shows only the input container and makes the question text scrollable. Answer values are
     * cached in labelTexts. N/A questions take the start label from index 1 and default
     * to position 1; others use index 0. A null label keeps the previous start or end label.
     * N/A mode needs at least two answers, other questions at least one.
     */
    private void setQuestionText(SurveyQuestion surveyQuestion) {
        this.labelContainer.setVisibility(View.GONE);
        this.ratingContainer.setVisibility(View.GONE);
        this.inputContainer.setVisibility(View.VISIBLE);
        this.answerContainer.setVisibility(View.GONE);
        this.questionHeaderLabel.setText(surveyQuestion.getText());
        // ScrollingMovementMethod lets a long question scroll inside its own text view.
        this.questionHeaderLabel.setMovementMethod(new ScrollingMovementMethod());
        int size = surveyQuestion.getOptions().size();
        // multiSelect copies the N/A flag at this moment. The listeners toggle that flag and
        // setUserVisibleHint calls this method again, so defaultPosition and startLabel can change
        // between calls.
        this.multiSelect = surveyQuestion.isNotApplicable();
        int i = size - 1;
        this.lastAnswerIndex = i;
        this.labelTexts = new String[size];
        for (int i1 = 0; i1 < size; i1++) {
            this.labelTexts[i1] = surveyQuestion.getOptions().get(i1).getValue();
        }
        if (this.multiSelect) {
            if (surveyQuestion.getOptions().get(1).getLabel() != null) {
                this.startLabel = surveyQuestion.getOptions().get(1).getLabel();
            }
            this.defaultPosition = 1;
        } else {
            if (surveyQuestion.getOptions().get(0).getLabel() != null) {
                this.startLabel = surveyQuestion.getOptions().get(0).getLabel();
            }
            this.defaultPosition = 0;
        }
        // Example: eleven answers give lastAnswerIndex 10, and endLabel is taken from the eleventh
        // answer when its label is set.
        if (surveyQuestion.getOptions().get(i).getLabel() != null) {
            this.endLabel = surveyQuestion.getOptions().get(i).getLabel();
        }
    }

    /**
     * Forwards only while this fragment is the host's active fragment and its view exists (the
     * listener is set again in onCreateView and cleared by onDestroyView). Calls from other pages
     * are dropped.
     */
    public void setContinueEnabled(boolean z) {
        // The host context must be a QuestionActivity, or the cast throws. equals compares the
        // activity's current item with this fragment.
        if (((QuestionActivity) getHostContext()).getCurrentItem() != null && ((QuestionActivity) getHostContext()).getCurrentItem().equals(this) && this.continueButtonListener != null) {
            this.continueButtonListener.onAnswerStateChanged(z);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, setContinueEnabled does nothing until the view is created again.
        this.continueButtonListener = null;
    }

    public SurveyQuestion getQuestion() {
        // Returns the same question object that the listeners modify, so its N/A flag reflects the
        // last interaction.
        return this.survey;
    }

    public float getRating() {
        // With no answer list, the previous currentRating is returned, which is 0 on a fresh page.
        if (this.survey.getOptions() != null) {
            if (this.survey.isNotApplicable()) {
                // In N/A mode, the same shapes that show the star bar read it here.
                if ((this.survey.getOptions().get(1).getValue().equals("0") && this.survey.getOptions().size() == 7) || ((this.survey.getOptions().get(1).getValue().equals("1") && this.survey.getOptions().size() == 6) || ((this.survey.getOptions().get(0).getValue().equals("1") && this.survey.getOptions().size() == 5) || (this.survey.getOptions().get(0).getValue().equals("0") && this.survey.getOptions().size() == 6)))) {
                    this.currentRating = this.surveyRatingBar.getRating();
                } else if (this.selectedOption != null) {
                    // The picked value text is parsed as a number: "7" gives 7.0, and text that is
                    // not a number throws NumberFormatException.
                    this.currentRating = java.lang.Float.parseFloat(this.selectedOption);
                } else if (this.survey.getOptions().get(0).getValue().equalsIgnoreCase("N/A")) {
                    // Nothing was picked and "N/A" comes first, so the rating is 0.
                    this.currentRating = java.lang.Float.parseFloat("0");
                } else {
                    // Nothing was picked, so the first answer counts, e.g. 1.0 for the answers "1"
                    // to "10".
                    this.currentRating = java.lang.Float.parseFloat(this.survey.getOptions().get(0).getValue());
                }
            } else if ((this.survey.getOptions().get(0).getValue().equals("0") && this.survey.getOptions().size() == 6) || (this.survey.getOptions().get(0).getValue().equals("1") && this.survey.getOptions().size() == 5)) {
                // Star shapes outside N/A mode read the bar directly, where 0 means no stars; the
                // branches below repeat the picker rules of the N/A case.
                this.currentRating = this.surveyRatingBar.getRating();
            } else if (this.selectedOption != null) {
                this.currentRating = java.lang.Float.parseFloat(this.selectedOption);
            } else if (this.survey.getOptions().get(0).getValue().equalsIgnoreCase("N/A")) {
                this.currentRating = java.lang.Float.parseFloat("0");
            } else {
                this.currentRating = java.lang.Float.parseFloat(this.survey.getOptions().get(0).getValue());
            }
        }
        return this.currentRating;
    }
}
