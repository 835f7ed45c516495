/*
 * Survey page for a free-text answer: newInstance packs the survey details, message and question
 * into arguments and stores the screen size statically, and onCreateView reads the question, binds
 * and sizes the views, watches the input and loads fonts. When the page becomes visible, and when
 * the text of a required question changes, it decides whether continue should be enabled and
 * reports that to the host activity through the listener set in onAttach, but only while this page
 * is the activity's current item.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OpenResponsePage extends BaseFragment implements SurveyPage {
    /**
     * Static, so every instance shares the size from the most recent newInstance call; bindViews
     * reads it to scale margins.
     */
    private static int screenHeight;
    private static int screenWidth;
    InputStream boldFontStream;
    int answerCount;
    private EditText answerInput;
    private Typeface boldTypeface;
    private LinearLayout contentLayout;
    private ViewGroup container;
    SparseBooleanArray checkedStates;
    public SurveyDetails details;
    private TextView descriptionView;
    private LinearLayout errorLayout;
    List<String> fontNames = new ArrayList();
    InputStream italicFontStream;
    private Typeface italicTypeface;
    /**
     * Read from a boolean resource in bindViews, which runs before loadFonts, so it is ready when
     * the italic font is considered.
     */
    private boolean italicEnabled;
    private SurveyActionButton actionButton;
    private AnswerStateListener listener;
    private SurveyMessage message;
    public List<AnswerOption> options;
    private Typeface regularTypeface;
    private SurveyQuestion question;
    InputStream regularFontStream;
    private LinearLayout subtitleLayout;
    private LinearLayout titleLayout;
    int displayMode;
    private TextView titleView;
    int scrollOffset = 0;
    int pageIndex = 0;
    int selectedIndex = -1;

    /**
     * Details, message and question travel in the arguments bundle, while width and height go
     * straight into the static fields.
     */
    public static OpenResponsePage newInstance(SurveyDetails details, SurveyMessage message, SurveyQuestion question, int width, int height) {
        OpenResponsePage surveyFragment = new OpenResponsePage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", details);
        bundle.putSerializable("surveyMessage", message);
        bundle.putSerializable("surveyQuestion", question);
        surveyFragment.setArguments(bundle);
        screenWidth = width;
        screenHeight = height;
        return surveyFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Before attaching, loads an expected and an actual value from ValueStore with the
        // application context; if they differ, the change is tracked and then flushed to
        // EventTracker under one fixed id.
        Context applicationContext;
        // With a null context the check is skipped, and the cast below yields a null listener
        // instead of throwing.
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ValuePair pair = ValueStore.load(applicationContext, 0, 0);
            int expected = pair.getExpected();
            int actual = pair.getActual();
            if (actual != expected) {
                ValueChange change = new ValueChange(actual, expected, 2);
                EventTracker.track(969247532, change);
                EventTracker.flush(969247532, change);
            }
        }
        super.onAttach(context);
        try {
            // The host activity must be an AnswerStateListener, otherwise attaching fails with a
            // ClassCastException.
            this.listener = (AnswerStateListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * Without arguments question stays null, and bindViews and setUserVisibleHint then simply
     * enable continue.
     */
    private void loadQuestion() {
        if (getArguments() != null) {
            this.question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Order matters: the question must be loaded before bindViews and setupAnswerWatcher read
        // it, and views must be bound before loadFonts sets typefaces on them.
        View inflate = layoutInflater.inflate(R.layout.fragment_open_response, viewGroup, false);
        loadQuestion();
        bindViews(inflate);
        setupAnswerWatcher();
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
        // Acts only when the page becomes visible and is added to its activity, because the checks
        // below reach the views and the activity.
        if (z && isAdded()) {
            if (this.question != null) {
                // Example: a required question with no text disables continue; an optional one, or
                // any non-empty trimmed answer, enables it.
                if (TextUtils.isEmpty(getResponse())) {
                    setContinueEnabled(!this.question.isRequired());
                } else {
                    setContinueEnabled(true);
                }
                bindMessage(this.question);
                return;
            }
            setContinueEnabled(true);
        }
    }

    private void bindViews(View view) {
        this.subtitleLayout = view.findViewById(R.id.subtitle_layout);
        this.titleLayout = view.findViewById(R.id.title_layout);
        this.errorLayout = view.findViewById(R.id.error_layout);
        this.contentLayout = view.findViewById(R.id.content_layout);
        this.answerInput = view.findViewById(R.id.answer_input);
        this.descriptionView = view.findViewById(R.id.description_text);
        this.titleView = view.findViewById(R.id.title_text);
        this.actionButton = view.findViewById(R.id.action_button);
        this.container = view.findViewById(R.id.container);
        // Defaults are created first so these fields are set even without arguments; arguments,
        // when present, replace details and message.
        this.details = new SurveyDetails();
        this.message = new SurveyMessage();
        this.options = new ArrayList();
        this.checkedStates = new SparseBooleanArray();
        if (getArguments() != null) {
            this.details = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.message = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        this.answerCount = this.details.getQuestions().size();
        SurveyQuestion currentQuestion = this.question;
        if (currentQuestion != null) {
            // Binding here covers the first display; setUserVisibleHint binds again each time the
            // page is shown.
            bindMessage(currentQuestion);
        } else {
            setContinueEnabled(true);
        }
        // Margins scale with the screen size passed to newInstance
        int horizontalUnit = (int) (screenWidth * 0.0153d);
        int verticalUnit = (int) (screenHeight * 0.0089d);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
        // Example: width 1080 gives a horizontal unit of 16 (16.524 truncated) and side margins of
        // 80 pixels; height 1920 gives a vertical unit of 17 and a title top margin of 85.
        int sideMargin = horizontalUnit * 5;
        layoutParams.setMargins(sideMargin, verticalUnit * 5, sideMargin, 0);
        this.titleView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.descriptionView.getLayoutParams();
        // Description and answer input both get a top margin of four vertical units; the input
        // also gets a bottom margin of two.
        int topMargin = verticalUnit * 4;
        layoutParams2.setMargins(sideMargin, topMargin, sideMargin, 0);
        this.descriptionView.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.answerInput.getLayoutParams();
        layoutParams3.setMargins(sideMargin, topMargin, sideMargin, verticalUnit * 2);
        this.answerInput.setLayoutParams(layoutParams3);
        this.italicEnabled = getResources().getBoolean(R.bool.italic_font_enabled);
    }

    /**
     * Font paths come from string resources and an empty path skips that font. Each asset is
     * opened first to check that it exists, closed at once, and then loaded by
     * Typeface.createFromAsset through the activity's assets. A failure is printed and leaves that
     * typeface null.
     */
    private void loadFonts() {
        String string = getResources().getString(R.string.font_italic_path);
        String string2 = getResources().getString(R.string.font_regular_path);
        String string3 = getResources().getString(R.string.font_bold_path);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(string2)) {
            try {
                InputStream open = assets.open(string2);
                this.regularFontStream = open;
                if (open != null) {
                    open.close();
                    this.regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), string2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string3)) {
            try {
                InputStream open2 = assets.open(string3);
                this.boldFontStream = open2;
                if (open2 != null) {
                    open2.close();
                    this.boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), string3);
                    // Only the bold font is applied to views, and only once it has loaded.
                    applyTypeface();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The italic font is loaded only when the resource flag read in bindViews allows it.
        if (this.italicEnabled && !TextUtils.isEmpty(string)) {
            try {
                InputStream open3 = assets.open(string);
                this.italicFontStream = open3;
                if (open3 != null) {
                    open3.close();
                    this.italicTypeface = Typeface.createFromAsset(getActivity().getAssets(), string);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    private void applyTypeface() {
        this.titleView.setTypeface(this.boldTypeface);
        this.descriptionView.setTypeface(this.boldTypeface);
        this.answerInput.setTypeface(this.boldTypeface);
    }

    private void setupAnswerWatcher() {
        if (this.question != null) {
            // The title shows the question id through a format string resource.
            this.titleView.setText(getString(R.string.question_title_format, Long.valueOf(this.question.getId())));
        }
        this.answerInput.addTextChangedListener(new TextWatcher() {

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Only required questions react to typing: continue is enabled once the trimmed
                // text is non-empty, so an answer of only spaces keeps it disabled.
                if (OpenResponsePage.this.question.isRequired()) {
                    OpenResponsePage.this.setContinueEnabled(!TextUtils.isEmpty(editable.toString().trim()));
                }
            }
        });
    }

    /**
     * Shows only the content layout, with the question text in the description view; the movement
     * method lets a long text scroll inside that view.
     */
    private void bindMessage(SurveyQuestion question) {
        this.titleLayout.setVisibility(View.GONE);
        this.subtitleLayout.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.descriptionView.setText(question.getText());
        this.descriptionView.setMovementMethod(new ScrollingMovementMethod());
    }

    public void setContinueEnabled(boolean z) {
        // The host activity is cast to QuestionActivity, and the state is passed on only when its
        // current item is this page, so other pages cannot change the button.
        if (((QuestionActivity) getActivity()).getCurrentItem() != null && ((QuestionActivity) getActivity()).getCurrentItem().equals(this)) {
            AnswerStateListener listener = this.listener;
            // listener is cleared in onDetach, so a detached page reports nothing.
            if (listener != null) {
                listener.onAnswerStateChanged(z);
            }
        }
    }

    public SurveyQuestion getQuestion() {
        return this.question;
    }

    public String getResponse() {
        // Trimmed, so surrounding whitespace never counts as an answer; the required checks rely
        // on the same trimming.
        return this.answerInput.getText().toString().trim();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
