/*
 * Survey page fragment that shows one question with a single-choice list and tells the host
 * whether the user may continue. newInstance puts the survey details, message and question into
 * the arguments and stores the screen size in static fields. onCreateView inflates the layout,
 * restores the question, binds the views with size-scaled margins, fills the duration text and
 * loads the configured fonts. Each time the page becomes visible, it reports to the host whether
 * continuing is allowed: that is false only for a required question with no selection. Reports
 * reach the host only while this page is the host's current item.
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
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SingleSelectPage extends BaseFragment implements SurveyPage {
    /**
     * Static, so the values from the most recent newInstance call are shared by every instance;
     * bindViews reads them to compute margins.
     */
    private static int screenWidth;
    private static int screenHeight;
    InputStream thirdFontStream;
    InputStream firstFontStream;
    private LinearLayout contentLayout;

    private Typeface firstTypeface;
    private TextView durationView;
    InputStream secondFontStream;
    private LinearLayout errorLayout;
    private SurveyMessage surveyMessage;
    private ListView choiceList;
    private AnswerStateListener surveyListener;
    SurveyChoiceAdapter choiceAdapter;
    private SurveyQuestion surveyQuestion;
    SparseBooleanArray checkedStates;
    int choiceCount;
    private SurveyProgressView progressView;
    private Typeface thirdTypeface;
    private EditText commentInput;
    private LinearLayout loadingLayout;
    private LinearLayout emptyLayout;
    private ViewGroup containerLayout;
    public List<AnswerOption> uiOptions;
    private ListView secondaryList;
    public SurveyDetails surveyDetails;
    private Typeface secondTypeface;
    private TextView questionView;
    private boolean thirdFontEnabled;
    List<String> fontNames = new ArrayList();
    int menuCount = 0;
    int selectedIndex = -1;
    int optionalCount = 0;
    int windowCount = 0;

    /**
     * The choice adapter calls this when the selection changes; bindQuestion forwards the flag to
     * notifyListener.
     */
    public interface ChoiceListener {
        void onChoiceChanged(boolean enabled);
    }

    /**
     * Also overwrites the static screen size, which changes margins for any page whose views are
     * bound later.
     */
    public static SingleSelectPage newInstance(SurveyDetails details, SurveyMessage message, SurveyQuestion question, int width, int height) {
        SingleSelectPage instance = new SingleSelectPage();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", details);
        args.putSerializable("surveyMessage", message);
        args.putSerializable("surveyQuestion", question);
        instance.setArguments(args);
        screenWidth = width;
        screenHeight = height;
        return instance;
    }

    /**
     * With no arguments the question stays null; later code treats a null question as one that
     * allows continuing.
     */
    private void restoreQuestion() {
        if (getArguments() != null) {
            this.surveyQuestion = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement AnswerStateListener; otherwise attaching fails with
            // a ClassCastException.
            this.surveyListener = (AnswerStateListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_single_select, viewGroup, false);
        this.surveyListener = (AnswerStateListener) getHostActivity();
        // Order matters: bindViews calls bindQuestion on the restored question, bindDuration and
        // loadFonts use views found in bindViews, and loadFonts reads the third-font flag that
        // bindViews sets.
        restoreQuestion();
        bindViews(view);
        bindDuration();
        loadFonts();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The pager marks its first page visible before the view exists; the check runs now.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A required question with no selection reports false; an optional one reports true. The
        // question is also rebound each time the page becomes visible.
        if (isVisibleToUser && isReady()) {
            if (this.surveyQuestion != null) {
                // Safe only because a non-null question was already bound in bindViews, which
                // built the adapter this call reads.
                if (getSelectedOption() == null) {
                    boolean enabled = !this.surveyQuestion.isRequired();
                    notifyListener(enabled);
                } else {
                    notifyListener(true);
                }
                bindQuestion(this.surveyQuestion);
            } else {
                notifyListener(true);
            }
        }
    }

    private void bindViews(View view) {
        this.contentLayout = view.findViewById(R.id.content_layout);
        this.loadingLayout = view.findViewById(R.id.loading_layout);
        this.errorLayout = view.findViewById(R.id.error_layout);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        this.choiceList = view.findViewById(R.id.choice_list);
        this.secondaryList = view.findViewById(R.id.secondary_list);
        this.commentInput = view.findViewById(R.id.comment_input);
        this.questionView = view.findViewById(R.id.question_text);
        this.progressView = view.findViewById(R.id.progress_view);
        this.containerLayout = view.findViewById(R.id.container_layout);
        this.durationView = view.findViewById(R.id.duration_text);
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.uiOptions = new ArrayList();
        this.checkedStates = new SparseBooleanArray();
        // Margins scale with the screen size passed to newInstance.
        int horizontalUnit = (int) (((double) screenWidth) * 0.0153d);
        int verticalUnit = (int) (((double) screenHeight) * 0.0089d);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.durationView.getLayoutParams();
        int horizontalMargin = horizontalUnit * 5;
        layoutParams.setMargins(horizontalMargin, verticalUnit * 5, horizontalMargin, 0);
        this.durationView.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) this.questionView.getLayoutParams();
        layoutParams.setMargins(horizontalMargin, verticalUnit * 4, horizontalMargin, 0);
        this.questionView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.choiceList.getLayoutParams();
        layoutParams2.setMargins(horizontalMargin, verticalUnit * 3, horizontalMargin, verticalUnit * 2);
        this.choiceList.setLayoutParams(layoutParams2);
        // The arguments replace the empty defaults created above; without arguments those empty
        // objects remain.
        if (getArguments() != null) {
            this.surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        // Number of questions in the whole survey, taken from the details.
        this.choiceCount = this.surveyDetails.getQuestions().size();
        if (this.surveyQuestion != null) {
            bindQuestion(this.surveyQuestion);
        } else {
            notifyListener(true);
        }
        // Must be set before loadFonts runs, or the third font is never loaded.
        this.thirdFontEnabled = getConfig().getBoolean(R.bool.third_font_enabled);
        this.choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * For each configured font name that is not empty, opens the asset to confirm that it exists,
     * closes it, then creates the typeface. Any failure is printed and leaves that typeface null.
     * Only the second typeface is applied to views, to the duration and question text.
     */
    private void loadFonts() {
        String thirdFontName = getConfig().getString(R.string.third_font);
        String firstFontName = getConfig().getString(R.string.first_font);
        String secondFontName = getConfig().getString(R.string.second_font);
        AssetManager assets = getConfig().getAssets();
        if (!TextUtils.isEmpty(firstFontName)) {
            try {
                this.firstFontStream = assets.open(firstFontName);
                if (this.firstFontStream != null) {
                    this.firstFontStream.close();
                    this.firstTypeface = Typeface.createFromAsset(getHostActivity().getAssets(), firstFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondFontName)) {
            try {
                this.secondFontStream = assets.open(secondFontName);
                if (this.secondFontStream != null) {
                    this.secondFontStream.close();
                    this.secondTypeface = Typeface.createFromAsset(getHostActivity().getAssets(), secondFontName);
                    // Applied as soon as the second font loads; if it fails, the views keep their
                    // layout fonts.
                    applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.thirdFontEnabled && !TextUtils.isEmpty(thirdFontName)) {
            try {
                this.thirdFontStream = assets.open(thirdFontName);
                if (this.thirdFontStream != null) {
                    this.thirdFontStream.close();
                    this.thirdTypeface = Typeface.createFromAsset(getHostActivity().getAssets(), thirdFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTypefaces() {
        this.durationView.setTypeface(this.secondTypeface);
        this.questionView.setTypeface(this.secondTypeface);
    }

    private void bindDuration() {
        if (this.surveyQuestion != null) {
            // Left unchanged when there is no question, so the layout's own text stays.
            this.durationView.setText(formatString(R.string.question_duration, Long.valueOf(this.surveyQuestion.getId())));
        }
    }

    public void notifyListener(boolean enabled) {
        // The host must be a QuestionActivity. Nothing is sent unless its current item is this
        // fragment and a listener is set, so hidden pages and destroyed views report nothing.
        if ((((QuestionActivity) getHostActivity()).getCurrentItem() != null && ((QuestionActivity) getHostActivity()).getCurrentItem().equals(this)) && this.surveyListener != null) {
            this.surveyListener.onAnswerStateChanged(enabled);
        }
    }

    private void bindQuestion(SurveyQuestion surveyQuestion) {
        // Only the content layout stays shown.
        this.loadingLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.errorLayout.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
        this.questionView.setText(surveyQuestion.getText());
        this.questionView.setMovementMethod(new ScrollingMovementMethod());
        // Selections are reset when the adapter is first built, and the array is passed to the
        // adapter below.
        // The adapter and its copy of the choices are built once; later binds reuse it and do not
        // reload the question's choices.
        if (this.choiceAdapter == null) {
            this.checkedStates.clear();
            List<AnswerOption> choices = new ArrayList<>();
            if (surveyQuestion.getOptions() != null) {
                choices.addAll(surveyQuestion.getOptions());
            }
            // The listener relays selection changes through notifyListener, so they get the same
            // current-page check.
            this.choiceAdapter = new SurveyChoiceAdapter(getHostActivity(), choices, new ChoiceListener() {
                @Override
                public void onChoiceChanged(boolean enabled) {
                    SingleSelectPage.this.notifyListener(enabled);
                }
            });
            this.choiceList.setAdapter(this.choiceAdapter);
        } else {
            this.choiceList.setAdapter(this.choiceAdapter);
            this.choiceAdapter.notifyDataSetChanged();
        }
        // The same array object is handed to the adapter on every bind.
        this.choiceAdapter.setCheckedStates(this.checkedStates);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that notifyListener does nothing once the view is gone.
        this.surveyListener = null;
    }

    public SurveyQuestion getQuestion() {
        return this.surveyQuestion;
    }

    /**
     * Needs the adapter built by bindQuestion; before the first bind, choiceAdapter is null.
     */
    public AnswerOption getSelectedOption() {
        return this.choiceAdapter.getSelectedOption();
    }
}
