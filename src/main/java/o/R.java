package o;

/**
 * The app's hand-written R with fixed ids. Each resource type class extends the one that aapt
 * generates for the manifest package, so readable names (R.id.button) reach o.R too.
 */
public final class R
{
    
    public static final class drawable extends com.jalvivio.client.android.app.R.drawable
    {

        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130837510;
        public static final int RemoteActionCompatParcelizer = 2130837509;
        public static final int read = 2130837518;
        public static final int write = 2130837519;

    
        // from R.2


        public static final int icon = 0x7f08005b;
    }

    public static final class attr extends com.jalvivio.client.android.app.R.attr
    {

        public static final int IconCompatParcelizer = 2130968648;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968747;
        public static final int MediaBrowserCompat$ItemReceiver = 2130969169;
        public static final int MediaBrowserCompat$MediaItem = 2130969201;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130969200;
        public static final int MediaDescriptionCompat = 2130968887;
        public static final int MediaMetadataCompat = 2130969170;
        public static final int MediaSessionCompat$QueueItem = 2130969242;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130969271;
        public static final int MediaSessionCompat$Token = 2130969202;
        public static final int RatingCompat = 2130969203;
        public static final int RemoteActionCompatParcelizer = 2130968646;
        public static final int read = 2130968830;
        public static final int write = 2130968750;

    }

    public static final class dimen extends com.jalvivio.client.android.app.R.dimen
    {

        public static final int IconCompatParcelizer = 2131099789;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131099788;
        public static final int MediaBrowserCompat$ItemReceiver = 2131099888;
        public static final int MediaBrowserCompat$MediaItem = 2131099889;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131099793;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131099891;
        public static final int MediaDescriptionCompat = 2131099791;
        public static final int MediaMetadataCompat = 2131099792;
        public static final int RemoteActionCompatParcelizer = 2131099790;
        public static final int read = 2131099787;
        public static final int write = 2131099786;

    }

    public static final class id extends com.jalvivio.client.android.app.R.id
    {

        public static final int IconCompatParcelizer = 2131165404;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131165423;
        public static final int MediaBrowserCompat$ItemReceiver = 2131165429;
        public static final int MediaBrowserCompat$MediaItem = 2131165510;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131165427;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131165552;
        public static final int MediaDescriptionCompat = 2131165424;
        public static final int MediaMetadataCompat = 2131165430;
        public static final int MediaSessionCompat$QueueItem = 2131165555;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131165554;
        public static final int RatingCompat = 2131165549;
        public static final int RemoteActionCompatParcelizer = 2131165405;
        public static final int read = 2131165400;
        public static final int write = 2131165410;

    }

    public static final class layout extends com.jalvivio.client.android.app.R.layout
    {

        public static final int IconCompatParcelizer = 2131231260;

    }

    public static final class string extends com.jalvivio.client.android.app.R.string
    {

        public static final int IconCompatParcelizer = 2131297064;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131297061;
        public static final int MediaBrowserCompat$ItemReceiver = 2131298717;
        public static final int MediaBrowserCompat$MediaItem = 2131297932;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131298874;
        public static final int MediaDescriptionCompat = 2131298875;
        public static final int MediaMetadataCompat = 2131298718;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131298876;
        public static final int MediaSessionCompat$Token = 2131298996;
        public static final int RemoteActionCompatParcelizer = 2131297931;
        public static final int read = 2131297063;
        public static final int write = 2131296894;

    
        // from R.3

        public static final int res_0x7f10000a = 2131755018;
        public static final int res_0x7f10000b = 2131755019;
        public static final int res_0x7f100497 = 2131756183;
        public static final int res_0x7f100148 = 2131755336;
        public static final int res_0x7f10000f = 2131755023;
        public static final int res_0x7f1008fd = 2131757309;
        public static final int res_0x7f10090f = 2131757327;
        public static final int res_0x7f100911 = 2131757329;
        public static final int res_0x7f100910 = 2131757328;
        public static final int res_0x7f10000c = 2131755020;
        public static final int res_0x7f100003 = 2131755011;
        public static final int res_0x7f100004 = 2131755012;
    }

