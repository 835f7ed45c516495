/*
 * Shows a survey as a pager with one page per question, built from the SurveyDetails and
 * SurveyMessage in the launching intent, and posts the collected answers in a background
 * SubmitTask. onCreate runs checksum checks, then setupViews reads the intent, fills the
 * SurveyPagerAdapter, links the tab strip and wires the buttons; loadFonts runs last, since
 * applyFonts needs nextButton. The next button's label is its state: updateNextButton sets Next or
 * Submit from the pager position, and the click handler picks goToNextPage or submitAnswers from
 * it. Pages report answer state through onAnswerStateChanged. Tracking, back handling and the
 * submit service are reached through classes from ClassResolver.resolve by reflection.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.MultiSelectPage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the survey questions page by page.
 * The answers are sent with an {@link AsyncTask} in a background thread.
 */
public class QuestionActivity extends BaseActivity implements AnswerStateListener {
    /**
     * Attribute to hold the fonts stream for the next button.
     */
    InputStream primaryFontStream;
    /**
     * Attribute to hold the fonts stream for the others.
     */
    InputStream secondaryFontStream;
    /**
     * Attribute to hold the fonts stream for the title.
     */
    InputStream tertiaryFontStream;
    /**
     * This adapter holds the survey pages, one for each question.
     * It is set on the {@link SwipeLockViewPager}.
     */
    private SurveyPagerAdapter adapter;
    /**
     * The {@link SwipeLockViewPager} that will host the section contents.
     */
    private SwipeLockViewPager viewPager;
    /**
     * The {@link SurveyTabLayout} that will host the tabs
     * to indicate to the user how many questions there are
     * and which they are at.
     */
    private SurveyTabLayout tabLayout;
    /**
     * Set back to null by SubmitTask when it finishes or is cancelled.
     */
    AsyncTask<?, ?, ?> asyncTask = null;
    /**
     * This is the parameter that contains all of the questions for this {@link SurveyDetails}
     */
    public SurveyDetails surveyDetails;
    /**
     * This is the parameter that contains the messages for this {@link SurveyMessage}
     */
    private SurveyMessage surveyMessage;
    int requestCount = 0;
    int selectedIndex = -1;
    int retryCount = 0;
    /**
     * The button to move from one page to another.
     * It either moves to the next page or submits the answers.
     */
    private Button nextButton;
    int attempts = 0;
    /**
     * This is a {@link Typeface} to store the font used
     * for the title and the button.
     */
    private Typeface primaryTypeface;
    /**
     * This is a {@link Typeface} to store the tertiary font used
     * for the title.
     */
    private Typeface tertiaryTypeface;
    /**
     * This is a {@link Typeface} to store the secondary font used
     * for all other text elements.
     */
    private Typeface secondaryTypeface;
    /**
     * The screen passed in by the launching intent.
     * It is handed on to the activity shown after submitting.
     */
    String screen;
    /**
     * A parameter to hold the list of positions that the user has selected.
     */
    SparseBooleanArray selectedPositions;
    /**
     * Progress Dialog to be shown while the answers are being sent.
     */
    private ProgressDialog progressDialog;

