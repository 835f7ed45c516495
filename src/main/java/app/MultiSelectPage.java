/*
 * Survey page fragment that shows one question as a multiple-choice list and tells the hosting
 * QuestionActivity whether its continue button may be enabled. newInstance puts details, message
 * and question into the arguments and keeps the screen size in static fields. onCreateView reads
 * the question, builds views and size-based margins, shows the question number and loads fonts.
 * Each time the page becomes visible, and on each item click or adapter callback, it works out the
 * button state from the current selection and the question's required flag.
 */
package app;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import o.AnswerOption;
import o.AnswerStateListener;
import o.QuestionActivity;
import o.SurveyAnswer;
import o.SurveyDetails;
import o.SurveyMessage;
import o.SurveyPage;
import o.SurveyQuestion;

public class MultiSelectPage extends BaseFragment implements SurveyPage {
    /**
     * Static and rewritten by every item click, so it holds the checked positions from the most
     * recent click on any instance.
     */
    public static SparseBooleanArray checkedPositions;
    /**
     * Static, so it is shared by all instances; each initViews call replaces it with an empty
     * array.
     */
    public static SparseBooleanArray selectionStates;
    InputStream defaultFontStream;
    private LinearLayout questionLayout;
    private ListView alternateListView;
    private Typeface questionTypeface;
    InputStream customFontStream;
    private LinearLayout openEndedLayout;
    private SurveyQuestion question;
    private LinearLayout singleChoiceLayout;
    private SurveyInputView surveyInputView;
    /**
     * Number of questions in the survey details, counted in initViews.
     */
    int questionCount;
    private ListView optionsListView;
    InputStream questionFontStream;
    /**
     * Created by the first showQuestion call and reused after that; getSelectedOptions reads
     * through it, so it must exist before that call.
     */
    SurveyOptionsAdapter optionsAdapter;
    List<String> selectedValues = new ArrayList();
    private EditText answerEditText;
    private Typeface customTypeface;
    private LinearLayout ratingLayout;
    private boolean useCustomFont;
    /**
     * Static, set by the most recent newInstance call, so every page uses the size passed last;
     * they stay zero until then, which gives zero margins.
     */
    private static int screenHeight = 0;
    private static int screenWidth = 0;
    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private AnswerStateListener continueButtonListener;
    private SurveyMessage surveyMessage;
    public SurveyDetails surveyDetails;
    public List<SurveyAnswer> answers;
    private ViewGroup contentContainer;
    private Button continueButton;
    private TextView questionTextView;
    private TextView questionNumberTextView;
    private Typeface defaultTypeface;
    int currentQuestionIndex = 0;
    int selectedPosition = -1;
    int displayedCount = 0;
    int selectionCount = 0;

    public interface SelectionCallback {
        void onSelectionChanged(boolean hasSelection);
    }

