/*
 * Shows a subscription's plan name, whether it is active, and its expiry date, with a button that
 * opens plan selection. onCreate sets up the layout, computes margins from the screen width and
 * loads fonts. Each onResume reads the launch intent, fills the rows from either a single enroll
 * item or an enroll group, then sets a label on each row from the text it now shows. Several
 * methods first ask VersionChecker for a stored and a current code and log and report any
 * difference. invokeHelper calls static methods, by name, on a class resolved at runtime to get
 * the screen size, set labels, read or set a stored flag and leave the screen.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import o.DialogResultCallback;
import o.ModelPopupFragment;
import o.Subscription;
import o.SubscriptionItem;

public class EnrollActivity extends BaseActivity {

    DecorHelper decorHelper;

    List<SubscriptionItem> subscriptions;
    StyledTextView nameValue;
    StyledTextView statusValue;
    StyledTextView dateValue;
    StyledTextView nameLabel;
    StyledTextView statusLabel;
    StyledTextView dateLabel;

    ImageView divider1;
    ImageView divider2;
    ImageView divider3;

    LinearLayout headerRow, nameRow, statusRow, dateRow;

    Button enrollButton;

    private String regularFontFile;
    private String boldFontFile;

    private Typeface regularFont;
    private Typeface boldFont;

    /**
     * Starts true, so the notice dialog is offered on the first resume. Only the dialog's confirm
     * button clears it.
     */
    boolean showNotice = true;
    boolean hideEnrollButton;
    boolean fromEnroll;
    boolean fromSubscriptionRegistration;
    private String expiryDate;
    private EnrollGroup enrollGroup;
    private EnrollItem enrollItem;
    private Subscription subscription;

    public static String hideButtonKey = "enrollbuttonhide";

    /**
     * The steps must run in this order. The layout has to be set before initViews can find its
     * views. loadScreenSize must fill screenWidth before initViews computes margins from it.
     * loadFonts applies typefaces to views that initViews has already looked up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // report a mismatch between the stored and the current code
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The check runs only when the base context has an application context. Its event is
            // built with the code values and no details.
            VersionResult contextCheck = VersionChecker.forContext(appContext, 0);
            int code = contextCheck.getCode();
            int storedCode = contextCheck.getStoredCode();
            if (storedCode != code) {
                VersionEvent event = new VersionEvent(storedCode, code, 4);
                VersionLogger.log(-968779919, event);
                VersionLogger.report(-968779919, event);
            }
        }
        Context filesBaseContext = getBaseContext();
        Context filesContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
        if (filesContext != null) {
            // The current count of the app's private files is passed to the files check. When the
            // codes differ, the event details hold two parenthesised, comma-joined lists. A null
            // names or labels list becomes "()".
            VersionFilesResult filesCheck = VersionChecker.forFiles(filesContext, filesContext.fileList().length);
            int code = filesCheck.getCode();
            int storedCode = filesCheck.getStoredCode();
            if (storedCode != code) {
                List<String> details = new ArrayList<>();
                String names = filesCheck.getNames() != null ? TextUtils.join(", ", filesCheck.getNames()) : "";
                details.add("(" + names + ")");
                String labels = filesCheck.getLabels() != null ? TextUtils.join(", ", filesCheck.getLabels()) : "";
                details.add("(" + labels + ")");
                VersionEvent event = new VersionEvent(storedCode, code, 8, details);
                VersionLogger.log(-968779919, event);
                VersionLogger.report(-968779919, event);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll);
        setupActionButton();
        loadScreenSize();
        initViews();
        loadFonts();
    }

    /**
     * Called on every resume, so these fields are reloaded each time. Missing boolean extras
     * default to false. When from_enroll is true, only the single enroll item is read. Otherwise
     * the enroll group and its item list are read, and bindSubscriptions later walks that list.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            hideEnrollButton = getIntent().getBooleanExtra(hideButtonKey, false);
            fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            fromSubscriptionRegistration = getIntent().getBooleanExtra(PlanSelectionActivity.FROM_SUBSCRIPTION_REGISTRATION, false);

            if (fromEnroll) {
                enrollItem = (EnrollItem) getIntent().getSerializableExtra(SubscriptionExtras.ENROLL_ITEM);
            } else {
                enrollGroup = (EnrollGroup) getIntent().getSerializableExtra(PlanExtras.ENROLL_GROUP);
                subscriptions = enrollGroup.getItems();
            }
        }

    }

    private void showNoticeDialog(String name) {
        // The message is notice_message, a space, the plan name and a full stop. "Done" and the
        // notice_cancel string are passed as the two button labels.
        ModelPopupFragment.showWithCustomButtonAndAction(this, getResources().getString(R.string.notice_title),
                getResources().getString(R.string.notice_message) + " " + name + ".",
                "Done", "subscription", ModelPopupFragment.ModelType.ALERTTITLE,
                new DialogResultCallback() {
                    @Override
                    public void onDialogResult(int buttonId, Dialog dialog, String data) {
                        // Only the confirm button dismisses the dialog and clears showNotice;
                        // other buttons leave the flag set.
                        if (buttonId == R.id.confirmButton) {
                            dialog.dismiss();
                            showNotice = false;
                        }
                    }
                }, getResources().getString(R.string.notice_cancel));
    }

    private void setupActionButton() {
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        // Hides the progress view, locks the drawer and shows the action button with the default
        // title. Clicking it sets sessionFlag to -1 and hands this activity to the helper's
        // IconCompatParcelizer method.
        progressView.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(1);
        actionButton.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.action_default));
        actionButton.setOnClickListener(view -> {
            sessionFlag = -1;
            invokeHelper("IconCompatParcelizer", new Class<?>[]{Activity.class}, this);

        });
    }

    private void loadScreenSize() {
        // Both calls go to the same helper method, and the second argument picks which dimension
        // is returned. The result is cast to Integer, and initViews uses screenWidth to size its
        // margins.
        screenWidth = (Integer) invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class}, getApplicationContext(), "width");
        screenHeight = (Integer) invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class}, getApplicationContext(), "height");
    }

    private void loadFonts() {

        regularFontFile = getResources().getString(R.string.font_regular);
        boldFontFile = getResources().getString(R.string.font_bold);

        AssetManager am = getResources().getAssets();

        // Opening the asset stream and closing it right away confirms the file exists before the
        // Typeface is built. If the open fails, the exception is caught and printed. The font
        // field then stays null and the views keep their layout typeface.
        if (!TextUtils.isEmpty(regularFontFile)) {
            try {
                regularFontStream = am.open(regularFontFile);
                if (regularFontStream != null) {
                    regularFontStream.close();
                    regularFont = Typeface.createFromAsset(getAssets(), regularFontFile);
                    applyRegularFontToButtons();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The bold font goes on all six value and label views of the three rows, while the regular
        // font goes on the title and the enroll button.
        if (!TextUtils.isEmpty(boldFontFile)) {
            try {
                boldFontStream = am.open(boldFontFile);
                if (boldFontStream != null) {
                    boldFontStream.close();
                    boldFont = Typeface.createFromAsset(getAssets(), boldFontFile);

                    applyBoldFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void applyBoldFont() {
        nameValue.setTypeface(boldFont);
        statusValue.setTypeface(boldFont);
        dateValue.setTypeface(boldFont);
        statusLabel.setTypeface(boldFont);
        dateLabel.setTypeface(boldFont);
        nameLabel.setTypeface(boldFont);
    }

    private void applyRegularFontToButtons() {
        titleView.setTypeface(regularFont);
        enrollButton.setTypeface(regularFont);
    }

    private void initViews() {
        // report a mismatch between the stored and the current code
        VersionResult processCheck = VersionChecker.forProcess(0);
        int code = processCheck.getCode();
        int storedCode = processCheck.getStoredCode();
        if (storedCode != code) {
            List<String> details = new ArrayList<>();
            details.add(processCheck.getLabel());
            VersionEvent event = new VersionEvent(storedCode, code, 16, details);
            VersionLogger.log(-1692424178, event);
            VersionLogger.report(-1692424178, event);
        }

        decorHelper = new DecorHelper(this);

        // Both margins scale with the screen width. For a width of 1000 px, hmargin is 35 and
        // vmargin is 25. The header then gets margins of 70 left, 175 top, 70 right and 0 bottom,
        // and the first two dividers get a top margin of 25.
        int hmargin = (int) (0.035 * screenWidth);
        int vmargin = (int) (0.025 * screenWidth);

        nameLabel = findViewById(R.id.name_label);
        nameValue = findViewById(R.id.name_value);
        statusLabel = findViewById(R.id.status_label);
        dateLabel = findViewById(R.id.date_label);
        statusValue = findViewById(R.id.status_value); // Active
        dateValue = findViewById(R.id.date_value);
        divider1 = findViewById(R.id.divider_1);
        divider2 = findViewById(R.id.divider_2);
        divider3 = findViewById(R.id.divider_3);
        headerRow = findViewById(R.id.header_row);

        enrollButton = findViewById(R.id.enroll_button);
        nameRow = findViewById(R.id.name_row);
        statusRow = findViewById(R.id.status_row);
        dateRow = findViewById(R.id.date_row);

        // Each cast assumes the view's parent in the layout matches the stated LayoutParams type.
        // The header and the button sit in a RelativeLayout, and the value views and dividers sit
        // in a LinearLayout.
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) headerRow.getLayoutParams();
        headerParams.setMargins(2 * hmargin, 5 * hmargin, 2 * hmargin, 0);
        headerRow.setLayoutParams(headerParams);

        LinearLayout.LayoutParams nameValueParams = (LinearLayout.LayoutParams) nameValue.getLayoutParams();
        nameValueParams.setMargins(0, vmargin, 0, 0);
        nameValue.setLayoutParams(nameValueParams);

        LinearLayout.LayoutParams statusValueParams = (LinearLayout.LayoutParams) statusValue.getLayoutParams();
        statusValueParams.setMargins(0, vmargin, 0, 0);
        statusValue.setLayoutParams(statusValueParams);

        LinearLayout.LayoutParams dateValueParams = (LinearLayout.LayoutParams) dateValue.getLayoutParams();
        dateValueParams.setMargins(0, vmargin, 0, 0);
        dateValue.setLayoutParams(dateValueParams);

        LinearLayout.LayoutParams divider1Params = (LinearLayout.LayoutParams) divider1.getLayoutParams();
        // The first two dividers sit 10 px closer than the third, which uses the full hmargin.
        divider1Params.setMargins(0, hmargin - 10, 0, 0);
        divider1.setLayoutParams(divider1Params);

        LinearLayout.LayoutParams divider2Params = (LinearLayout.LayoutParams) divider2.getLayoutParams();
        divider2Params.setMargins(0, hmargin - 10, 0, 0);
        divider2.setLayoutParams(divider2Params);

        LinearLayout.LayoutParams divider3Params = (LinearLayout.LayoutParams) divider3.getLayoutParams();
        divider3Params.setMargins(0, hmargin, 0, 0);
        divider3.setLayoutParams(divider3Params);

        RelativeLayout.LayoutParams enrollParams = (RelativeLayout.LayoutParams) enrollButton.getLayoutParams();
        enrollParams.setMargins(2 * hmargin, 0, 2 * hmargin, 2 * hmargin);
        enrollButton.setLayoutParams(enrollParams);

        // Both branches open plan selection with REORDER_TO_FRONT, so an existing instance is
        // brought forward instead of a new one being stacked. The single-item path passes
        // from_enroll and the item. The group path passes only the group.
        enrollButton.setOnClickListener(view -> {
            {
                if (fromEnroll) {
                    Intent intent = new Intent(EnrollActivity.this, PlanSelectionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("from_enroll", true);
                    intent.putExtra(SubscriptionExtras.ENROLL_ITEM, enrollItem);
                    sessionFlag = -1;
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(EnrollActivity.this, PlanSelectionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra(PlanExtras.ENROLL_GROUP, enrollGroup);
                    sessionFlag = -1;
                    startActivity(intent);
                }

            }
        });

    }

    private void bindSubscriptions() {
        if (getIntent() != null) {
            // For a single item, nothing is filled in when it has no subscription, but the enroll
            // button's visibility is still set below.
            if (fromEnroll) {
                subscription = enrollItem.getSubscription();
                if (subscription != null) {
                    // showNotice is cleared only by the confirm button, so the notice comes back
                    // on every resume until the user confirms it.
                    if (showNotice) {
                        showNoticeDialog(subscription.getPlan().getName());
                    }
                    nameValue.setText(subscription.getPlan().getName());
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String currentDate = sdf.format(currentTime);
                    expiryDate = subscription.getExpiryDate();
                    // compareDates returns 1 when today is before the expiry date, 3 when they are
                    // the same day, 2 when today is after it and 0 on a parse failure. Only 1 and
                    // 3 show Active.
                    int result = compareDates(currentDate, expiryDate);
                    if (result == 1 || result == 3) {
                        statusValue.setText("Active");
                    } else {
                        statusValue.setText("Inactive");
                    }

                    // Re-orders the stored year-month-day text as month/day/year by splitting on
                    // hyphens.
                    String[] expiryDateArray = subscription.getExpiryDate().split("-");
                    String year = expiryDateArray[0];
                    String month = expiryDateArray[1];
                    String day = expiryDateArray[2];
                    dateValue.setText(month + "/" + day + "/" + year);
                }


            } else {
                // Every pass writes into the same three views, so the last subscription in the
                // list is the one left on screen. An empty list leaves the views with their layout
                // text.
                for (int i = 0; i < subscriptions.size(); i++) {
                    nameValue.setText(subscriptions.get(i).getPlan().getName());
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String currentDate = sdf.format(currentTime);
                    expiryDate = subscriptions.get(i).getExpiryDate();
                    int result = compareDates(currentDate, expiryDate);
                    if (result == 1 || result == 3) {
                        statusValue.setText("Active");
                    } else {
                        statusValue.setText("Inactive");
                    }
                    String[] expiryDateArray = subscriptions.get(i).getExpiryDate().split("-");
                    String year = expiryDateArray[0];
                    String month = expiryDateArray[1];
                    String day = expiryDateArray[2];
                    dateValue.setText(month + "/" + day + "/" + year);
                }


            }

            // Either the hide extra or the registration flag removes the button, and GONE takes it
            // out of the layout.
            if (hideEnrollButton || fromSubscriptionRegistration) {
                enrollButton.setVisibility(View.GONE);
            } else {
                enrollButton.setVisibility(View.VISIBLE);
            }


        }
    }


    /**
     * Each call passes a view, its text, a role string and a boolean to the helper. The row texts
     * join each label with the value that bindSubscriptions has just set, so this must run after
     * it. The status and date rows add a separator string between label and value.
     */
    private void bindLabels() {
        Class<?>[] labelTypes = {View.class, String.class, String.class, boolean.class};
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", labelTypes,
                titleView, getResources().getString(R.string.title_text), "", true);
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", labelTypes,
                enrollButton, getResources().getString(R.string.button_text), "button", false);
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", labelTypes,
                nameRow, nameLabel.getText().toString() + " " + nameValue.getText().toString(), "", false);
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", labelTypes,
                statusRow, statusLabel.getText().toString() + " " + getResources().getString(R.string.status_separator) + statusValue.getText().toString(), "", false);
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", labelTypes,
                dateRow, dateLabel.getText().toString() + " " + getResources().getString(R.string.date_separator) + dateValue.getText().toString(), "", false);
    }

    @Override
    public void onResume() {
        // report a mismatch between the stored and the current code
        VersionResult processCheck = VersionChecker.forProcess(0);
        int code = processCheck.getCode();
        int storedCode = processCheck.getStoredCode();
        if (storedCode != code) {
            List<String> details = new ArrayList<>();
            details.add(processCheck.getLabel());
            VersionEvent event = new VersionEvent(storedCode, code, 16, details);
            VersionLogger.log(699688320, event);
            VersionLogger.report(699688320, event);
        }
        // The checks run before super.onResume. The extras are reread and the views rebound on
        // each resume, so returning from plan selection refreshes the rows and can show the notice
        // dialog again.
        super.onResume();

        if (getIntent() != null) {
            readIntentExtras();
            bindSubscriptions();
            bindLabels();
        }
    }


    @Override
    public void onBackPressed() {
        // The superclass back handling runs before the flag is read.
        super.onBackPressed();

        sessionFlag = -1;
        // The stored flag is read through the helper's write method by key. When it is true, the
        // home screen is opened by an implicit action built from the package name, with CLEAR_TOP
        // and an extra asking it to clear its adapter object. The flag is then set back to false.
        // Otherwise the activity is handed to IconCompatParcelizer, as the action button does.
        boolean isFromSubscriptionRegistration = (Boolean) invokeHelper("write",
                new Class<?>[]{Context.class, String.class}, this, "isFromSubscriptionRegistration");
        if(isFromSubscriptionRegistration){
            String packageName = getPackageName();
            Intent intent = new Intent(packageName + ".HomeActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("IsNeedToClearAdapterObject", true);
            startActivity(intent);
            invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, Boolean.class},
                    this, "isFromSubscriptionRegistration", false);
        }else
            invokeHelper("IconCompatParcelizer", new Class<?>[]{Activity.class}, this);

    }

    @Override
    public int compareDates(String currentDate, String expiryDate) {
        // report a mismatch between the stored and the current code
        VersionResult processCheck = VersionChecker.forProcess(0);
        int code = processCheck.getCode();
        int storedCode = processCheck.getStoredCode();
        if (storedCode != code) {
            List<String> details = new ArrayList<>();
            details.add(processCheck.getLabel());
            VersionEvent event = new VersionEvent(storedCode, code, 16, details);
            VersionLogger.log(872484039, event);
            VersionLogger.report(872484039, event);
        }
        // This formatter uses the default locale, as the caller's does, and parses only the
        // yyyy-MM-dd part of each string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // Date.compareTo gives -1, 0 or 1. That becomes 1, 3 or 2 respectively, so being
            // before or on the expiry day counts as active for the caller. For example, today one
            // day before expiry compares as -1 and returns 1.
            int result = sdf.parse(currentDate).compareTo(sdf.parse(expiryDate));

            switch (result) {
                case -1: //  before the specified date
                    return 1;
                case 0:  // equal to the specified date
                    return 3;
                case 1:  //  after the specified date
                    return 2;
            }
        } catch (ParseException e) {
            // A string that is not in yyyy-MM-dd form returns 0, which the caller shows as
            // Inactive.
            return 0;
        }
        return 0;


    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
     */
    @Override

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Calls a static method of the helper class resolved at runtime; the method's own exception is rethrown unwrapped.
    private static Object invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
        // The helper class is resolved on every call, and getMethod finds only public methods,
        // which are invoked with a null receiver, so static ones. An exception thrown inside the
        // invoked method arrives wrapped as the cause, and the cause is what gets rethrown. Lookup
        // failures without a cause are rethrown as they are.
        try {
            Class<?> helperClass = (Class<?>) ClassResolver.resolve(62, 4, (char) 44058);
            return helperClass.getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through without being declared. Its
        // return type lets callers write throw sneakyThrow(...), but the method itself never
        // returns.
        throw (T) thrown;
    }

}