    public static final class integer extends com.jalvivio.client.android.app.R.integer
    {

        public static final int IconCompatParcelizer = 2131361797;

    }

    public static final class menu
    {

        public static final int IconCompatParcelizer = 2131493062;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131493053;
        public static final int RemoteActionCompatParcelizer = 2131493061;
        public static final int read = 2131493054;
        public static final int write = 2131493050;

    }

    public static final class raw extends com.jalvivio.client.android.app.R.raw
    {

        public static final int IconCompatParcelizer = 2131755546;
        public static final int read = 2131755545;

    }

    public static final class style extends com.jalvivio.client.android.app.R.style
    {

        public static final int IconCompatParcelizer = 2131820917;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131820961;
        public static final int MediaBrowserCompat$ItemReceiver = 2131821096;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131821101;
        public static final int MediaMetadataCompat = 2131821097;
        public static final int RemoteActionCompatParcelizer = 2131821092;
        public static final int read = 2131821088;
        public static final int write = 2131820856;

    }

    public static final class styleable extends com.jalvivio.client.android.app.R.styleable
    {

        public static final int Keep = 0;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 3;
        public static final int MediaMetadataCompat = 0;
        public static final int MediaSessionCompat$QueueItem = 1;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2;
        public static final int MediaSessionCompat$Token = 1;
        public static final int ParcelableVolumeInfo = 5;
        public static final int PlaybackStateCompat = 4;
        public static final int RatingCompat = 0;
        public static final int SearchView = 8;
        public static final int setActionBarHideOffset = 0;
        public static final int setActionBarVisibilityCallback[];
        public static final int setActivityChooserModel[];
        public static final int setAdapter = 1;
        public static final int setAllowCollapse = 3;
        public static final int setAllowStacking = 19;
        public static final int setAppSearchData = 13;
        public static final int setAttachListener = 17;
        public static final int setAutoSizeTextTypeUniformWithConfiguration[];
        public static final int setAutoSizeTextTypeUniformWithPresetSizes[];
        public static final int setAutoSizeTextTypeWithDefaults[];
        public static final int setBackgroundDrawable[];
        public static final int setBackgroundResource = 3;
        public static final int setBaselineAligned = 23;
        public static final int setBaselineAlignedChildIndex = 21;
        public static final int setButtonDrawable[];
        public static final int setCheckMarkDrawable[];
        public static final int setCheckable = 4;
        public static final int setChecked = 2;
        public static final int setCompoundDrawables = 4;
        public static final int setCompoundDrawablesRelative = 2;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 8;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 5;
        public static final int setContentView[];
        public static final int setContentHeight[];
        public static final int setCustomSelectionActionModeCallback[];
        public static final int setCustomView[];
        public static final int setDecorPadding = 15;
        public static final int setDefaultActionButtonContentDescription = 2;
        public static final int setDividerDrawable = 24;
        public static final int setDividerPadding = 22;
        public static final int setDropDownBackgroundResource[];
        public static final int setDropDownHorizontalOffset[];
        public static final int setDropDownVerticalOffset = 2;
        public static final int setDropDownWidth[];
        public static final int setExpandActivityOverflowButtonContentDescription = 0;
        public static final int setExpandActivityOverflowButtonDrawable[];
        public static final int setExpandedActionViewsExclusive = 30;
        public static final int setExpandedFormat = 5;
        public static final int setFirstBaselineToTopHeight = 7;
        public static final int setForceShowIcon[];
        public static final int setGravity[];
        public static final int setGroupDividerEnabled[];
        public static final int setHasDecor = 1;
        public static final int setHasNonEmbeddedTabs = 2;
        public static final int setHideOnContentScrollEnabled = 3;
        public static final int setHorizontalGravity = 2;
        public static final int setHoverListener = 6;
        public static final int setIcon[];
        public static final int setIconified = 9;
        public static final int setIconifiedByDefault = 11;
        public static final int setImageBitmap[];
        public static final int setImageDrawable = 0;
        public static final int setImageResource[];
        public static final int setImageURI = 2;
        public static final int setImeOptions = 14;
        public static final int setInitialActivityCount[];
        public static final int setInputType = 15;
        public static final int setItemInvoker = 0;
        public static final int setLastBaselineToBottomHeight = 9;
        public static final int setLineHeight = 6;
        public static final int setLogo = 0;
        public static final int setMaxWidth = 17;
        public static final int setMeasureWithLargestChildEnabled = 0;
        public static final int setMenu = 4;
        public static final int setMenuCallbacks = 32;
        public static final int setMenuPrepared = 1;
        public static final int setOnCloseListener = 16;
        public static final int setOnDismissListener[];
        public static final int setOnFitSystemWindowsListener = 20;
        public static final int setOnMenuItemClickListener[];
        public static final int setOnQueryTextFocusChangeListener = 18;
        public static final int setOnQueryTextListener = 20;
        public static final int setOnSearchClickListener = 22;
        public static final int setOnSuggestionListener = 23;
        public static final int setOrientation[];
        public static final int setOverflowIcon = 31;
        public static final int setOverflowReserved[];
        public static final int setOverlayMode = 29;
        public static final int setPadding = 2;
        public static final int setPopupBackgroundDrawable = 0;
        public static final int setPopupBackgroundResource = 3;
        public static final int setPopupCallback = 1;
        public static final int setPopupTheme = 1;
        public static final int setPrecomputedText = 11;
        public static final int setPresenter[];
        public static final int setPrimaryBackground[];
        public static final int setPrompt = 1;
        public static final int setProvider[];
        public static final int setQuery = 21;
        public static final int setQueryHint = 19;
        public static final int setQueryRefinementEnabled[];
        public static final int setSearchableInfo = 27;
        public static final int setSelected = 12;
        public static final int setSelector = 18;
        public static final int setShortcut = 3;
        public static final int setShowDividers = 1;
        public static final int setShowText[];
        public static final int setShowingForActionMode = 27;
        public static final int setSplitBackground[];
        public static final int setSplitTrack[];
        public static final int setStackedBackground[];
        public static final int setSubmitButtonEnabled = 25;
        public static final int setSubtitle[];
        public static final int setSuggestionsAdapter = 26;
        public static final int setSupportAllCaps[];
        public static final int setSupportBackgroundTintList[];
        public static final int setSupportBackgroundTintMode[];
        public static final int setSupportButtonTintList[];
        public static final int setSupportButtonTintMode[];
        public static final int setSupportCompoundDrawablesTintList = 10;
        public static final int setSupportCompoundDrawablesTintMode = 13;
        public static final int setSupportImageTintList = 1;
        public static final int setSupportImageTintMode = 0;
        public static final int setSwitchMinWidth = 0;
        public static final int setSwitchPadding = 1;
        public static final int setSwitchTextAppearance = 2;
        public static final int setTabContainer[];
        public static final int setTabSelected = 5;
        public static final int setTextAppearance[];
        public static final int setTextClassifier = 0;
        public static final int setTextFuture = 14;
        public static final int setTextMetricsParamsCompat = 12;
        public static final int setTextOff[];
        public static final int setTextSize[];
        public static final int setThreshold = 24;
        public static final int setThumbDrawable[];
        public static final int setTitle[];
        public static final int setTitleOptional[];
        public static final int setTransitioning[];
        public static final int setTypeface = 16;
        public static final int setUiOptions = 28;
        public static final int setVerticalGravity = 4;
        public static final int setVisibility[];
        public static final int setWeightSum = 7;
        public static final int setWindowCallback = 26;
        public static final int setWindowTitle = 5;
        public static final int MediaBrowserCompat$CustomActionResultReceiver[];
        public static final int write[];
        public static final int read[];
        public static final int RemoteActionCompatParcelizer[];
        public static final int IconCompatParcelizer[];
        public static final int MediaBrowserCompat$ItemReceiver[];
        public static final int MediaBrowserCompat$SearchResultReceiver[];
        public static final int MediaBrowserCompat$MediaItem[];
        public static final int MediaDescriptionCompat[];
        public static final int ComponentActivity$2[];
        public static final int PlaybackStateCompat$CustomAction[];
        public static final int ComponentActivity$3[];
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable[];
        public static final int ImmLeaksCleaner[];
        public static final int AppCompatViewInflater[];

