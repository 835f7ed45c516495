package o;

/**
 * Resource ids under the obfuscated names their callers use; each names a readable resource of
 * the app's R (src/main/res), and a readable name reaches the type classes by the R rule.
 */
public final class getBoolean {
    private getBoolean() {
    }

    /** View ids. */
    public static final class SearchResultReceiver extends com.jalvivio.client.android.app.R.id {
        /** The button of a list row that ButtonHolder binds (order types, home menu). */
        public static final int SavedStateHandleController$1 = R.id.item_button;
        // P17: the feedback choice list (FeedbackFragment) and its rows
        public static final int pruneIfNeeded = R.id.feedback_title;
        public static final int NetworkResponse = R.id.feedback_list;
        public static final int NetworkError = R.id.feedback_row_icon;
        public static final int toAllHeaderList = R.id.feedback_row_title;
        public static final int NoConnectionError = R.id.feedback_row_arrow;
        public static final int performRequest = R.id.feedback_row;
        // P17: the feedback form (FeedbackFormFragment)
        public static final int setSlideListener = R.id.form_scroll;
        public static final int setInterpolator = R.id.category_list;
        public static final int setColumnWidth = R.id.title_text;
        public static final int setCyclic = R.id.label_menu;
        public static final int setVisibleItems = R.id.hint_text;
        public static final int setShadowsColors = R.id.feedback_input;
        public static final int setYear = R.id.divider;
        public static final int setHorizontalSpacing = R.id.icon_top;
        public static final int setLocale = R.id.icon_bottom;
        public static final int setNumColumns = R.id.submit_button;
        public static final int setHeaderWidth = R.id.form_container;
        public static final int setMonth = R.id.close_layout;
        public static final int setViewAdapter = R.id.counter_text;
    }

    /** Drawables (P17: the feedback choice icons and the list divider). */
    public static final class ItemReceiver extends com.jalvivio.client.android.app.R.drawable {
        public static final int ParcelableVolumeInfo = R.drawable.feedback_happy;
        public static final int ComponentActivity$2 = R.drawable.feedback_sad;
        public static final int IconCompatParcelizer = R.drawable.list_divider;
    }

    /** Layouts (P17: the feedback choice list, its row and the feedback form). */
    public static final class MediaItem extends com.jalvivio.client.android.app.R.layout {
        public static final int setCustomSelectionActionModeCallback = R.layout.fragment_feedback_choice;
        public static final int setSupportBackgroundTintMode = R.layout.item_feedback_choice;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = R.layout.fragment_feedback_form;
    }

    /** String arrays (P17: the feedback choices and the feedback categories). */
    public static final class RemoteActionCompatParcelizer extends com.jalvivio.client.android.app.R.array {
        public static final int IconCompatParcelizer = feedback_choices;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = feedback_categories;
    }
}