    /**
     * Checksum checks run before super.onCreate, and setupViews must run before loadFonts because
     * applyFonts sets a typeface on nextButton, which setupViews assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null)
            applicationContext = baseContext.getApplicationContext();
        // Report a changed checksum.
        if (applicationContext != null) {
            // Each IntegrityCheck result carries an old and a new checksum; only when they differ
            // is a ChecksumReport built with both values and a kind code, then stored and sent
            // under the same numeric id.
            ChecksumResult cachedData = IntegrityCheck.checkPackage(applicationContext, 0);
            int oldChecksum = cachedData.getOldChecksum();
            int newChecksum = cachedData.getNewChecksum();
            if (newChecksum != oldChecksum) {
                ChecksumReport cachedInfo = new ChecksumReport(newChecksum, oldChecksum, 4);
                ChecksumReporter.store(313291110, cachedInfo);
                ChecksumReporter.send(313291110, cachedInfo);
            }
        }
        Context baseContext2 = getBaseContext();
        Context applicationContext2 = null;
        if (baseContext2 != null)
            applicationContext2 = baseContext2.getApplicationContext();
        if (applicationContext2 != null) {
            // The number of files in the app's private files directory is passed as the second
            // argument to the file check.
            FileChecksumResult res = IntegrityCheck.checkFiles(applicationContext2, applicationContext2.fileList().length);
            int oldChecksum2 = res.getOldChecksum();
            int newChecksum2 = res.getNewChecksum();
            if (newChecksum2 != oldChecksum2) {
                List<String> info2 = new ArrayList<>();
                // Missing file names are joined with ", " and wrapped in parentheses, so missing
                // a.dat and b.dat gives "(a.dat, b.dat)" and a null or empty list gives "()";
                // extra files use the same format, so the info list holds two entries, missing
                // first.
                String list0Ids = "";
                if (res.getMissingFiles() != null) {
                    Iterator<String> itr = res.getMissingFiles().iterator();
                    while (itr.hasNext()) {
                        list0Ids += itr.next();
                        if (itr.hasNext()) {
                            list0Ids += ", ";
                        }
                    }
                }
                info2.add("(" + list0Ids + ")");
                String list2Ids = "";
                if (res.getExtraFiles() != null) {
                    Iterator<String> itr = res.getExtraFiles().iterator();
                    while (itr.hasNext()) {
                        list2Ids += itr.next();
                        if (itr.hasNext()) {
                            list2Ids += ", ";
                        }
                    }
                }
                info2.add("(" + list2Ids + ")");
                ChecksumReport cachedInfo2 = new ChecksumReport(newChecksum2, oldChecksum2, 8, info2);
                ChecksumReporter.store(313291110, cachedInfo2);
                ChecksumReporter.send(313291110, cachedInfo2);
            }
        }
        super.onCreate(savedInstanceState);
        setupViews();
        loadFonts();
    }

    /**
     * A method defined to handle the
     * intent received to open this activity.
     * It extracts values from the extras bundle
     * and handles accordingly.
     */
    private void loadSurveyIntent() {
        // The installation checksum is checked the same way as in onCreate, with its own report id
        // and kind code, before the extras are read.
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null)
            applicationContext = baseContext.getApplicationContext();
        if (applicationContext != null) {
            ChecksumResult cachedData = IntegrityCheck.checkInstallation(applicationContext, -1022200587);
            int oldChecksum = cachedData.getOldChecksum();
            int newChecksum = cachedData.getNewChecksum();
            if (newChecksum != oldChecksum) {
                ChecksumReport cachedInfo = new ChecksumReport(newChecksum, oldChecksum, 512);
                ChecksumReporter.store(-1022200587, cachedInfo);
                ChecksumReporter.send(-1022200587, cachedInfo);
            }
        }
        if (getIntent() != null) {
            // These values replace the empty defaults created in setupViews just before this call;
            // a key absent from the intent yields null.
            surveyDetails = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
            surveyMessage = (SurveyMessage) getIntent().getSerializableExtra("surveyMessage");
            screen = getIntent().getStringExtra("screen");
        }
    }


    /**
     * This method will setup the UI components to provide the Title Bar Icon, Title Bar Text, Bottom navigation,
     * and load their respective listeners.
     **/
    private void setupViews() {

        // The layout is inflated without a parent and then inserted at index 0 of
        // contentContainer, ahead of any children it already has.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.activity_question, null, false);

        //To check if title is passed
        Intent launchIntent = getIntent();
        // A "title" extra overrides the default survey title string.
        if (launchIntent.getStringExtra("title") != null) {
            titleText.setText(launchIntent.getStringExtra("title"));
        } else {
            titleText.setText(getResources().getString(R.string.survey_default_title));
        }
        viewPager = v.findViewById(R.id.survey_pager);
        tabLayout = v.findViewById(R.id.survey_tabs);

        contentContainer.addView(v, 0);
        // The menu icon is hidden and the drawer locked, leaving the back button visible in the
        // top bar.
        menuIcon.setVisibility(View.GONE);

        //disable the menu (lock the drawer closed)
        drawerLayout.setDrawerLockMode(1);

        //No default color for action bar, only the gradient
        backButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            // The action bar background is set from a color resource only when the activity has an
            // action bar.
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }

        //Add logic for back button
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Resets the shared selection index in BaseActivity before handing the
                    // activity to the reflected back handler.
                    BaseActivity.selectedIndex = -1;
                    QuestionActivity activity = QuestionActivity.this;
                    try {
                        // The three arguments to ClassResolver.resolve are computed from platform
                        // calls; a static method of the returned class is looked up by name and
                        // invoked with a null receiver and this activity as its only argument.
                        Object[] params = {activity};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int moveFrom = 63 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int moveTo = 4 - ExpandableListView.getPackedPositionGroup(0L);
                        long changingConfigurations = SystemClock.elapsedRealtimeNanos();
                        int initializer = 44059 - (changingConfigurations < 0L ? -1 : changingConfigurations == 0L ? 0 : 1);
                        Class<?> targetClass = (Class<?>) ClassResolver.resolve(moveFrom, moveTo, (char) initializer);
                        Method goback = targetClass.getMethod("IconCompatParcelizer", Activity.class);
                        goback.invoke(null, params);
                    } catch (Throwable thrown) {
                        Throwable exception = thrown.getCause();
                        if (exception != null)
                            throw exception;
                        throw thrown;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });

        nextButton = v.findViewById(R.id.survey_next_button);

        surveyDetails = new SurveyDetails();
        surveyMessage = new SurveyMessage();
        selectedPositions = new SparseBooleanArray();
        // The order matters: the intent must be read before setupAdapter builds pages from
        // surveyDetails, the adapter must be set before setupWithViewPager creates one tab per
        // page, and adjustTabMargins needs those tabs to exist.
        loadSurveyIntent();
        setupAdapter();
        tabLayout.setupWithViewPager(viewPager);
        adjustTabMargins();

        //Displays the tabLayout only if there is more than one question available
        if (surveyDetails.getQuestions().size() == 1) {
            // Hiding the strip also changes the pager's top margin further down.
            tabLayout.setVisibility(View.GONE);
        }
        // Sets the label before any click; with a single page it starts as Submit.
        updateNextButton();

        //Disables tab selection for Survey Buttons.
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Returning true consumes every touch on a tab, so tabs only show progress and pages
            // change through the next and back buttons.
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label is the only state consulted: when it matches the submit string,
                // ignoring case, a tracking event carrying the label is sent and the answers are
                // submitted; otherwise the pager advances one page.
                if (((nextButton.getText().toString()).
                        equalsIgnoreCase(getString(R.string.survey_submit)))) {
                    trackEvent(getResources().getString(R.string.survey_submit_event), nextButton.getText().toString());
                    submitAnswers();
                } else {
                    goToNextPage();
                }
            }
        });
        // Spacing is derived from the screen size; for a 1080 by 1920 screen, palmMargin is (int)
        // 16.524 = 16 and the vertical unit is (int) 17.088 = 17.
        int palmMargin = (int) (screenWidth * 0.0153);
        int leftRightMarginBottomMarginPercentageInDp = (int) (screenHeight * 0.0089);

        // With the tab strip gone, the pager takes a top margin of 14 vertical units instead, 238
        // pixels in the 1920-high example.
        if (tabLayout.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams containerParams = ((RelativeLayout.LayoutParams) viewPager.getLayoutParams());
            containerParams.setMargins(0, leftRightMarginBottomMarginPercentageInDp * 14, 0, 0);
            viewPager.setLayoutParams(containerParams);
        }

        RelativeLayout.LayoutParams paramsTpHover = ((RelativeLayout.LayoutParams) tabLayout.getLayoutParams());
        // The tab strip gets 5 horizontal units left and right, 12 vertical units above and 2
        // below; in the example that is 80, 204 and 34 pixels.
        paramsTpHover.setMargins(5 * palmMargin, 12 * leftRightMarginBottomMarginPercentageInDp, 5 * palmMargin, 2 * leftRightMarginBottomMarginPercentageInDp);
        tabLayout.setLayoutParams(paramsTpHover);
    }

    /**
     * Null arguments default to "clicked" and "label"; the activity, the constant 4, the action
     * and the label are passed in that order to a reflected static method, with failures unwrapped
     * and rethrown as in the back button handler.
     */
    public void trackEvent(String action, String label) {
        try {
            try {
                if (action == null)
                    action = "clicked";
                if (label == null)
                    label = "label";
                Object[] prm = new Object[4];
                prm[0] = this;
                prm[1] = 4;
                prm[2] = action;
                prm[3] = label;
                int moveFrom = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62;
                float minVolume = AudioTrack.getMinVolume();
                int moveTo = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int initializer = 44058 + TextUtils.indexOf("", "", 0, 0);
                Class<?> targetClass = (Class<?>) ClassResolver.resolve(moveFrom, moveTo, (char) initializer);
                Method m = targetClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class, String.class, String.class);
                m.invoke(null, prm);
            } catch (Throwable thrown) {
                Throwable exception = thrown.getCause();
                if (exception != null)
                    throw exception;
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * A method to load the fonts named in the string resources
     * from the assets.
     */
    private void loadFonts() {
        // Each font name comes from a string resource; an empty name skips that font entirely.
        String titleResource = getResources().getString(R.string.title_font);
        String buttonResource = getResources().getString(R.string.button_font);
        String otherResources = getResources().getString(R.string.text_font);
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(buttonResource)) {
            try {
                // The asset is opened and closed only to confirm it exists before
                // Typeface.createFromAsset reads it; a missing asset throws, the stack trace is
                // printed, and that typeface stays null.
                primaryFontStream = assetManager.open(buttonResource);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), buttonResource);
                    // applyFonts runs once the button font loads and again after the title font,
                    // so the title ends up with the tertiary face when useTitleFont is set and it
                    // loaded, and the primary face otherwise.
                    applyFonts();
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(otherResources)) {
            try {
                secondaryFontStream = assetManager.open(otherResources);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), otherResources);
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        // The title font loads only when useTitleFont is set, and applyFonts is re-run only if the
        // button font also loaded, since it sets nextButton's typeface from primaryTypeface.
        if (useTitleFont && !TextUtils.isEmpty(titleResource)) {
            try {
                tertiaryFontStream = assetManager.open(titleResource);
                if (tertiaryFontStream != null) {
                    tertiaryFontStream.close();
                    tertiaryTypeface = Typeface.createFromAsset(getAssets(), titleResource);
                    if (primaryTypeface != null)
                        applyFonts();
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    /**
     * This method will define the logic to apply the fonts that were loaded from the
     * font file into each of the dynamic textviews
     */
    private void applyFonts() {
        //Title Bar
        if (useTitleFont && tertiaryTypeface != null)
            titleText.setTypeface(tertiaryTypeface);
        else
            titleText.setTypeface(primaryTypeface);
        //Buttons
        nextButton.setTypeface(primaryTypeface);
    }


    /**
     * This method will be responsible to updating the navigation text faced by the user.
     */
    private void updateNextButton() {
        if (surveyDetails != null && surveyDetails.getQuestions() != null) {
            // Submit shows on the last page: with three pages, index 2 equals getCount() - 1 and
            // gives Submit, while indexes 0 and 1 give Next.
            if ((QuestionActivity.this.viewPager.getCurrentItem() == (adapter.getCount() - 1)) || adapter.getCount() == 1) {
                nextButton.setText(getString(R.string.survey_submit));
            } else {
                nextButton.setText(getString(R.string.survey_next));
            }
        }
    }


    /**
     * This method will navigate the user to the next page.
     */
    private void goToNextPage() {
        // Advances one page with smooth scrolling, then refreshes the label, so reaching the last
        // page turns the button into Submit.
        QuestionActivity.this.viewPager.setCurrentItem(QuestionActivity.this.viewPager.getCurrentItem() + 1, true);
        updateNextButton();
    }

    /**
     * Method to prepare the answers as per the required format and submit them
     * to the server.
     * The answers are sent in a background task.
     */
    private void submitAnswers() {
        // One SurveyAnswer is built per page in adapter order; pages with no usable answer are
        // skipped with continue, and the request starts only if at least one answer remains.
        List<SurveyAnswer> answers = new ArrayList<>();
        List<AnswerData> answersDataList;

        for (SurveyPage pageItem : adapter.getPages()) {

            SurveyAnswer answerItem = new SurveyAnswer();

            if (pageItem instanceof SingleSelectPage) {

                answersDataList = new ArrayList<>();
                SingleSelectPage pageItemCon = (SingleSelectPage) pageItem;

                SurveyQuestion queueItem = pageItemCon.getQuestion();
                AnswerOption answerSelected = pageItemCon.getSelectedOption();

                // An unanswered single-select page is left out of the submission.
                if (queueItem == null || answerSelected == null) {
                    continue;
                }

                // When the question's isNotApplicable() is true and the chosen value is "N/A", the
                // answer is flagged not applicable and gets no AnswerData list; otherwise the
                // chosen option's id, value and label form its single entry.
                if (queueItem.isNotApplicable() && answerSelected.getValue().equals("N/A")) {
                    answerItem.setNotApplicable(true);
                } else {
                    AnswerData answersData = new AnswerData();
                    answersData.setId(answerSelected.getId());
                    answersData.setValue(answerSelected.getValue());
                    answersData.setLabel(answerSelected.getLabel());
                    answersDataList.add(answersData);
                }

                answerItem.setQuestionId(queueItem.getId());
                if (!answerItem.isNotApplicable()) {
                    answerItem.setAnswers(answersDataList);
                }
            } else if (pageItem instanceof MultiSelectPage) {
                answersDataList = new ArrayList<>();
                MultiSelectPage pageItemCon = (MultiSelectPage) pageItem;

                List<AnswerOption> answerSelectedList = pageItemCon.getSelectedOptions();
                SurveyQuestion queueItem = pageItemCon.getQuestion();

                // A multi-select page needs at least one selected option; each one becomes an
                // AnswerData in the order getSelectedOptions returns them.
                if (queueItem == null || answerSelectedList == null || answerSelectedList.isEmpty()) {
                    continue;
                }

                for (int i = 0; i < answerSelectedList.size(); i++) {
                    AnswerOption answerSelected = answerSelectedList.get(i);

                    AnswerData answersData = new AnswerData();
                    answersData.setId(answerSelected.getId());
                    answersData.setValue(answerSelected.getValue());
                    answersData.setLabel(answerSelected.getLabel());
                    answersDataList.add(answersData);
                }

                answerItem.setQuestionId(queueItem.getId());
                answerItem.setAnswers(answersDataList);
            } else if (pageItem instanceof OpenResponsePage) {
                OpenResponsePage pageItemCon = (OpenResponsePage) pageItem;

                SurveyQuestion queueItem = pageItemCon.getQuestion();
                String selectedAnswer = pageItemCon.getResponse();


                // A null or empty open response is skipped.
                if (queueItem == null || TextUtils.isEmpty(selectedAnswer)) {
                    continue;
                }

                answerItem.setQuestionId(queueItem.getId());
                answerItem.setResponse(selectedAnswer);
            } else if (pageItem instanceof ScalePage) {
                // Scale pages are never skipped: each produces an answer, with an empty list when
                // no option value matches the rating.
                ScalePage pageItemCon = (ScalePage) pageItem;

                SurveyQuestion itemQueued = pageItemCon.getQuestion();
                float answerPosition = pageItemCon.getRating();

                answerItem.setQuestionId(itemQueued.getId());

                answersDataList = new ArrayList<>();
                // When isNotApplicable() is true the answer is flagged N/A with an empty list,
                // whatever the rating.
                if (itemQueued.isNotApplicable()) {
                    answerItem.setNotApplicable(true);
                } else {

                    for (int i = 0; i < itemQueued.getOptions().size(); i++) {
                        AnswerOption answerSelected = itemQueued.getOptions().get(i);

                        AnswerData answersData = new AnswerData();

                        // The rating is rounded and compared as text with each option value, so
                        // 3.6 becomes "4" and matches the option whose value is "4"; only id and
                        // value are copied, not the label.
                        if (answerSelected.getValue().equals(String.valueOf(Math.round(answerPosition)))) {
                            answersData.setId(answerSelected.getId());
                            answersData.setValue(answerSelected.getValue());
                            answersDataList.add(answersData);
                        }
                    }
                }
                answerItem.setAnswers(answersDataList);
            }
            answers.add(answerItem);
        }
        // If every page was skipped nothing is sent; otherwise the task runs on the thread pool
        // executor rather than the serial default.
        if (!answers.isEmpty())
            new SubmitTask(answers).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * A method to programatically add a right margin to each tab.
     */
    private void adjustTabMargins() {
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null)
            applicationContext = baseContext.getApplicationContext();
        if (applicationContext != null) {
            // The same package checksum check as in onCreate, reported under a different id.
            ChecksumResult cachedData = IntegrityCheck.checkPackage(applicationContext, 0);
            int oldChecksum = cachedData.getOldChecksum();
            int newChecksum = cachedData.getNewChecksum();
            if (newChecksum != oldChecksum) {
                ChecksumReport cachedInfo = new ChecksumReport(newChecksum, oldChecksum, 4);
                ChecksumReporter.store(-174394025, cachedInfo);
                ChecksumReporter.send(-174394025, cachedInfo);
            }
        }
        // Each tab view, a child of the tab layout's first child, gets a 10-pixel right margin;
        // requestLayout makes the new margins take effect.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) tab.getLayoutParams());
            layoutParams.setMargins(0, 0, 10, 0);
            tab.requestLayout();
        }
    }

    /**
     * Method to load the adapter with the page items.
     * Adds one page for each question of the survey, depending on its type.
     */
    private void setupAdapter() {
        // The adapter is created only when the survey has a question list.
        if (surveyDetails != null && surveyDetails.getQuestions() != null) {
            adapter = new SurveyPagerAdapter(getPagerFragmentManager(), this);

            for (SurveyQuestion queueItem : surveyDetails.getQuestions()) {
                String questionType = queueItem.getType();
                // Types other than these four get no page, so the page count can be lower than the
                // question count; every page is added with an empty title.
                if (questionType.equals("SINGLE_SELECT")) {
                    adapter.addPage(SingleSelectPage.newInstance(surveyDetails, surveyMessage, queueItem, screenWidth, screenHeight), "");
                } else if (questionType.equals("MULTI_SELECT")) {
                    adapter.addPage(MultiSelectPage.newInstance(surveyDetails, surveyMessage, queueItem, screenWidth, screenHeight), "");
                } else if (questionType.equals("OPEN_RESPONSE")) {
                    adapter.addPage(OpenResponsePage.newInstance(surveyDetails, surveyMessage, queueItem, screenWidth, screenHeight), "");
                } else if (questionType.equals("SCALE")) {
                    adapter.addPage(ScalePage.newInstance(surveyDetails, surveyMessage, queueItem, screenWidth, screenHeight), "");
                }
            }
            viewPager.setAdapter(adapter);
        }
    }

    public SurveyPage getCurrentItem() {
        // Returns the adapter's page at the pager's current index.
        return adapter.getPage(this.viewPager.getCurrentItem());
    }

    /**
     * Goes back one question, or leaves the survey on the first question.
     * The survey message code is reported in both cases.
     */
    @Override
    public void onBackPressed() {
        try {
            // On the first page the base back handling runs; on any later page the pager moves
            // back one page and the label is refreshed, turning Submit back into Next.
            if (QuestionActivity.this.viewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                QuestionActivity.this.viewPager.setCurrentItem(QuestionActivity.this.viewPager.getCurrentItem() - 1);
                updateNextButton();
            }

            // In both cases the survey message code, as a string, is passed with the application
            // context under the key "surveyMessageCode" to a reflected static method, with
            // failures unwrapped and rethrown as elsewhere.
            Context baseContext = getApplicationContext();
            String codeForInterstitial = String.valueOf(surveyMessage.getCode());
            try {
                Object[] prm = new Object[3];
                prm[0] = baseContext;
                prm[1] = "surveyMessageCode";
                prm[2] = codeForInterstitial;
                int moveFrom = 62 - KeyEvent.keyCodeFromString("");
                long currentPos = SystemClock.elapsedRealtimeNanos();
                int moveTo = 5 - (currentPos < 0L ? -1 : currentPos == 0L ? 0 : 1);
                int initializer = 44058 - View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                Class<?> targetClass = (Class<?>) ClassResolver.resolve(moveFrom, moveTo, (char) initializer);
                Method m = targetClass.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class);
                m.invoke(null, prm);
            } catch (Throwable thrown) {
                Throwable exception = thrown.getCause();
                if (exception != null)
                    throw exception;
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Internal {@link AsyncTask} request class
     * to post and process the request.
     */
    class SubmitTask extends AsyncTask<Void, Void, Object> {
        /*The answers to be sent.*/
        private List<SurveyAnswer> answers;
        /*JSONObject to hold the response of the request*/
        JSONObject response = null;

        /**
         * Keeps the answer list built by submitAnswers for doInBackground.
         */
        public SubmitTask(List<SurveyAnswer> answers) {
            this.answers = answers;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request; a reflected check on the activity returns
            // a Boolean that decides whether the request goes ahead.
            try {
                super.onPreExecute();
                QuestionActivity activity = QuestionActivity.this;
                boolean available;
                try {
                    Object[] rprm = {activity};
                    long get_elapsed_time = SystemClock.currentThreadTimeMillis();
                    long uptime_tran = SystemClock.elapsedRealtimeNanos();
                    long starttime = ViewConfiguration.getGlobalActionKeyTimeout();
                    int moveFrom = 63 - (get_elapsed_time < -1L ? -1 : get_elapsed_time == -1L ? 0 : 1);
                    int moveTo = 5 - (uptime_tran < 0L ? -1 : uptime_tran == 0L ? 0 : 1);
                    int initializer = 44059 - (starttime < 0L ? -1 : starttime == 0L ? 0 : 1);
                    Class<?> targetClass = (Class<?>) ClassResolver.resolve(moveFrom, moveTo, (char) initializer);
                    Method m = targetClass.getMethod("MediaDescriptionCompat", Context.class);
                    available = (Boolean) m.invoke(null, rprm);
                } catch (Throwable thrown) {
                    Throwable exception = thrown.getCause();
                    if (exception != null)
                        throw exception;
                    throw thrown;
                }
                // When the check is false, the unavailable message is shown through another
                // reflected method with the activity, the message and true, and the task is
                // cancelled, so onCancelled runs in place of onPostExecute; no loader has been
                // shown yet, which is why onCancelled checks progressDialog for null.
                if (!available) {
                    QuestionActivity page = QuestionActivity.this;
                    String msg = page.getResources().getString(R.string.survey_unavailable_message);
                    try {
                        Object[] prm = new Object[3];
                        prm[0] = page;
                        prm[1] = msg;
                        prm[2] = true;
                        int moveFrom = Color.rgb(0, 0, 0) + 16777278;
                        int moveTo = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int initializer = 44058 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Class<?> targetClass = (Class<?>) ClassResolver.resolve(moveFrom, moveTo, (char) initializer);
                        Method m = targetClass.getMethod("write", Activity.class, String.class, boolean.class);
                        m.invoke(null, prm);
                    } catch (Throwable thrown) {
                        Throwable exception = thrown.getCause();
                        if (exception != null)
                            throw exception;
                        throw thrown;
                    }
                    cancel(true);
                    return;
                }
                // The same showCustomLoader and customLoaderReady test chooses the loader here and
                // in onPostExecute and onCancelled, so the loader dismissed matches the one shown
                // while the flags stay unchanged; the progress dialog cannot be cancelled by the
                // user.
                if (QuestionActivity.this.showCustomLoader && QuestionActivity.this.customLoaderReady) {
                    QuestionActivity.this.loadingDialog.show();
                } else {
                    QuestionActivity.this.progressDialog = new ProgressDialog(QuestionActivity.this);
                    QuestionActivity.this.progressDialog.setTitle("Please Wait");
                    QuestionActivity.this.progressDialog.setMessage("Loading...");
                    QuestionActivity.this.progressDialog.setCancelable(false);
                    QuestionActivity.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Returns the JSON response, the NetworkException, or any other Exception that was
            // caught. A JSONException is printed and returned as well.
            try {
                // Runs on a worker thread: a SurveyService is read from a static field of the
                // class returned by ClassResolver.resolve and asked to submit the answers under
                // the survey id in string form.
                long elapsedCpuTime = Process.getElapsedCpuTime();
                int moveFrom = 63 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int moveTo = 4 + Color.red(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int initializer = 44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Class<?> serviceHolder = (Class<?>) ClassResolver.resolve(moveFrom, moveTo, (char) initializer);
                response = ((SurveyService) serviceHolder.getField("setHideOnContentScrollEnabled").get(null))
                        .submit(QuestionActivity.this.getApplicationContext(), String.valueOf(QuestionActivity.this.surveyDetails.getSurveyId()), answers);
            } catch (JSONException e) {
                e.printStackTrace();
                return e;
            } catch (NetworkException networkException) {
                return networkException;
            } catch (Exception exception) {
                exception.printStackTrace();
                return exception;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Runs on the UI thread: the field is cleared, then the loader matching the one shown
            // in onPreExecute is dismissed before the next screen is chosen.
            asyncTask = null;
            if (QuestionActivity.this.showCustomLoader && QuestionActivity.this.customLoaderReady) {
                QuestionActivity.this.loadingDialog.dismiss();
            } else {
                QuestionActivity.this.progressDialog.dismiss();
            }
            // Any exception returned by doInBackground leads to the error screen. A normal
            // response opens the completion screen.
            if (result instanceof Exception) {
                // The error screen receives only the survey title.
                Intent networkIntent = new Intent(QuestionActivity.this, SurveyErrorActivity.class);
                networkIntent.putExtra("surveyTitle", surveyDetails.getTitle());
                QuestionActivity.this.startActivity(networkIntent);
            } else {
                // For a display height of 1920 the spacing passed on is (int) 17.088 = 17.
                int smallMargin = (int) (QuestionActivity.this.displayHeight * 0.0089);
                Intent submissionIntent = new Intent(QuestionActivity.this, SurveyCompleteActivity.class);
                submissionIntent.putExtra("screenwidth", QuestionActivity.this.displayWidth);
                submissionIntent.putExtra("topbottomspace", smallMargin);
                // Both puts use the key "screen", so the second replaces the first and the
                // completion screen receives the value read from the launching intent.
                submissionIntent.putExtra("screen", "survey");
                submissionIntent.putExtra("screen", QuestionActivity.this.screen);
                QuestionActivity.this.startActivity(submissionIntent);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clears the field and dismisses whichever loader the flags select, skipping the
            // progress dialog if it was never created.
            asyncTask = null;
            if (QuestionActivity.this.showCustomLoader && QuestionActivity.this.customLoaderReady) {
                QuestionActivity.this.loadingDialog.dismiss();
            } else if (QuestionActivity.this.progressDialog != null) {
                QuestionActivity.this.progressDialog.dismiss();
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAnswerStateChanged(boolean isAnswered) {
        // A page reports whether its question is answered, and the next button stays disabled
        // until it is, blocking both Next and Submit.
        nextButton.setEnabled(isAnswered);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        // Before the base resume, the installation checksum is checked as in loadSurveyIntent,
        // then a runtime check runs; both report under this method's id.
        Context baseContext = getBaseContext();
        Context applicationContext = null;
        if (baseContext != null)
            applicationContext = baseContext.getApplicationContext();
        if (applicationContext != null) {
            ChecksumResult cachedData = IntegrityCheck.checkInstallation(applicationContext, -29446067);
            int oldChecksum = cachedData.getOldChecksum();
            int newChecksum = cachedData.getNewChecksum();
            if (newChecksum != oldChecksum) {
                ChecksumReport cachedInfo = new ChecksumReport(newChecksum, oldChecksum, 512);
                ChecksumReporter.store(-29446067, cachedInfo);
                ChecksumReporter.send(-29446067, cachedInfo);
            }
        }
        // The runtime check needs no context, so it runs even when none is available; its detail
        // string becomes the single info entry of its report.
        ChecksumResult res = IntegrityCheck.checkRuntime(0);
        int oldChecksum2 = res.getOldChecksum();
        int newChecksum2 = res.getNewChecksum();
        if (newChecksum2 != oldChecksum2) {
            List<String> info2 = new ArrayList<>();
            info2.add(res.getDetail());
            ChecksumReport cachedInfo2 = new ChecksumReport(newChecksum2, oldChecksum2, 16, info2);
            ChecksumReporter.store(-29446067, cachedInfo2);
            ChecksumReporter.send(-29446067, cachedInfo2);
        }
        super.onResume();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause, since T
        // is inferred as RuntimeException at call sites. The method never returns normally, and
        // its RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }
}
