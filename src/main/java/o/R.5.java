package o;

public final class R {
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

    public static final class Layout {
        public static final int ID = 2130968782;
    }
}