        static 
        {
            MediaBrowserCompat$CustomActionResultReceiver = (new int[] {
                2130968630, 2130968631, 2130968632, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968788, 
                2130968794, 2130968795, 2130968831, 2130968912, 2130968917, 2130968922, 2130968923, 2130968925, 2130968937, 2130968948, 
                2130969044, 2130969098, 2130969116, 2130969121, 2130969122, 2130969210, 2130969213, 2130969286, 2130969297
            });
            write = (new int[] {
                0x10100b3
            });
            read = (new int[] {
                0x101013f
            });
            RemoteActionCompatParcelizer = (new int[] {
                2130968630, 2130968631, 2130968734, 2130968912, 2130969213, 2130969297
            });
            IconCompatParcelizer = (new int[] {
                2130968838, 2130968938
            });
            MediaBrowserCompat$ItemReceiver = (new int[] {
                0x10100f2, 2130968677, 2130968678, 2130969032, 2130969033, 2130969095, 2130969165, 2130969166
            });
            MediaBrowserCompat$SearchResultReceiver = (new int[] {
                0x10100d4, 0x101048f, 0x1010540, 2130968831, 2130968839, 2130969023
            });
            MediaBrowserCompat$MediaItem = (new int[] {
                2130969200, 2130969201, 2130969202, 2130969203
            });
            MediaDescriptionCompat = (new int[] {
                2130969021, 2130969022
            });
            ComponentActivity$2 = (new int[] {
                0x1010119, 2130969196, 2130969284, 2130969285
            });
            PlaybackStateCompat$CustomAction = (new int[] {
                0x1010142, 2130969281, 2130969282, 2130969283
            });
            ComponentActivity$3 = (new int[] {
                0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
            });
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = (new int[] {
                0x1010034, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968799, 2130968800, 2130968801, 2130968802, 
                2130968804, 2130968805, 2130968806, 2130968807, 2130968882, 2130968889, 2130968897, 2130968956, 2130969024, 2130969246, 
                2130969272
            });
            setContentView = (new int[] {
                0x1010057, 0x10100ae, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 
                2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 
                2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968624, 2130968645, 2130968670, 
                2130968671, 2130968672, 2130968673, 2130968674, 2130968680, 2130968681, 2130968700, 2130968705, 2130968740, 2130968741, 
                2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968751, 2130968781, 2130968790, 
                2130968791, 2130968792, 2130968796, 2130968798, 2130968809, 2130968810, 2130968828, 2130968829, 2130968830, 2130968922, 
                2130968936, 2130969028, 2130969029, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 
                2130969039, 2130969040, 2130969041, 2130969042, 2130969107, 2130969108, 2130969109, 2130969115, 2130969117, 2130969127, 
                2130969129, 2130969130, 2130969131, 2130969154, 2130969156, 2130969157, 2130969158, 2130969174, 2130969175, 2130969218, 
                2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969268, 2130969269, 
                2130969299, 2130969300, 2130969301, 2130969302, 2130969322, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 
                2130969335, 2130969336, 2130969337, 2130969338, 2130969339
            });
            ImmLeaksCleaner = (new int[] {
                2130968633, 2130968847, 2130968848, 2130968849, 2130968850, 2130968918
            });
            AppCompatViewInflater = (new int[] {
                2130968831, 2130968942, 2130968944, 2130968946, 2130968947, 2130968951, 2130968952, 2130968953, 2130968955, 2130969055
            });
            setIcon = (new int[] {
                2130968639, 2130968640, 2130968642, 2130968643
            });
            setGroupDividerEnabled = (new int[] {
                2130968614
            });
            setVisibility = (new int[] {
                0x101013f, 0x1010140, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968775, 2130968776, 
                2130968777, 2130968778, 2130968779
            });
            setForceShowIcon = (new int[] {
                0x1010034, 0x10100ab, 0x101011f, 0x101014f, 0x10101e5, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 
                2130968708, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968720, 2130968721, 2130968722, 
                2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968916, 2130968926, 2130968930, 
                2130969133, 2130969163, 2130969270, 2130969273
            });
            setTitle = (new int[] {
                2130968701, 2130968716, 2130968717, 2130968718, 2130969167, 2130969168
            });
            setContentHeight = (new int[] {
                2130968737, 2130968738, 2130968780, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 
                2130969149, 2130969151, 2130969205, 2130969286, 2130969287, 2130969298
            });
            setPrimaryBackground = (new int[] {
                2130968966, 2130968967
            });
            setTransitioning = (new int[] {
                0x10101a5, 0x101031f, 2130968615
            });
            setSplitBackground = (new int[] {
                0x1010107, 2130968675, 2130968682, 2130968683
            });
            setStackedBackground = (new int[] {
                2130968954, 2130969204
            });
            setTabContainer = (new int[] {
                0x10100b3, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018, 2130969019
            });
            setCustomView = (new int[] {
                2130968648, 2130968649
            });
            setSubtitle = (new int[] {
                2130968622, 2130968623, 2130968635, 2130968739, 2130968803, 2130968907, 2130969173, 2130969275
            });
            setTitleOptional = (new int[] {
                2130968633, 2130968634, 2130968644, 2130968831, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 
                2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 
                2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968916, 2130968924, 2130969053, 
                2130969119, 2130969133, 2130969163, 2130969320
            });
            setActionBarVisibilityCallback = (new int[] {
                2130968638
            });
            setOnMenuItemClickListener = (new int[] {
                2130968949, 2130969026
            });
            setOverflowReserved = (new int[] {
                2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895
            });
            setPresenter = (new int[] {
                0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310
            });
            setActivityChooserModel = (new int[] {
                0x1010109, 0x1010200, 2130968905
            });
            setProvider = (new int[] {
                0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 2130968795, 2130968797, 2130969054, 2130969162
            });
            setBackgroundDrawable = (new int[] {
                0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
            });
            setInitialActivityCount = (new int[] {
                0x10102ac, 0x10102ad
            });
            setOnDismissListener = (new int[] {
                0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 2130968633, 2130968634, 2130968783, 2130968925, 2130968927, 2130968928, 
                2130968929, 2130968931, 2130968932, 2130969133, 2130969206, 2130969207
            });
            setExpandActivityOverflowButtonDrawable = (new int[] {
                2130969206, 2130969207
            });
            setSupportBackgroundTintMode = (new int[] {
                2130968648, 2130968649, 2130968709, 2130968719, 2130968723, 2130968740, 2130968741, 2130968747, 2130968748, 2130968750, 
                2130968830, 2130968887, 2130969048, 2130969049, 2130969099, 2130969150, 2130969169, 2130969242, 2130969247, 2130969248, 
                2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969261, 
                2130969266, 2130969267, 2130969271
            });
            setCustomSelectionActionModeCallback = (new int[] {
                0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
            });
            setSupportBackgroundTintList = (new int[] {
                0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 0x10101e2, 0x10101e3, 
                0x10101e4, 0x10101e5, 0x101026f, 2130968589, 2130968607, 2130968608, 2130968616, 2130968768, 2130968931, 
                2130968932, 2130969100, 2130969161, 2130969303
            });
            setDropDownBackgroundResource = (new int[] {
                0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 2130969118, 2130969208
            });
            setTextAppearance = (new int[] {
                0x10100d4, 0x10100dd, 0x101011f, 2130968831, 2130968911, 2130968942, 2130968943, 2130968945, 2130968947, 2130968950, 
                2130968953, 2130969055
            });
            setAutoSizeTextTypeWithDefaults = (new int[] {
                0x1010176, 0x10102c9, 2130969101
            });
            setAutoSizeTextTypeUniformWithConfiguration = (new int[] {
                2130969199
            });
            setSupportAllCaps = (new int[] {
                2130969102, 2130969105
            });
            setAutoSizeTextTypeUniformWithPresetSizes = (new int[] {
                0x10100c4, 0x10100f1, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968962, 2130969132, 2130969172, 
                2130969197
            });
            setTextSize = (new int[] {
                2130968939
            });
            setCheckMarkDrawable = (new int[] {
                2130968641
            });
            setButtonDrawable = (new int[] {
                0x10100da, 0x101011f, 0x1010220, 0x1010264, 2130968727, 2130968764, 2130968789, 2130968910, 2130968933, 2130968961, 
                2130969125, 2130969126, 2130969152, 2130969153, 2130969209, 2130969214, 2130969323
            });
            setSupportButtonTintList = (new int[] {
                2130969169, 2130969170
            });
            setSupportButtonTintMode = (new int[] {
                0x101011f, 2130968831, 2130969051
            });
            setImageResource = (new int[] {
                0x10100b2, 0x1010176, 0x101017b, 0x1010262, 2130969116
            });
            setImageBitmap = (new int[] {
                0x1010124, 0x1010125, 0x1010142, 2130969164, 2130969176, 2130969216, 2130969217, 2130969219, 2130969278, 2130969279, 
                2130969280, 2130969306, 2130969307, 2130969308
            });
            setDropDownWidth = (new int[] {
                0x1010002, 0x10100f2, 0x101014f
            });
            setDropDownHorizontalOffset = (new int[] {
                2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 
                2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 
                2130969240, 2130969241, 2130969243, 2130969244, 2130969245
            });
            setGravity = (new int[] {
                0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x10103ac, 0x1010585, 2130968889, 
                2130968897, 2130969246, 2130969272
            });
            setOrientation = (new int[] {
                0x101009a, 0x1010150, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 
                2130968658, 2130968784, 2130968785, 2130968786, 2130968787, 2130968836, 2130968837, 2130968913, 2130968914, 2130968915, 
                2130968919, 2130968920, 2130968921, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114
            });
            setQueryRefinementEnabled = (new int[] {
                0x1010034, 2130968834, 2130968835
            });
            setShowText = (new int[] {
                0x10100af, 0x1010140, 2130968676, 2130968735, 2130968736, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 
                2130968774, 2130969044, 2130969045, 2130969052, 2130969055, 2130969096, 2130969097, 2130969116, 2130969210, 2130969211, 
                2130969212, 2130969286, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969295, 
                2130969296
            });
            setSplitTrack = (new int[] {
                0x1010000, 0x10100da, 2130969103, 2130969104, 2130969274
            });
            setThumbDrawable = (new int[] {
                0x10100d4, 2130968633, 2130968634
            });
            setTextOff = (new int[] {
                0x10100d0, 0x10100f2, 0x10100f3
            });
        }
    
