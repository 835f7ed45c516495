/*
 * Shows a form for composing one e-gift card. The card passed in the launching intent is
 * displayed, and the form collects a recipient name, a sender name, a recipient email and a
 * message. The add button is enabled only when the three text fields are filled and a reflectively
 * invoked check accepts the email. Pressing add copies the inputs into giftCard, appends it to
 * selectedCards, turns the list into JSON with Gson, hands that JSON and the key
 * "EGiftCardSelectedItems" to a reflectively resolved method, then opens EGiftCardCartActivity.
 * onCreate and onResume read the same key back, to restore selectedCards and to decide whether the
 * view-selected button shows. onCreate, initViews, getResources and onPause run integrity checks
 * and pass any expected/actual mismatch to CheckReporter.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Depends on BaseActivity for menuButton, backButton, drawerLayout, toolbarTitle, screenWidth,
 * screenHeight and the static selectedMenuItem. Every view field below stays null until initViews
 * assigns it during onCreate, so nothing may read them earlier.
 */
public class GiftCardFormActivity extends BaseActivity {
    private TextView disclaimerText;
    private RelativeLayout headerLayout;
    private TextView amountText;
    private EditText senderNameInput;
    private EditText recipientEmailInput;
    private TextView cardNameText;
    private EditText recipientNameInput;
    private ImageView cardImage;
    private TextView messageCounterText;
    private EditText messageInput;
    private TextView viewSelectedButton;
    private TextView addButton;
    private TextView infoText;
    /**
     * Starts as an empty card. onCreate replaces it with the "EGiftCard" parcelable extra when the
     * intent has extras, and the add button fills it from the form text before appending it to
     * selectedCards.
     */
    EGiftCard giftCard = new EGiftCard();
    /**
     * Cards chosen earlier, restored from JSON in onCreate. The add button appends giftCard and
     * serializes the whole list, so the order of this list is the order that is saved.
     */
    List<EGiftCard> selectedCards = new ArrayList<>();
    /**
     * One instance is attached to the recipient name, sender name and recipient email inputs in
     * initViews. An edit in any of the three therefore triggers work for all three.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        // Revalidation runs on every change, so the add button follows the text keystroke by
        // keystroke. validateInputs reads all three fields itself and ignores the arguments passed
        // here.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            GiftCardFormActivity.this.validateInputs();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The three blocks are independent. A change in one field re-runs the reflective call
            // for every field that is not empty, not only for the edited one, and empty fields are
            // skipped.
            try {
                // Each filled input gets its label and text as content description
                if (GiftCardFormActivity.this.recipientNameInput.getText().toString().length() > 0) {
                    EditText input = GiftCardFormActivity.this.recipientNameInput;
                    String description = GiftCardFormActivity.this.getResources()
                            .getString(R.string.recipient_name_description)
                            + GiftCardFormActivity.this.recipientNameInput.getText();
                    // The Class returned by ClassResolver.resolve is searched for a public method
                    // named RemoteActionCompatParcelizer taking (View, String). It is invoked with
                    // a null receiver, so it has to be static, or invoke throws
                    // NullPointerException.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        // The args slots follow the declared parameter order: index 0 is the View
                        // and index 1 is the String.
                        args[1] = description;
                        args[0] = input;
                        int i = 62 - Color.blue(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve(i,
                                3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception from the target method in
                        // InvocationTargetException. Rethrowing getCause() surfaces the target's
                        // own exception. A failure with no cause, such as a missing method or a
                        // failed cast, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The sender field is read through the static accessor getSenderNameInput rather
                // than directly. Both give the same EditText.
                if (GiftCardFormActivity.getSenderNameInput(GiftCardFormActivity.this).getText().toString()
                        .length() > 0) {
                    EditText input = GiftCardFormActivity.getSenderNameInput(GiftCardFormActivity.this);
                    String description = GiftCardFormActivity.this.getResources()
                            .getString(R.string.sender_name_description)
                            + GiftCardFormActivity.getSenderNameInput(GiftCardFormActivity.this).getText();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = input;
                        int i = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                        int i1 = KeyEvent.getDeadChar(0, 0) + 4;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(i, i1,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 44057))).getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Same pattern as the two blocks above, with the email description resource in
                // front of the typed address.
                if (GiftCardFormActivity.this.recipientEmailInput.getText().toString().length() > 0) {
                    EditText input = GiftCardFormActivity.this.recipientEmailInput;
                    String description = GiftCardFormActivity.this.getResources()
                            .getString(R.string.recipient_email_description)
                            + GiftCardFormActivity.this.recipientEmailInput.getText();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = input;
                        ((java.lang.Class) ClassResolver.resolve(61
                                - TextUtils.indexOf("", '0', 0, 0), android.os.Process.getGidForName("") + 5,
                                (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                // TextWatcher methods cannot declare checked exceptions. The generic rethrow lets
                // any Throwable from the reflective calls leave afterTextChanged unchanged instead
                // of being wrapped.
                throw rethrow(undeclared);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        // Generic rethrow: T is inferred as RuntimeException at the call site, so the compiler
        // accepts a checked Throwable. This method never returns normally. The "throw
        // rethrow(...)" form only tells the compiler that the statement ends the block.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Attached only to messageInput. It keeps the counter text in step with the message length and
     * takes no part in add-button validation.
     */
    private final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Shows the current length over the value of R.integer.message_max_length. For
            // example, 12 characters with a maximum of 200 gives "12/200". This watcher only shows
            // the limit and trims nothing.
            String counter = charSequence.length() + "/"
                    + GiftCardFormActivity.this.getResources().getInteger(R.integer.message_max_length);
            GiftCardFormActivity.this.messageCounterText.setText(counter);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Unlike the other fields, the description here comes from the input's hint plus a
                // fixed resource string, not from the typed text. getHint() must not be null, or
                // toString() throws.
                if (GiftCardFormActivity.this.messageInput.getText().toString().length() > 0) {
                    EditText input = GiftCardFormActivity.this.messageInput;
                    String description = GiftCardFormActivity.this.messageInput.getHint().toString()
                            + GiftCardFormActivity.this.getResources().getString(R.string.edit_box_description);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = input;
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 62, 4 - View.resolveSizeAndState(0, 0, 0),
                                (char) (TextUtils.getOffsetAfter("", 0) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                // Same generic rethrow as in inputWatcher, needed for the same TextWatcher
                // signature reason.
                throw rethrow(undeclared);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Static accessor for the private senderNameInput, used by the watcher and the add-button
     * listener. It returns null if called before initViews.
     */
    static EditText getSenderNameInput(GiftCardFormActivity activity) {
        return activity.senderNameInput;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The order matters. The integrity checks run first, then super.onCreate and
        // setContentView. initViews must come before applyFonts, describeHeader and the reflective
        // view calls, because those read the fields it assigns.
        try {
            // Integrity checks: a mismatch between the expected and the actual value is reported
            Context baseContext = getBaseContext();
            Context applicationContext;
            // getBaseContext is null until a base context is attached. In that case the
            // application context stays null and this check is skipped without reporting anything.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Only a mismatch between the expected and actual values creates a CheckFailure.
                // Each check in this method passes a different third argument: 2 here, then 4, 8
                // and 16.
                ContextCheckResult contextResult = IntegrityCheck.checkContext(applicationContext, 0, 0);
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                if (actual != expected) {
                    CheckFailure failure = new CheckFailure(actual, expected, 2);
                    // store is called before report, and both use the id -1759482214. Every check
                    // in onCreate shares that id, while initViews, getResources and onPause each
                    // use their own id.
                    CheckReporter.store(-1759482214, failure);
                    CheckReporter.report(-1759482214, failure);
                }
            }
            // The application context is fetched again for each check rather than reused from the
            // previous block. The null handling is the same.
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                // Same resource check that getResources and onPause run, here with its own third
                // argument of 4.
                CheckResult result = IntegrityCheck.checkResources(applicationContext1, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    CheckFailure failure = new CheckFailure(actual, expected, 4);
                    CheckReporter.store(-1759482214, failure);
                    CheckReporter.report(-1759482214, failure);
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            if (applicationContext2 != null) {
                // checkFiles receives the current number of private files in the app's files
                // directory, as counted by fileList().length.
                FileCheckResult fileResult = IntegrityCheck.checkFiles(applicationContext2,
                        applicationContext2.fileList().length);
                int expected = fileResult.expected();
                int actual = fileResult.actual();
                if (actual != expected) {
                    // On a mismatch the detail list gets two entries: first the missing names,
                    // then the extra names. Each is joined with ", " and wrapped in parentheses.
                    // For example, missing {a, b} and no extras gives "(a, b)" and "()".
                    List list = new ArrayList<>();
                    String missing;
                    // A null collection is treated like an empty one and still gives the entry
                    // "()", so the list always has exactly two entries.
                    if (fileResult.missingFiles() != null) {
                        Iterator iterator = fileResult.missingFiles().iterator();
                        missing = "";
                        while (iterator.hasNext()) {
                            missing = missing + (String) iterator.next();
                            // The separator is added only when another name follows, so the joined
                            // text never ends with a comma.
                            if (iterator.hasNext()) {
                                missing = missing + ", ";
                            }
                        }
                    } else {
                        missing = "";
                    }
                    list.add("(" + missing + ")");
                    String extra;
                    if (fileResult.extraFiles() != null) {
                        Iterator iterator = fileResult.extraFiles().iterator();
                        extra = "";
                        while (iterator.hasNext()) {
                            extra = extra + (String) iterator.next();
                            if (iterator.hasNext()) {
                                extra = extra + ", ";
                            }
                        }
                    } else {
                        extra = "";
                    }
                    list.add("(" + extra + ")");
                    CheckFailure failure = new CheckFailure(actual, expected, 8, list);
                    CheckReporter.store(-1759482214, failure);
                    CheckReporter.report(-1759482214, failure);
                }
            }
            // The environment check takes no context, so it always runs, unlike the three checks
            // above. Its detail string becomes the only entry of the failure list.
            CheckResult result = IntegrityCheck.checkEnvironment(0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                list.add(result.detail());
                CheckFailure failure = new CheckFailure(actual, expected, 16, list);
                CheckReporter.store(-1759482214, failure);
                CheckReporter.report(-1759482214, failure);
            }
            // The checks run before this call. A check that throws would stop the activity before
            // any layout is set.
            super.onCreate(bundle);
            setContentView(R.layout.activity_gift_card_form);
            // The menu button is hidden and the back button is shown instead.
            menuButton.setVisibility(View.GONE);
            // Locked closed, so the drawer cannot be swiped open on this screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // This click handler never goes through onBackPressed. So the RefreshCreateScreen
            // result that onBackPressed sets is not set on this path.
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resets BaseActivity's shared selectedMenuItem to -1 before passing this
                        // activity to the static IconCompatParcelizer method.
                        BaseActivity.selectedMenuItem = -1;
                        GiftCardFormActivity activity = GiftCardFormActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            int i = 62 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((java.lang.Class) ClassResolver.resolve(i,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44058)))
                                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        // The anonymous listener has its own rethrow copy because onClick cannot
                        // declare checked exceptions.
                        throw rethrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // initViews must run before applyFonts, because applyFonts reads toolbarTitle and the
            // view fields that initViews assigns.
            initViews();
            applyFonts();
            // The header layout is wrapped in a one-element array because the resolved method
            // "write" takes View[]. messageInput is passed the same way to "read" below.
            View[] views = {headerLayout};
            try {
                java.lang.Object[] args = {views};
                ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 62,
                        4 - Color.argb(0, 0, 0, 0), (char) ((android.os.Process.myPid() >> 22) + 44058)))
                        .getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as elsewhere: the target's own exception is rethrown when invoke
                // wrapped it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs after the reflective "write" on the same header layout.
            describeHeader();
            View[] views1 = {messageInput};
            try {
                java.lang.Object[] args = {views1};
                int i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 62;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(i1,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                        (char) (44058 - Color.red(0)))).getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getActionBar() returns null when the window has no action bar, so the background is
            // set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.action_bar_background)));
            }
            toolbarTitle.setText(getResources().getString(R.string.egift_card_title));
            // Previously selected cards are stored as JSON under this key
            java.lang.Object saved;
            // A null result skips the restore completely. Any non-null result leads to a second
            // lookup with the same method, context and key, whose result is cast to String and
            // parsed.
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                saved = ((java.lang.Class) ClassResolver.resolve(63
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (44058 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (saved != null) {
                Gson gson = new Gson();
                String json;
                // The value is fetched a second time instead of casting saved. If the two lookups
                // disagreed, the parsed JSON would be the second one.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    int i1 = Color.rgb(0, 0, 0) + 16777278;
                    int i2 = 3 - TextUtils.lastIndexOf("", '0', 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    json = (String) ((java.lang.Class) ClassResolver.resolve(i1, i2,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Gson parses a JSON array into EGiftCard[]. For example, a stored array of two
                // cards adds two entries to selectedCards, which is still empty at this point on a
                // fresh create. Malformed JSON makes Gson throw, and the exception leaves onCreate
                // through rethrow.
                EGiftCard[] cards = gson.fromJson(json, EGiftCard[].class);
                selectedCards.addAll(Arrays.asList(cards));
            }
            // Only when extras exist is giftCard replaced and shown. Otherwise giftCard stays the
            // empty card made with the field, and the card views keep their layout defaults.
            if (getIntent().getExtras() != null) {
                // The extra must be an EGiftCard parcelable, or the cast throws
                // ClassCastException. showSelectedCard then reads its first item.
                giftCard = (EGiftCard) getIntent().getParcelableExtra("EGiftCard");
                showSelectedCard();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs each time the activity comes to the foreground, after onCreate on the first start. The
     * view-selected button therefore follows the value currently held under the key.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            java.lang.Object saved;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                saved = ((java.lang.Class) ClassResolver.resolve(61
                        - (byte) KeyEvent.getModifierMetaStateMask(),
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (44058 - View.getDefaultSize(0, 0))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Any non-null lookup result shows the button. A null result hides it with GONE, so it
            // takes no space in the layout.
            if (saved != null) {
                viewSelectedButton.setVisibility(View.VISIBLE);
            } else {
                viewSelectedButton.setVisibility(View.GONE);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * setResult must come before super.onBackPressed finishes the activity, or the caller would
     * not receive RESULT_OK with RefreshCreateScreen set to true.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("RefreshCreateScreen", true);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    private void validateInputs() {
        try {
            String recipientName = recipientNameInput.getText().toString().trim();
            String senderName = senderNameInput.getText().toString().trim();
            String recipientEmail = recipientEmailInput.getText().toString().trim();
            // Because the email check runs only inside this condition, it is never called with an
            // empty string.
            if (!recipientName.equals("") && !senderName.equals("") && !recipientEmail.equals("")) {
                boolean valid;
                try {
                    java.lang.Object[] args = {recipientEmail};
                    int i = 62 - Color.argb(0, 0, 0, 0);
                    int i1 = 3 - TextUtils.indexOf("", '0', 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // This RemoteActionCompatParcelizer overload takes a single CharSequence, and
                    // its result is cast to Boolean and unboxed. A null return would throw
                    // NullPointerException on unboxing.
                    valid = (Boolean) ((java.lang.Class) ClassResolver.resolve(i, i1,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", CharSequence.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each branch sets three things together: the enabled state, the background color
                // and a description that matches the state.
                if (valid) {
                    this.addButton.setEnabled(true);
                    this.addButton.setBackgroundResource(R.color.button_enabled);
                    TextView button = this.addButton;
                    String string = getResources().getString(R.string.add_button_enabled_description);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = string;
                        args[0] = button;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 62, TextUtils.indexOf("", "") + 4,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // The two disabled branches repeat the same three steps. Keep them in step
                    // with each other and with the initial state set in initViews.
                    this.addButton.setEnabled(false);
                    this.addButton.setBackgroundResource(R.color.button_disabled);
                    TextView button = this.addButton;
                    String string = getResources().getString(R.string.add_button_disabled_description);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = string;
                        args[0] = button;
                        ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                                (char) (KeyEvent.keyCodeFromString("") + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // This branch covers any of the three trimmed fields being empty. The email check
                // is not invoked.
                this.addButton.setEnabled(false);
                this.addButton.setBackgroundResource(R.color.button_disabled);
                TextView button = this.addButton;
                String string = getResources().getString(R.string.add_button_disabled_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = string;
                    args[0] = button;
                    int i = 62 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassResolver.resolve(i,
                            4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (TextUtils.getTrimmedLength("") + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Shows only the first item of giftCard. getItems() must be non-null and non-empty, or get(0)
     * throws. The image goes through a four-argument call with this context, the URL, the target
     * ImageView and a placeholder drawable id. Each text view gets a two-argument (View, String)
     * call.
     */
    private void showSelectedCard() {
        try {
            String imageUrl = giftCard.getItems().get(0).getImageUrl();
            ImageView image = cardImage;
            int placeholder = R.drawable.card_placeholder;
            try {
                // The args slots follow the declared order Context, String, ImageView, int.
                // placeholder is boxed to Integer, which invoke unboxes for the int parameter.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = placeholder;
                args[2] = image;
                args[1] = imageUrl;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve(62
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class,
                        int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The visible name and its description are built separately: a label, a space and the
            // name for the text, and a description resource, a space and the name for the second
            // string.
            String cardName = getResources().getString(R.string.card_name_label) + " "
                    + giftCard.getItems().get(0).getName();
            cardNameText.setText(cardName);
            TextView view = cardNameText;
            String cardNameDescription = getResources().getString(R.string.card_name_description)
                    + " " + giftCard.getItems().get(0).getName();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = cardNameDescription;
                args[0] = view;
                int i = 62 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassResolver.resolve(i,
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView image2 = cardImage;
            // Here the name comes first, followed by a space and the image description resource.
            // This is the reverse of the card name text.
            String imageDescription = giftCard.getItems().get(0).getName() + " "
                    + getResources().getString(R.string.card_image_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = imageDescription;
                args[0] = image2;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 61,
                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (44058 - ExpandableListView.getPackedPositionGroup(0L))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same getAmount() value is used for the displayed text and, through
            // String.valueOf, for the description string.
            amountText.setText(giftCard.getItems().get(0).getAmount());
            TextView view1 = amountText;
            String amountDescription = String.valueOf(giftCard.getItems().get(0).getAmount());
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = amountDescription;
                args[0] = view1;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 63,
                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (44058 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The info and disclaimer descriptions are fixed resource strings and do not depend on
            // the card.
            TextView info = this.infoText;
            String string = getResources().getString(R.string.info_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = string;
                args[0] = info;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 62,
                        (ViewConfiguration.getTouchSlop() >> 8) + 4,
                        (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView view2 = disclaimerText;
            String string1 = getResources().getString(R.string.disclaimer_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = string1;
                args[0] = view2;
                ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0, 0),
                        4 - TextUtils.indexOf("", "", 0), (char) (TextUtils.getTrimmedLength("") + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                // The return sits inside the try, so the method ends after the last reflective
                // call succeeds. Any failure goes through the unwrapping catch.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads two static fields reflectively: MediaMetadataCompat for the first group of views and
     * MediaBrowserCompat$MediaItem for the second. Each value is passed with this context and a
     * View array to the same three-argument method. Its second parameter is declared String, so
     * each field value must be a String, or invoke throws IllegalArgumentException.
     */
    private void applyFonts() {
        try {
            java.lang.Object headingFont = ((java.lang.Class) ClassResolver.resolve(TextUtils.getCapsMode("",
                    0, 0) + 62, Gravity.getAbsoluteGravity(0, 0) + 4, (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                    .getField("MediaMetadataCompat").get(null);
            // The toolbar title, card name, info, disclaimer and both buttons receive the first
            // value. toolbarTitle comes from BaseActivity and must already be set.
            View[] views = {toolbarTitle, cardNameText, infoText, disclaimerText, addButton, viewSelectedButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = headingFont;
                args[0] = this;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve(63
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4, (char) (Color.alpha(0) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = View.combineMeasuredStates(0, 0) + 62;
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            java.lang.Object bodyFont = ((java.lang.Class) ClassResolver.resolve(i,
                    5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44058)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // The amount, the message counter and all four inputs receive the second value.
            View[] views1 = {amountText, messageCounterText, messageInput, recipientNameInput,
                    senderNameInput, recipientEmailInput};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views1;
                args[1] = bodyFont;
                args[0] = this;
                int i1 = (android.os.Process.myPid() >> 22) + 62;
                int i2 = android.os.Process.getGidForName("") + 5;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassResolver.resolve(i1, i2,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
                // The return inside the try ends the method after the second call succeeds.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs its own environment check under a separate id before looking up views. Each
     * findViewById must match an id in activity_gift_card_form, or the later casts and listener
     * registration throw on null.
     */
    private void initViews() {
        try {
            CheckResult result = IntegrityCheck.checkEnvironment(0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                list.add(result.detail());
                CheckFailure failure = new CheckFailure(actual, expected, 16, list);
                CheckReporter.store(-346117631, failure);
                CheckReporter.report(-346117631, failure);
            }
            // Margins scale with the screen size from BaseActivity. A screen 1080 pixels wide and
            // 1920 tall gives horizontalMargin (int) 16.524 = 16 and verticalMargin (int) 17.088 =
            // 17.
            int horizontalMargin = (int) (screenWidth * 0.0153);
            int verticalMargin = (int) (screenHeight * 0.0089);
            this.headerLayout = findViewById(R.id.header_layout);
            this.cardNameText = findViewById(R.id.card_name);
            FrameLayout cardFrame = findViewById(R.id.card_container);
            this.cardImage = findViewById(R.id.card_image);
            this.amountText = findViewById(R.id.amount);
            this.messageInput = findViewById(R.id.message);
            this.messageCounterText = findViewById(R.id.message_counter);
            this.infoText = findViewById(R.id.info);
            this.disclaimerText = findViewById(R.id.disclaimer);
            this.recipientNameInput = findViewById(R.id.recipient_name);
            this.senderNameInput = findViewById(R.id.sender_name);
            this.recipientEmailInput = findViewById(R.id.recipient_email);
            this.addButton = findViewById(R.id.add_button);
            this.viewSelectedButton = findViewById(R.id.view_selected);
            // The cast requires card_container's parent to be a LinearLayout. For the example
            // screen the margins are 48 left and right, 34 top and 0 bottom.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardFrame.getLayoutParams();
            int sideMargin = horizontalMargin * 3;
            layoutParams.setMargins(sideMargin, verticalMargin * 2, sideMargin, 0);
            // The integer division runs first: 1080 / 10 = 108, times 7 is 756. Up to 9 pixels are
            // dropped before the multiply, so 1085 also gives 756. The params object is changed in
            // place before the first layout pass, so setLayoutParams is not called.
            layoutParams.width = screenWidth / 10 * 7;
            // The watchers are attached only after all views are found. The three contact inputs
            // share one watcher, while the message has its own.
            this.recipientNameInput.addTextChangedListener(this.inputWatcher);
            this.senderNameInput.addTextChangedListener(this.inputWatcher);
            this.recipientEmailInput.addTextChangedListener(this.inputWatcher);
            this.messageInput.addTextChangedListener(this.messageWatcher);
            // The button starts disabled with the disabled description and color, the same state
            // validateInputs gives empty fields. No watcher has fired yet to set it.
            this.addButton.setEnabled(false);
            TextView button = this.addButton;
            String string = getResources().getString(R.string.add_button_disabled_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = string;
                args[0] = button;
                float complexToFloat = TypedValue.complexToFloat(0);
                int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62;
                int i5 = 4 - View.resolveSizeAndState(0, 0, 0);
                float complexToFloat1 = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(i4, i5,
                        (char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.addButton.setBackgroundResource(R.color.button_disabled);
            this.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The raw, untrimmed text is copied, although validation trimmed it. A
                        // name entered as " x " is saved with its spaces.
                        GiftCardFormActivity.this.giftCard.setSenderName(GiftCardFormActivity.getSenderNameInput(GiftCardFormActivity.this)
                                .getText().toString());
                        GiftCardFormActivity.this.giftCard.setRecipientEmail(GiftCardFormActivity.this.recipientEmailInput.getText()
                                .toString());
                        GiftCardFormActivity.this.giftCard.setRecipientName(GiftCardFormActivity.this.recipientNameInput.getText()
                                .toString());
                        GiftCardFormActivity.this.giftCard.setMessage(GiftCardFormActivity.this.messageInput.getText()
                                .toString());
                        // The position is the list size plus one, taken before the add. With two
                        // cards restored, the new card gets position 3 and the list then holds
                        // three cards.
                        GiftCardFormActivity.this.giftCard.setPosition(GiftCardFormActivity.this.selectedCards.size() + 1);
                        GiftCardFormActivity.this.selectedCards.add(GiftCardFormActivity.this.giftCard);
                        // The whole list is serialized, not only the new card. The JSON passed
                        // with the key therefore holds every card restored in onCreate plus this
                        // one.
                        String json = new Gson().toJson(GiftCardFormActivity.this.selectedCards);
                        GiftCardFormActivity activity = GiftCardFormActivity.this;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = json;
                            args[1] = "EGiftCardSelectedItems";
                            args[0] = activity;
                            ((java.lang.Class) ClassResolver.resolve(61
                                    - android.os.Process.getGidForName(""), View.resolveSizeAndState(0, 0, 0) + 4,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The cart opens and this form finishes, so onBackPressed's result is
                        // never sent from this path.
                        Intent intent = new Intent(GiftCardFormActivity.this, EGiftCardCartActivity.class);
                        GiftCardFormActivity.this.startActivity(intent);
                        GiftCardFormActivity.this.finish();
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Opens the cart without adding the current card. Anything typed in the form is
            // dropped when the activity finishes.
            this.viewSelectedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GiftCardFormActivity.this, EGiftCardCartActivity.class);
                    GiftCardFormActivity.this.startActivity(intent);
                    GiftCardFormActivity.this.finish();
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the header description and the same edit-box suffix used for the message hint, and
     * passes the result with the header layout. onCreate calls this after the reflective "write"
     * on that layout.
     */
    private void describeHeader() {
        try {
            RelativeLayout layout = headerLayout;
            String description = getResources().getString(R.string.header_description)
                    + getResources().getString(R.string.edit_box_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = description;
                args[0] = layout;
                int i = View.resolveSize(0, 0) + 62;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve(i,
                        5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Pass-through overrides. getBaseContext is the call the integrity checks use to reach the
     * application context.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every getString, getInteger and getColor call in this class goes through here. The resource
     * check therefore runs on each lookup, including inside the text watchers on every keystroke.
     * A mismatch is stored and reported each time, and the resources are still returned.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult result = IntegrityCheck.checkResources(applicationContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 4);
                CheckReporter.store(1727410357, failure);
                CheckReporter.report(1727410357, failure);
            }
        }
        return super.getResources();
    }

    /**
     * The resource check runs before super.onPause, under an id used only here, with the same
     * null-context skip as in onCreate.
     */
    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult result = IntegrityCheck.checkResources(applicationContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 4);
                CheckReporter.store(-991852460, failure);
                CheckReporter.report(-991852460, failure);
            }
        }
        super.onPause();
    }

    /**
     * Same generic rethrow as in inputWatcher, shared by onCreate, onResume and the other private
     * methods of the activity.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
