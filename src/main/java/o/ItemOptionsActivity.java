/*
 * Shows the option list for one combo slot and records the user's pick into the shared CartSession
 * selections. onCreate runs integrity checks, then builds views, sizes them from screen
 * dimensions, wires the info button and fills the RecyclerView from intent extras. The adapter
 * calls back into selectOption, which opens a bottom sheet for a note and, on save, stores a
 * Catalog entry and finishes, or into openDetails, which hands the same slot context to
 * ComboActivity. Several view helpers are found at runtime through ClassResolver and invoked
 * reflectively. The cached Store travels through the "Store" preference as JSON.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements OptionSelectionHandler so the OptionAdapter built in loadItems can call back with the
 * chosen item and its index.
 */
public class ItemOptionsActivity extends StoreActivity implements View.OnClickListener, OptionSelectionHandler {


    TextView titleView;
    ImageView infoButton, closeButton;
    RecyclerView recyclerView;
    OptionAdapter optionAdapter;
    AppPreferences preferenceStore;
    /**
     * Starts as an empty Metrics so loadItems still has an object when no extras arrive; replaced
     * by the "itemSlot" extra otherwise.
     */
    Metrics itemSlot = new Metrics();
    private String backgroundImageUrl;
    private String menuName;
    private String menuDescription;
    private String itemPrice;
    private boolean fromCategoryGroup;
    private String categoryGroupName;
    private boolean useStepDescription;
    /**
     * Deserialized from the "Store" preference in loadItems and written back as JSON in
     * openDetails before the next screen starts.
     */
    Store store;
    int screenWidth;
    int screenHeight;
    LinearLayout menuLayout;
    /**
     * Identifies the combo group this screen edits; used as the key when replacing an earlier pick
     * in CartSession.selectedOptions.
     */
    private long comboGroupPosition;
    private long comboChildPosition;
    CartItem measurements = new CartItem();
    RelativeLayout headerLayout;
    /**
     * Kept as a field so the close and save click listeners created in selectOption can dismiss
     * the same sheet.
     */
    private BottomSheetDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks: every mismatch is recorded and reported
        Context baseContext = getBaseContext();
        // Each integrity check compares an expected and an actual value; on a mismatch a
        // CheckFailure with a check-specific code is recorded and then reported under this
        // screen's id, and startup continues either way.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult appResult = IntegrityChecker.checkApplication(applicationContext, 1585130006);
            int expected = appResult.getExpected();
            int actual = appResult.getActual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 512);
                CheckReporter.record(1585130006, failure);
                CheckReporter.report(1585130006, failure);
            }
        }
        Context currentBase = getBaseContext();
        Context filesContext = currentBase != null ? currentBase.getApplicationContext() : null;
        if (filesContext != null) {
            // The file check receives the current number of entries in the app's private files
            // directory.
            FileCheckResult fileResult = IntegrityChecker.checkFiles(filesContext, filesContext.fileList().length);
            int expected = fileResult.getExpected();
            int actual = fileResult.getActual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                // Builds a comma-separated list, so ["a", "b"] becomes "a, b" and is added as "(a,
                // b)"; a null list yields "()".
                String expectedFiles = "";
                if (fileResult.getExpectedFiles() != null) {
                    Iterator<String> iterator = fileResult.getExpectedFiles().iterator();
                    while (iterator.hasNext()) {
                        expectedFiles = expectedFiles + iterator.next();
                        if (iterator.hasNext()) {
                            expectedFiles = expectedFiles + ", ";
                        }
                    }
                }
                details.add("(" + expectedFiles + ")");
                String actualFiles = "";
                if (fileResult.getActualFiles() != null) {
                    Iterator<String> iterator = fileResult.getActualFiles().iterator();
                    while (iterator.hasNext()) {
                        actualFiles = actualFiles + iterator.next();
                        if (iterator.hasNext()) {
                            actualFiles = actualFiles + ", ";
                        }
                    }
                }
                details.add("(" + actualFiles + ")");
                // Both file lists go into the failure details, expected first, so the report shows
                // what differed.
                CheckFailure failure = new CheckFailure(actual, expected, 8, details);
                CheckReporter.record(1585130006, failure);
                CheckReporter.report(1585130006, failure);
            }
        }
        // The runtime check needs no Context, so it runs even when the application context is
        // unavailable.
        CheckResult runtimeResult = IntegrityChecker.checkRuntime(0);
        int expected = runtimeResult.getExpected();
        int actual = runtimeResult.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(runtimeResult.getDetail());
            CheckFailure failure = new CheckFailure(actual, expected, 16, details);
            CheckReporter.record(1585130006, failure);
            CheckReporter.report(1585130006, failure);
        }
        // The checks run before super.onCreate, so failures are recorded before any view exists;
        // views are then built in order, because setupLayout and setListeners read fields that
        // initViews assigns and loadItems needs the RecyclerView and title view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_options);
        // Captured once here; setupLayout, the adapter and selectOption size everything from these
        // two values.
        screenWidth = getScreenWidth();
        screenHeight = getScreenHeight();
        preferenceStore = new AppPreferences(this);
        initViews();
        setupLayout();
        setListeners();
        loadItems();

    }

    private void initViews() {
        try {
            headerLayout = findViewById(R.id.header_layout);
            closeButton = findViewById(R.id.close_btn);
            titleView = findViewById(R.id.title_txt);
            infoButton = findViewById(R.id.info_btn);
            menuLayout = findViewById(R.id.linearLayout);
            recyclerView = findViewById(R.id.recyclerView);
            // The header close button starts hidden; only the info button stays usable in this
            // header.
            closeButton.setVisibility(View.GONE);

            // Helper classes are resolved at runtime; a failed call rethrows its cause
            Object resolvedValue = ((Class<?>) ClassResolver.resolve(58 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    3 - ExpandableListView.getPackedPositionChild(0L), (char) (4049 - Color.green(0))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleView};
            try {
                ((Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 58,
                        4 - View.resolveSizeAndState(0, 0, 0), (char) (4049 - Color.blue(0))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, resolvedValue, views});
            } catch (Throwable e) {
                // Reflective invoke wraps exceptions thrown by the target, so the cause is
                // unwrapped and rethrown to surface the helper's own exception; if there is no
                // cause the reflective failure itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The outer catch lets checked exceptions from reflection leave a method that declares
            // none.
            throw rethrow(thrown);
        }
    }

    private void setupLayout() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The same context check also runs in onResume, reported there under a different
                // id.
                CheckResult contextResult = IntegrityChecker.checkContext(applicationContext, 0);
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    CheckFailure failure = new CheckFailure(actual, expected, 4);
                    CheckReporter.record(1153480574, failure);
                    CheckReporter.report(1153480574, failure);
                }
            }
            // Sizes are fractions of the screen, truncated by the int cast; for a 1080 by 1920
            // screen: margin 39, close icon 66, info icon 93, list padding 43 and header height
            // 172 pixels.
            int mediumMargin = (int) (screenWidth * 0.037);
            int ivCloseSize = (int) (screenWidth * 0.0617);
            int ivInfoSize = (int) (screenWidth * 0.0864);
            int rvPadding = (int) (screenHeight * 0.0224);

            // The casts assume the parent container types in the layout: the header and list sit
            // in a LinearLayout, the close button in a RelativeLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.height = (int) (screenHeight * 0.0899);
            headerLayout.setLayoutParams(layoutParams);

            headerLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            params.setMargins(mediumMargin, 0, mediumMargin, 0);
            params.width = ivCloseSize;
            params.height = ivCloseSize;
            closeButton.setLayoutParams(params);

            LinearLayout.LayoutParams rvParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            rvParams.setMargins(mediumMargin, rvPadding, mediumMargin, rvPadding);

            recyclerView.setLayoutParams(rvParams);
            // The divider resource is passed as an integer id; DividerDecoration resolves it.
            recyclerView.addItemDecoration(new DividerDecoration(this, R.integer.option_divider));

            LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
            infoParams.setMargins(mediumMargin, 0, mediumMargin, 0);
            infoParams.width = ivInfoSize;
            infoParams.height = ivInfoSize;
            infoButton.setLayoutParams(infoParams);
            // Focus goes to the info button, the one header control this screen makes visible.
            infoButton.requestFocus();
            infoButton.setVisibility(View.VISIBLE);

            LinearLayout layout = menuLayout;
            // Passes this activity, the menu container and the label "Menu" to a runtime-resolved
            // static method.
            try {
                ((Class<?>) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 58,
                        View.MeasureSpec.getSize(0) + 4, (char) (4049 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                        .getMethod("read", Activity.class, LinearLayout.class, String.class)
                        .invoke(null, new Object[]{this, layout, "Menu"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setListeners() {
        // Only the info button gets this activity as its listener; onClick checks the view id.
        infoButton.setOnClickListener(this);
    }

    private void loadItems() {
        if (getIntent().getExtras() != null) {
            // getSerializable returns null when the key is missing, which replaces the default
            // Metrics created with the field.
            itemSlot = (Metrics) getIntent().getExtras().getSerializable("itemSlot");
            backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            menuName = getIntent().getStringExtra("MenuName");
            menuDescription = getIntent().getStringExtra("MenuDescription");
            itemPrice = getIntent().getStringExtra("itemprice");
            fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
            categoryGroupName = getIntent().getStringExtra("categoryGroupName");
            // The field's current value, false unless set earlier, is the default when the extra
            // is missing.
            useStepDescription = getIntent().getBooleanExtra("use_step_description", useStepDescription);

            // Both positions default to 0 and are later sent on to ComboActivity and stored in
            // each saved selection.
            comboGroupPosition = getIntent().getLongExtra("comboGroupPosition", 0);
            comboChildPosition = getIntent().getLongExtra("comboChildPosition", 0);
            String json = preferenceStore.getString("Store");
            Gson serializer = new Gson();

            // A missing preference leaves store null, and openDetails then serializes that null
            // back.
            if (json != null) {
                store = serializer.fromJson(json, Store.class);
            }

            titleView.setText(itemSlot.getTitle());
        }
        // The adapter is only built when the slot has at least one item; otherwise the list stays
        // empty.
        if (itemSlot != null && itemSlot.getItems() != null && !itemSlot.getItems().isEmpty()) {
            List<CartItem> slots = new ArrayList<>();

            // Keeps only items that carry an option, because the save handler and openDetails read
            // getOption().getName() from the chosen item.
            for (int i = 0; i < itemSlot.getItems().size(); i++) {
                if (itemSlot.getItems().get(i).getOption() != null) {
                    slots.add(itemSlot.getItems().get(i));
                }
            }

            // Clearing empties only the original list; the filtered copy in slots is separate and
            // becomes the slot's item list.
            itemSlot.getItems().clear();
            itemSlot.setItems(slots);

            // The adapter gets the filtered list, so positions it reports back index into that
            // list, not the raw extra.
            optionAdapter = new OptionAdapter(this, itemSlot.getItems(), itemSlot.getScore(), screenWidth, screenHeight, preferenceStore, useStepDescription, itemSlot.getDescription());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(optionAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Any other view id is ignored.
            if (id == R.id.info_btn) {
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(58
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            Gravity.getAbsoluteGravity(0, 0) + 4, (char) (TextUtils.indexOf("", "") + 4049)))
                            .getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    public void selectOption(CartItem item, int options) {
        try {
            // A new sheet is built on every call and replaces the field, so the listeners below
            // close the sheet created here.
            dialog = new BottomSheetDialog(this);
            View promotionView = getLayoutInflater().inflate(
                    R.layout.notification_media_cancel_action, null);

            if (promotionView != null) {
                dialog.setContentView(promotionView);
                View parent = (View) promotionView.getParent();
                // The inflated view's parent is the sheet container; coloring it gives the whole
                // sheet the chosen background.
                parent.setBackgroundColor(getResources().getColor(R.color.sheet_background));
                RelativeLayout parentLayout = promotionView.findViewById(R.id.parent_layout);
                TextView descriptionView = promotionView.findViewById(R.id.description_txt);
                ImageView closeButton = promotionView.findViewById(R.id.close_btn);

                try {
                    ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
                            4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (44058 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class)
                            .invoke(null, new Object[]{closeButton, "Close the bottom sheet", "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                EditText notesEditText = promotionView.findViewById(R.id.notes_edt);
                TextView saveButton = promotionView.findViewById(R.id.save_btn);

                String label = getResources().getString(R.string.save);
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 61, 3 - TextUtils.indexOf("", '0', 0, 0),
                            (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class)
                            .invoke(null, new Object[]{saveButton, label, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same proportional scheme as setupLayout; on a 1920-pixel-high screen the notes
                // field is 114 and the save button 143 pixels tall.
                int spacing = (int) (screenWidth * 0.037);
                int miniIconSize = (int) (screenWidth * 0.0617);
                int fieldHeight = (int) (screenHeight * 0.0597);
                int saveHeight = (int) (screenHeight * 0.0746);

                RelativeLayout.LayoutParams descriptionTxtParams = (RelativeLayout.LayoutParams) descriptionView.getLayoutParams();
                descriptionTxtParams.setMargins(0, 0, spacing, 0);
                descriptionView.setLayoutParams(descriptionTxtParams);

                RelativeLayout.LayoutParams ivCloseParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                ivCloseParams.width = miniIconSize;
                ivCloseParams.height = miniIconSize;
                closeButton.setLayoutParams(ivCloseParams);

                LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
                parentParams.setMargins(spacing, spacing, spacing, spacing);
                parentLayout.setLayoutParams(parentParams);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) notesEditText.getLayoutParams();
                layoutParams.setMargins(spacing, spacing, spacing, spacing * 2);
                layoutParams.height = fieldHeight;
                notesEditText.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams saveParams = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
                saveParams.height = saveHeight;
                saveButton.setLayoutParams(saveParams);

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing only when showing keeps repeated taps harmless.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds the selection from the screen's group and child positions, the
                        // option's name, the index passed in and the trimmed note text.
                        Catalog selected = new Catalog();
                        selected.setGroupId(comboGroupPosition);
                        selected.setChildId(comboChildPosition);
                        selected.setType(CartSession.OPTION_TYPE);
                        selected.setName(item.getOption().getName());
                        selected.setOptionId(options);
                        selected.setNote(notesEditText.getText().toString().trim());
                        // Removes at most one earlier selection for the same group, so each group
                        // holds one pick; breaking right after the removal ends the loop before
                        // the iterator advances past the change.
                        for (Catalog i : CartSession.selectedOptions) {
                            if (i.getGroupId() == comboGroupPosition) {
                                CartSession.selectedOptions.remove(i);
                                break;
                            }
                        }
                        CartSession.selectedOptions.add(selected);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Finishing returns to the screen that opened this one, which can read the
                        // updated CartSession.selectedOptions.
                        finish();
                    }
                });
                descriptionView.setText(item.getOption().getName());
                // Note settings come from getResponse(); when it returns null the notes field
                // keeps its layout defaults and nothing is prefilled.
                StoreDetails notes = getResponse();
                if (notes != null) {
                    long maxLength = notes.getMaxLength();
                    // A null enabled flag counts as disabled, so only an explicit true shows the
                    // field.
                    notesEditText.setVisibility(
                            notes.getEnabled() != null && notes.getEnabled() ? View.VISIBLE
                                    : View.GONE);
                    // A max length of 0 falls back to 255, which then appears in the hint and is
                    // used as the character limit.
                    maxLength = maxLength == 0 ? 0xff : maxLength;
                    notesEditText.setHint(getResources().getString(R.string.notes_hint, String.valueOf(maxLength)));

                    // The limit is narrowed to int for the helper, which receives the field and
                    // this limit.
                    int maxChars = (int) maxLength;
                    try {
                        ((Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 58,
                                3 - android.os.Process.getGidForName(""),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 4049)))
                                .getMethod("read", EditText.class, int.class)
                                .invoke(null, new Object[]{notesEditText, maxChars});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    boolean isFound = false;
                    String noteString = "";
                    // Prefills only when an earlier selection matches both this group and this
                    // option index; picking a different option in the same group starts with an
                    // empty note.
                    for (Catalog i : CartSession.selectedOptions) {
                        if (i.getGroupId() == comboGroupPosition
                                && i.getOptionId() == options) {
                            noteString = i.getNote();
                            isFound = true;
                            break;
                        }
                    }
                    if (isFound) {
                        notesEditText.setText(noteString);
                        if (!TextUtils.isEmpty(noteString)) {
                            // Moves the cursor to the end of the restored note.
                            notesEditText.setSelection(noteString.length());
                        }
                    }
                }

                // Reads another static field from a runtime-resolved class; it and the description
                // and save views go to the same three-argument helper used in initViews.
                Object firstValue = ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 59,
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0') + 4050)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] labelViews = {descriptionView, saveButton};
                try {
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58,
                            TextUtils.getCapsMode("", 0, 0) + 4,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 4050)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{this, firstValue, labelViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int firstIndex = 58 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int secondIndex = 4 - KeyEvent.normalizeMetaState(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // A second static field is read and applied to the notes field with the same
                // helper.
                Object secondValue = ((Class<?>) ClassResolver.resolve(firstIndex, secondIndex,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4049)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] fieldViews = {notesEditText};
                try {
                    ((Class<?>) ClassResolver.resolve(58 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                            (char) (4048 - android.os.Process.getGidForName(""))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{this, secondValue, fieldViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The sheet behavior is taken from the container that holds the content view.
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) promotionView.getParent());
                behavior.setPeekHeight(screenHeight * 104 * 120);
            }
            // Non-cancelable, so back and outside taps do nothing; only the close icon or save
            // dismisses the sheet. It is shown even when inflation returned null.
            this.dialog.setCancelable(false);
            this.dialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Opens ComboActivity for a nested choice, forwarding this screen's extras plus the chosen
     * item's id, quantity and credit values.
     */
    public void openDetails(CartItem groupItem, long position, String description) {
        Intent intent = new Intent(this, ComboActivity.class);
        intent.putExtra("BackgroundImageUrl", backgroundImageUrl);
        // The position indexes the filtered item list built in loadItems, and the title comes from
        // that item's option rather than from menuName.
        intent.putExtra("MenuName", itemSlot.getItems().get((int) position).getOption().getName());
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("fromCategoryGroup", fromCategoryGroup);
        intent.putExtra("categoryGroupName", categoryGroupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", groupItem.getItemId());
        intent.putExtra("optionQuantity", groupItem.getQuantity());
        intent.putExtra("optionCredit", groupItem.getCredit());
        intent.putExtra("allOptionCredit", groupItem.getAllCredit());
        intent.putExtra("comboGroupPosition", comboGroupPosition);
        // The chosen position becomes the child position, while the group position is passed
        // through unchanged.
        intent.putExtra("comboChildPosition", position);
        intent.putExtra("comboItem", groupItem);
        intent.putExtra("description", description);
        Gson serializer = new Gson();
        // The store is saved to preferences as JSON as well as put in the intent, so the next
        // screen can read it either way.
        preferenceStore.putString("Store", serializer.toJson(store));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult contextResult = IntegrityChecker.checkContext(applicationContext, 0);
            int expected = contextResult.getExpected();
            int actual = contextResult.getActual();
            // Same context check as in setupLayout, reported under this callback's id.
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 4);
                CheckReporter.record(1322310141, failure);
                CheckReporter.report(1322310141, failure);
            }
        }
        CheckResult runtimeResult = IntegrityChecker.checkRuntime(0);
        int expected = runtimeResult.getExpected();
        int actual = runtimeResult.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(runtimeResult.getDetail());
            CheckFailure failure = new CheckFailure(actual, expected, 16, details);
            CheckReporter.record(1322310141, failure);
            CheckReporter.report(1322310141, failure);
        }
        super.onResume();
        // Another screen can set this flag to close this one when the user comes back to it; it is
        // cleared before finishing so it acts only once.
        if (CartSession.finishRequested) {
            CartSession.finishRequested = false;
            finish();
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