        // from R.2


        public static final int[] styleable1 = {

                0x0101011c, 0x01010194, 0x01010195, 0x01010196,
                0x0101030c, 0x0101030d

        };
        public static final int attr1 = 0x00000001;
        public static final int attr2 = 0x00000003;

        public static final int[] styleable2 = {

                0x010100d0, 0x01010199

        };
        public static final int attr3 = 0x00000003;

        public static final int[] styleable3 = {

                0x01010199, 0x01010449, 0x0101044a, 0x0101044b

        };
        public static final int attr4 = 0x00000000;
        public static final int attr5 = 0x00000000;
        public static final int attr6 = 0x00000001;
        public static final int attr7 = 0x00000002;

        public static final int[] styleable4 = {

                0x010101a5, 0x0101031f, 0x7f040027

        };
        public static final int attr8 = 0x00000001;
        public static final int attr9 = 0x00000000;
        public static final int attr10 = 0x00000001;

        public static final int[] styleable5 = {

                0x7f04013a, 0x7f04013b, 0x7f04013c, 0x7f04013d,
                0x7f04013e, 0x7f04013f
        };
        public static final int attr11 = 0x00000003;

        public static final int[] styleable6 = {

                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f040138, 0x7f040140, 0x7f040141,
                0x7f040142, 0x7f0402de
        };
        public static final int attr12 = 0x00000000;

