/*
 * Holds fixed int values and int[] arrays grouped into nested classes, with no methods and no
 * state besides the constants. Scalar fields are read by value, while each int[] field is a single
 * shared array object. The SearchResultReceiver group mixes four small index constants with the
 * arrays they may address. The other groups hold only single ints.
 */
package o;

/**
 * A shrunk copy of AppCompat's R: resource ids, and its styleable arrays with index constants.
 * Tables of int constants. Each value is a compile-time constant, so javac copies it into every
 * class that reads it. After changing one, recompile all readers, or they keep the old value.
 */
public final class AppCompatResourceIds {
    /**
     * No two of these nine values are equal, so each can serve as its own case label in a switch.
     * A new entry has to keep that true.
     */
    public static final class read {
        public static final int IconCompatParcelizer = 2131230982;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131230983;
        public static final int MediaBrowserCompat$ItemReceiver = 2131230987;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131230985;
        public static final int MediaDescriptionCompat = 2131230986;
        public static final int MediaMetadataCompat = 2131230984;
        public static final int RemoteActionCompatParcelizer = 2131230980;
        /**
         * A field may share its enclosing class's name. From outside it is reached as
         * AppCompatResourceIds.read.read.
         */
        public static final int read = 2131230970;
        public static final int write = 2131230981;
    }

    /**
     * Like read, this group has a field with its own name. The same name also labels fields in
     * read, RemoteActionCompatParcelizer and SearchResultReceiver. Java keeps type names and field
     * names apart, and in an expression a bare name that could be either resolves to the field.
     */
    public static final class IconCompatParcelizer {
        public static final int IconCompatParcelizer = 2131755599;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131755597;
        public static final int MediaBrowserCompat$ItemReceiver = 2131755603;
        public static final int MediaBrowserCompat$MediaItem = 2131755604;
        public static final int MediaMetadataCompat = 2131755612;
        public static final int RemoteActionCompatParcelizer = 2131755601;
        public static final int read = 2131755602;
        public static final int write = 2131755598;
    }

    public static final class RemoteActionCompatParcelizer {
        public static final int IconCompatParcelizer = 2131296832;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296826;
        public static final int RemoteActionCompatParcelizer = 2131296833;
        public static final int read = 2131296825;
        public static final int write = 2131296834;
    }

