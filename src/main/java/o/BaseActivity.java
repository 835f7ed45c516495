package o;

import android.graphics.Typeface;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

/**
 * The frame of the app's screens: a drawer layout around a bar (back button, title, menu button)
 * and a content container. A screen adds its views to the container, or calls setContentView,
 * which puts its layout into the container. The screens name the same views differently, so each
 * view stands here under every name they use; so do the screen's width and height in pixels.
 * The title is an EllipsisTextView, the type some screens take it as.
 */
public class BaseActivity extends AppCompatActivity {
    protected DrawerLayout drawerLayout;
    protected View backButton;
    protected View menuButton;
    protected View menuView;
    protected View menuIcon;
    protected TextView titleText;
    protected EllipsisTextView titleView;
    protected EllipsisTextView toolbarTitle;
    protected TextView headerView;
    protected ViewGroup contentContainer;
    protected ViewGroup contentLayout;
    // a progress indicator in the bar, hidden until a screen shows it
    protected View loadingView;
    // asset fonts a screen loads for its title and its other texts
    protected InputStream typefaceInputStream;
    protected Typeface myTypeface;
    protected InputStream typefaceInputStream2;
    protected Typeface myTypeface2;
    protected int screenWidth;
    protected int screenHeight;
    protected int displayWidth;
    protected int displayHeight;
    protected int deviceWidth;
    protected int deviceHeight;
    // LocationPermissionActivity: the frame's loading indicator and content, the shared
    // progress dialog with its load state, and the drawer's selected entry
    protected View contentView;
    protected ProgressDialog progressDialog;
    protected boolean hasLoaded;
    protected boolean isFetching;
    public static int selectedIndex;
    // survey screens: the back button and the menu button under the names the survey intro
    // uses, the font switches of the survey screens, the custom loader some screens show instead of
    // a progress dialog while both of its flags are set
    protected View backgroundView;
    protected View progressView;
    protected boolean useTitleFont;
    protected boolean useButtonFont;
    protected boolean showCustomLoader;
    protected boolean customLoaderReady;
    protected Dialog loadingDialog;
    // loyalty screens: the bar's back button, title and loading indicator and the content
    // container under their names, the fonts they load, their loading dialog with the session
    // state it depends on, the next screen's intent, and the drawer's selection under its names
    protected Button headerButton;
    protected View retryView;
    protected View toolbarButton;
    protected View actionButton;
    protected View homeButton;
    protected TextView headingView;
    protected View progressBar;
    protected Typeface tertiaryTypeface;
    protected Typeface regularFont;
    protected Typeface boldFont;
    protected InputStream fontStream;
    protected InputStream primaryFontStream;
    protected InputStream secondaryFontStream;
    protected InputStream tertiaryFontStream;
    protected InputStream regularFontStream;
    protected InputStream boldFontStream;
    protected boolean hasSession;
    protected boolean hasToken;
    protected Intent nextIntent;
    public static int pendingResult;
    public static int sessionFlag;
    public static int selectedDrawerItem;
    public static int selectedMenuItem;
    // pay a check by phone: the screens' fonts under the names they use (null keeps the
    // default font), the title, close button and content under those screens' names, the window
    // width, the drawer's selection, the progress dialog's switch and whether the screen is in
    // front, which their load tasks read before they dismiss the dialog
    protected Typeface typeface;
    protected Typeface primaryTypeface;
    protected Typeface secondaryTypeface;
    protected ViewGroup contentFrame;
    protected Typeface boldTypeface;
    protected Typeface regularTypeface;
    protected Typeface lightTypeface;
    protected Typeface mediumTypeface;
    protected Typeface altTitleTypeface;
    protected boolean useAltTitleTypeface;
    protected TextView headerTitle;
    protected View closeButton;
    protected ViewGroup container;
    protected View progressLayout;
    protected int windowWidth;
    public static int selectedPosition;
    public static int selectedMenuIndex;
    protected boolean progressEnabled = true;
    protected boolean activityVisible;
    protected boolean loadingDialogEnabled;
    protected boolean loadingDialogVisible;
    // eGift screens: the drawer's selection under their names; the screen's width and height
    // and its two fonts under the names the cart and the order summary hand to the order list
    // (CardAdapter), and the bar colour the cart hands to the card entry with them
    public static int selectedDrawerPosition;
    public static int selectedMenuPosition;
    protected View toolbarBackButton;
    protected int primaryColor;
    protected int secondaryColor;
    protected int accentColor;
    protected Typeface buttonColor;
    protected Typeface buttonTextColor;
    protected Typeface primaryTextSize;
    protected Typeface secondaryTextSize;
    // the catering order form: the bar's progress indicator and home button under its names,
    // and the drawer selection it clears before it goes home
    protected View headerProgress;
    protected View homeView;
    public static int hasNonEmbeddedTabs;
    // the image-pager home, the font and dial screens: the bar's title and the container a
    // screen puts its header into under the home's names, whether a home has started, the web page
    // that the home's intent hands on, the drawer's selection under their names, the font switch
    // of the font screen
    protected TextView headerTitleView;
    protected ViewGroup headerContainer;
    public static boolean homeStarted;
    protected Bundle webviewBundle;
    public static int selectedTab;
    public static int navigationState;
    protected int requestCode;
    protected boolean useExtraFont;
    // the order-ahead home's menu: set when the menu opens the account switcher
    public static boolean switchAccountMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = displayWidth = deviceWidth = metrics.widthPixels;
        screenHeight = displayHeight = deviceHeight = metrics.heightPixels;
        super.setContentView(R.layout.activity_base);
        drawerLayout = findViewById(R.id.base_drawer);
        backButton = findViewById(R.id.base_back);
        menuButton = menuView = menuIcon = findViewById(R.id.base_menu);
        titleView = findViewById(R.id.base_title);
        toolbarTitle = titleView;
        titleText = headerView = titleView;
        contentContainer = contentLayout = findViewById(R.id.base_content);
        contentView = contentContainer;
        loadingView = findViewById(R.id.base_loading);
        backgroundView = backButton;
        progressView = menuIcon;
        headerButton = findViewById(R.id.base_back);
        retryView = toolbarButton = actionButton = homeButton = headerButton;
        headingView = titleView;
        progressBar = loadingView;
        windowWidth = screenWidth;
        headerTitle = titleView;
        closeButton = backButton;
        contentFrame = container = contentContainer;
        progressLayout = loadingView;
        progressDialog = new ProgressDialog(this);
        toolbarBackButton = backButton;
        secondaryColor = screenWidth;
        accentColor = screenHeight;
        headerProgress = loadingView;
        homeView = homeButton;
        headerTitleView = titleView;
        headerContainer = contentContainer;
    }

    /** Opens the subscription screen, for the order-ahead home's "subscription" row. */
    public void showSubscription() {
        startActivity(new Intent(this, SubscriptionActivity.class));
    }

    /**
     * Loads the member's profile (HomeActivity, when no first name is stored). The profile is
     * a request of the loyalty web service, which these sources reach only through the hidden class
     * lookups and do not hold, so the task has no request to make.
     */
    public static class UserProfileTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Compares two yyyy-MM-dd dates (EnrollActivity overrides it), 1 when the first is
     * earlier, 2 when it is later, 3 when they are the same day, 0 when either does not parse.
     */
    public int compareDates(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            int result = format.parse(first).compareTo(format.parse(second));
            return result == 0 ? 3 : result < 0 ? 1 : 2;
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityVisible = true;
    }

    @Override
    protected void onPause() {
        activityVisible = false;
        super.onPause();
    }

    /** The screen's layout goes into the content container, below the bar. */
    @Override
    public void setContentView(int layoutResID) {
        contentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /** The fragment manager that the screens' pager adapters take. */
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