        public static final int[] styleable7 = {

                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
                0x010101a4, 0x01010201, 0x0101020b, 0x01010510,
                0x01010511, 0x01010512, 0x01010513
        };
        public static final int attr13 = 0x00000002;
        public static final int attr14 = 0x00000000;

        public static final int[] styleable8 = {

                0x010101a5, 0x01010514

        };
        public static final int attr15 = 0x00000005;
        public static final int attr16 = 0x00000005;
        public static final int attr17 = 0x00000002;
        public static final int attr18 = 0x00000004;
        public static final int attr19 = 0x00000004;

        public static final int[] styleable9 = {

                0x0101011c, 0x01010194, 0x01010195, 0x01010196,
                0x0101030c, 0x0101030d
        };

        public static final int[] styleable10 = {

                0x01010199
        };
    
        // from R.4

        public static final int ATTR_0 = 0;
        public static final int ATTR_1 = 1;
        public static final int ATTR_10 = 10;
        public static final int ATTR_11 = 11;
        public static final int ATTR_12 = 12;
        public static final int ATTR_13 = 13;
        public static final int ATTR_14 = 14;
        public static final int ATTR_15 = 15;
        public static final int ATTR_16 = 16;
        public static final int ATTR_17 = 17;
        public static final int ATTR_18 = 18;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_4 = 4;
        public static final int ATTR_5 = 5;
        public static final int ATTR_6 = 6;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        public static final int ATTR_9 = 9;
        public static final int[] ATTR_IDS = {2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195};
    }