    /**
     * Unlike the ints, the int[] fields here are not compile-time constants, so javac does not
     * copy them into readers. Every reader shares the same array object at run time, and an
     * element changed through one reference is seen through all of them.
     */
    public static final class SearchResultReceiver {
        /**
         * The four index constants take the values 0 to 3 with no gap, so they address positions
         * in an array of at least four entries. Against the one-entry arrays read and write, any
         * index above 0 throws ArrayIndexOutOfBoundsException. For example, index 2 applied to the
         * four-entry MediaDescriptionCompat array selects 2130969284.
         */
        public static final int setForceShowIcon = 2;
        public static final int setTabContainer = 3;
        public static final int setTitle = 0;
        public static final int setVisibility = 1;
        /**
         * Every array in this group lists its values in ascending order, which is the order
         * Android's attribute lookup expects. A new value must go to its sorted place, and that
         * shifts every later position, so any index constant pointing past it must shift as well.
         */
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver = new int[]{2130968630, 2130968631, 2130968632, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968788, 2130968794, 2130968795, 2130968831, 2130968912, 2130968917, 2130968922, 2130968923, 2130968925, 2130968937, 2130968948, 2130969044, 2130969098, 2130969116, 2130969121, 2130969122, 2130969210, 2130969213, 2130969286, 2130969297};
        /**
         * read and write hold one value each. 16842931 also opens ComponentActivity$3, and
         * 16843071 opens MediaSessionCompat$ResultReceiverWrapper. One value can therefore sit at
         * different positions in different arrays, and each array's positions stand on their own.
         */
        public static final int[] read = new int[]{16842931};
        public static final int[] write = new int[]{16843071};
        public static final int[] RemoteActionCompatParcelizer = new int[]{2130968630, 2130968631, 2130968734, 2130968912, 2130969213, 2130969297};
        public static final int[] IconCompatParcelizer = new int[]{2130968838, 2130968938};
        public static final int[] MediaBrowserCompat$ItemReceiver = new int[]{16842994, 2130968677, 2130968678, 2130969032, 2130969033, 2130969095, 2130969165, 2130969166};
        public static final int[] MediaDescriptionCompat = new int[]{16843033, 2130969196, 2130969284, 2130969285};
        public static final int[] MediaBrowserCompat$SearchResultReceiver = new int[]{16843074, 2130969281, 2130969282, 2130969283};
        public static final int[] MediaMetadataCompat = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] MediaBrowserCompat$MediaItem = new int[]{16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968799, 2130968800, 2130968801, 2130968802, 2130968804, 2130968805, 2130968806, 2130968807, 2130968882, 2130968889, 2130968897, 2130968956, 2130969024, 2130969246, 2130969272};
        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968624, 2130968645, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968680, 2130968681, 2130968700, 2130968705, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968751, 2130968781, 2130968790, 2130968791, 2130968792, 2130968796, 2130968798, 2130968809, 2130968810, 2130968828, 2130968829, 2130968830, 2130968922, 2130968936, 2130969028, 2130969029, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969107, 2130969108, 2130969109, 2130969115, 2130969117, 2130969127, 2130969129, 2130969130, 2130969131, 2130969154, 2130969156, 2130969157, 2130969158, 2130969174, 2130969175, 2130969218, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969268, 2130969269, 2130969299, 2130969300, 2130969301, 2130969302, 2130969322, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339};
        /**
         * A one-entry array, so only position 0 exists, as with setExpandedFormat further down.
         */
        public static final int[] MediaSessionCompat$Token = new int[]{2130968614};
        public static final int[] MediaSessionCompat$ResultReceiverWrapper = new int[]{16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779};
        public static final int[] RatingCompat = new int[]{16843173, 16843551, 2130968615};
        public static final int[] MediaSessionCompat$QueueItem = new int[]{16843015, 2130968675, 2130968682, 2130968683};
        public static final int[] PlaybackStateCompat = new int[]{2130968622, 2130968623, 2130968635, 2130968739, 2130968803, 2130968907, 2130969173, 2130969275};
        public static final int[] ParcelableVolumeInfo = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] ComponentActivity$2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
        public static final int[] PlaybackStateCompat$CustomAction = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968795, 2130968797, 2130969054, 2130969162};
        public static final int[] ComponentActivity$3 = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] ImmLeaksCleaner = new int[]{16843436, 16843437};
        public static final int[] setContentView = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * This array shares 16842766, 16842960, 16843156, 16843230 and 16843231 with
         * setContentView, but at other positions. For example, 16842960 is position 1 there and
         * position 2 here, so an index constant is tied to one array.
         */
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968768, 2130968931, 2130968932, 2130969100, 2130969161, 2130969303};
        public static final int[] setHasDecor = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969118, 2130969208};
        public static final int[] Keep = new int[]{16843126, 16843465, 2130969101};
        public static final int[] setExpandedFormat = new int[]{2130969199};
        public static final int[] setChecked = new int[]{2130969102, 2130969105};
        public static final int[] setBackgroundResource = new int[]{16842970, 16843039, 16843296, 16843364, 2130968727, 2130968764, 2130968789, 2130968910, 2130968933, 2130968961, 2130969125, 2130969126, 2130969152, 2130969153, 2130969209, 2130969214, 2130969323};
        public static final int[] AppCompatViewInflater = new int[]{16842930, 16843126, 16843131, 16843362, 2130969116};
        public static final int[] setCheckable = new int[]{16843044, 16843045, 16843074, 2130969164, 2130969176, 2130969216, 2130969217, 2130969219, 2130969278, 2130969279, 2130969280, 2130969306, 2130969307, 2130969308};
        public static final int[] setIcon = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968889, 2130968897, 2130969246, 2130969272};
        public static final int[] setItemInvoker = new int[]{16842927, 16843072, 2130968676, 2130968735, 2130968736, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130969044, 2130969045, 2130969052, 2130969055, 2130969096, 2130969097, 2130969116, 2130969210, 2130969211, 2130969212, 2130969286, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969295, 2130969296};
        public static final int[] setShortcut = new int[]{16842752, 16842970, 2130969103, 2130969104, 2130969274};
        public static final int[] setPadding = new int[]{16842964, 2130968633, 2130968634};
        public static final int[] setPopupCallback = new int[]{16842960, 16842994, 16842995};
        public static final int[] setContentHeight = new int[]{2130968752, 2130968754, 2130968755, 2130968759, 2130968760, 2130968762};
        public static final int[] setGroupDividerEnabled = new int[]{2130968753, 2130968757, 2130968758, 2130968763};
        public static final int[] setStackedBackground = new int[]{2130968756, 2130968761};
    }

    /**
     * Holds one value whose field repeats the class name, so it is reached as
     * AppCompatResourceIds.write.write.
     */
    public static final class write {
        public static final int write = 2131821148;
    }

    /**
     * Its single field is named read, like the first group and the array in SearchResultReceiver.
     * Only the qualifying class tells them apart: CustomActionResultReceiver.read is an int, while
     * SearchResultReceiver.read is an int[].
     */
    public static final class CustomActionResultReceiver {
        public static final int read = 2131493035;
    }
}