    /**
     * Details, message and question go into the argument Bundle, which Android keeps when the
     * fragment is recreated; width and height go only to the static fields.
     */
    public static MultiSelectPage newInstance(SurveyDetails details, SurveyMessage message, SurveyQuestion question, int width, int height) {
        MultiSelectPage fragment = new MultiSelectPage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", details);
        bundle.putSerializable("surveyMessage", message);
        bundle.putSerializable("surveyQuestion", question);
        fragment.setArguments(bundle);
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be a QuestionActivity; any other activity fails attachment with a
            // ClassCastException.
            this.continueButtonListener = (QuestionActivity) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * Leaves question null when there are no arguments; later steps then skip showing a question
     * and simply enable the button.
     */
    private void readQuestionArgument() {
        if (getArguments() != null) {
            this.question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Order matters: the question must be read before initViews, which shows it, and initViews
        // must find the views before showQuestionNumber and loadFonts use them.
        View inflate = layoutInflater.inflate(R.layout.fragment_survey_multiple_choice, viewGroup, false);
        readQuestionArgument();
        initViews(inflate);
        showQuestionNumber();
        loadFonts();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The pager marks its first page visible before the view exists; the check runs now.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Example: a required question with nothing selected disables continue, an optional one
     * enables it, and any selection enables it; a page with no question always enables it. Nothing
     * happens while hidden or not yet added.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            if (this.question != null) {
                List selectedOptions = getSelectedOptions();
                // A null list and an empty list both count as no answer.
                if (selectedOptions == null || selectedOptions.isEmpty()) {
                    updateContinueButton(!this.question.isRequired());
                } else {
                    updateContinueButton(true);
                }
                // Runs on every visible hint, re-attaching the existing adapter and refreshing its
                // data.
                showQuestion(this.question);
                return;
            }
            updateContinueButton(true);
        }
    }

    /**
     * Defaults for details, message and answers are replaced by the argument values when arguments
     * exist; surveyDetails must then be non-null, because getQuestions is called on it.
     */
    private void initViews(View view) {
        this.openEndedLayout = view.findViewById(R.id.open_ended_layout);
        this.questionLayout = view.findViewById(R.id.question_layout);
        this.ratingLayout = view.findViewById(R.id.rating_layout);
        this.singleChoiceLayout = view.findViewById(R.id.single_choice_layout);
        this.alternateListView = view.findViewById(R.id.alternate_list);
        this.optionsListView = view.findViewById(R.id.options_list);
        this.answerEditText = view.findViewById(R.id.answer_edit_text);
        this.questionTextView = view.findViewById(R.id.question_text);
        this.questionNumberTextView = view.findViewById(R.id.question_number_text);
        this.surveyInputView = view.findViewById(R.id.survey_input_view);
        this.contentContainer = view.findViewById(R.id.content_container);
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.answers = new ArrayList();
        selectionStates = new SparseBooleanArray();
        if (getArguments() != null) {
            this.surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        // multiple choice
        this.optionsListView.setChoiceMode(2);
        this.questionCount = this.surveyDetails.getQuestions().size();
        if (this.question != null) {
            showQuestion(this.question);
        } else {
            updateContinueButton(true);
        }
        // margins scale with the screen size
        int horizontalUnit = (int) (screenWidth * 0.0153);
        int verticalUnit = (int) (screenHeight * 0.0089);
        // With width 1080, horizontalUnit is (int)(1080 * 0.0153) = 16, giving 80 px side margins;
        // with height 1920, verticalUnit is (int)(1920 * 0.0089) = 17, giving top margins of 85,
        // 68 and 51 and a list bottom margin of 34. Each cast requires the view's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.questionNumberTextView.getLayoutParams();
        layoutParams.setMargins(horizontalUnit * 5, verticalUnit * 5, horizontalUnit * 5, 0);
        this.questionNumberTextView.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.questionTextView.getLayoutParams();
        layoutParams.setMargins(horizontalUnit * 5, verticalUnit * 4, horizontalUnit * 5, 0);
        this.questionTextView.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.optionsListView.getLayoutParams();
        layoutParams.setMargins(horizontalUnit * 5, verticalUnit * 3, horizontalUnit * 5, verticalUnit * 2);
        this.optionsListView.setLayoutParams(layoutParams);
        // Read here because loadFonts, which runs after initViews, checks this flag.
        this.useCustomFont = getResources().getBoolean(R.bool.use_custom_font);
        // Choice mode 2 is AbsListView.CHOICE_MODE_MULTIPLE, so the list keeps several rows
        // checked for getCheckedItemPositions.
        this.optionsListView.setChoiceMode(2);
        this.optionsListView.setOnItemClickListener(new OptionClickListener());
    }

    /**
     * Each font is first opened and closed as a stream to check that the asset exists; a missing
     * or unreadable asset throws, is only logged, and leaves that Typeface null. An empty path
     * skips that font. Of the three, only the question typeface is applied to views here.
     */
    private void loadFonts() {
        String customFontPath = getResources().getString(R.string.custom_font_path);
        String defaultFontPath = getResources().getString(R.string.default_font_path);
        String questionFontPath = getResources().getString(R.string.question_font_path);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(defaultFontPath)) {
            try {
                this.defaultFontStream = assets.open(defaultFontPath);
                if (this.defaultFontStream != null) {
                    this.defaultFontStream.close();
                    this.defaultTypeface = Typeface.createFromAsset(getActivity().getAssets(), defaultFontPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(questionFontPath)) {
            try {
                this.questionFontStream = assets.open(questionFontPath);
                if (this.questionFontStream != null) {
                    this.questionFontStream.close();
                    this.questionTypeface = Typeface.createFromAsset(getActivity().getAssets(), questionFontPath);
                    applyQuestionTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The custom font is loaded only when the use_custom_font resource flag is true.
        if (this.useCustomFont && !TextUtils.isEmpty(customFontPath)) {
            try {
                this.customFontStream = assets.open(customFontPath);
                if (this.customFontStream != null) {
                    this.customFontStream.close();
                    this.customTypeface = Typeface.createFromAsset(getActivity().getAssets(), customFontPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyQuestionTypeface() {
        this.questionNumberTextView.setTypeface(this.questionTypeface);
        this.questionTextView.setTypeface(this.questionTypeface);
    }

    private void showQuestionNumber() {
        if (this.question != null) {
            // Shows the question's id, not its position in the survey.
            this.questionNumberTextView.setText(getString(R.string.question_number_format, Long.valueOf(this.question.getId())));
        }
    }

    /**
     * Shows only the question layout, hiding the open-ended, rating and single-choice layouts. The
     * adapter callback enables continue when the question is optional or something is selected; it
     * keeps the question from the call that created the adapter.
     */
    private void showQuestion(final SurveyQuestion question) {
        this.questionLayout.setVisibility(View.VISIBLE);
        this.openEndedLayout.setVisibility(View.GONE);
        this.ratingLayout.setVisibility(View.GONE);
        this.singleChoiceLayout.setVisibility(View.GONE);
        this.questionTextView.setText(question.getText());
        // Lets long question text scroll inside the TextView.
        this.questionTextView.setMovementMethod(new ScrollingMovementMethod());
        if (this.optionsAdapter == null) {
            this.optionsAdapter = new SurveyOptionsAdapter(getActivity(), question, new SelectionCallback() {
                @Override
                public void onSelectionChanged(boolean hasSelection) {
                    MultiSelectPage.this.updateContinueButton(!question.isRequired() || hasSelection);
                }
            });
            this.optionsListView.setAdapter(this.optionsAdapter);
            return;
        }
        this.optionsListView.setAdapter(this.optionsAdapter);
        this.optionsAdapter.notifyDataSetChanged();
    }

    // Only the fragment currently shown by the activity updates the continue button.
    public void updateContinueButton(boolean enabled) {
        // The current item is compared with equals against this fragment, and the listener is null
        // after onDetach, which turns the call into a no-op.
        if (((QuestionActivity) getActivity()).getCurrentItem() != null && ((QuestionActivity) getActivity()).getCurrentItem().equals(this) && this.continueButtonListener != null) {
            this.continueButtonListener.onAnswerStateChanged(enabled);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps updateContinueButton from reaching a host that is no longer
        // attached.
        this.continueButtonListener = null;
    }

    public SurveyQuestion getQuestion() {
        return this.question;
    }

    /**
     * Delegates to the adapter, so calling this before showQuestion has created it throws
     * NullPointerException.
     */
    public List<AnswerOption> getSelectedOptions() {
        return this.optionsAdapter.getSelectedOptions();
    }

    /**
     * On each click it stores the list's checked positions, refreshes the adapter and updates
     * continue: any checked row enables it, and no checked rows disable it only for a required
     * question. For an optional question with nothing checked, the button is left as it was.
     */
    class OptionClickListener implements AdapterView.OnItemClickListener {
        private OptionClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            MultiSelectPage.checkedPositions = MultiSelectPage.this.optionsListView.getCheckedItemPositions();
            MultiSelectPage.this.optionsAdapter.notifyDataSetChanged();
            if (MultiSelectPage.this.optionsListView.getCheckedItemCount() > 0) {
                MultiSelectPage.this.updateContinueButton(true);
            } else if (MultiSelectPage.this.question.isRequired()) {
                MultiSelectPage.this.updateContinueButton(false);
            }
        }
    }
}