    // from R.4
    public static final class misc {
        public static final int VALUE = 2131099824;
    }

    // from R.5
    public static final class Styleable {
        public static final int[] ATTRS_1;
        public static final int[] ATTRS_2;
        public static final int[] ATTRS_3;
        public static final int[] ATTRS_4;
        public static final int[] ATTRS_5;
        public static final int[] ATTRS_6;
        public static final int[] ATTRS_7;
        public static final int INDEX_1;
        public static final int PAIR_INDEX_0;
        public static final int INDEX_0;
        public static final int INDEX_3;
        public static final int INDEX_5;
        public static final int INDEX_6;
        public static final int INDEX_4;
        public static final int INDEX_2;
        public static final int PAIR_INDEX_1;

        static {
            INDEX_0 = 0;
            INDEX_1 = 1;
            INDEX_2 = 2;
            INDEX_3 = 3;
            INDEX_4 = 4;
            INDEX_5 = 5;
            INDEX_6 = 6;
            PAIR_INDEX_0 = 0;
            PAIR_INDEX_1 = 1;
            ATTRS_1 = new int[]{16843173, 16843551, 2130968615};
            ATTRS_2 = new int[]{2130968954, 2130969204};
            ATTRS_3 = new int[]{16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018, 2130969019};
            ATTRS_4 = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
            ATTRS_5 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
            ATTRS_6 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            ATTRS_7 = new int[]{16843173, 16844052};
        }
    }

    public static final class Style {
        public static final int ID = 2131821137;
    }

    public static final class Layout extends com.jalvivio.client.android.app.R.layout {
        public static final int ID = 2130968782;
    }

    public static final class Id extends com.jalvivio.client.android.app.R.id {
    }

    public static final class String extends com.jalvivio.client.android.app.R.string {
    }

    public static final class Drawable extends com.jalvivio.client.android.app.R.drawable {
    }

    public static final class Color extends com.jalvivio.client.android.app.R.color {
    }

    public static final class Bool extends com.jalvivio.client.android.app.R.bool {
    }

    public static final class color extends com.jalvivio.client.android.app.R.color
    {
    }

    public static final class bool extends com.jalvivio.client.android.app.R.bool
    {
    }

    public static final class array extends com.jalvivio.client.android.app.R.array
    {
    }
}
