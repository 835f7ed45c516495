package o;

public final class R {

    public static final class drawable {

        public static final int icon = 0x7f08005b;
    }

    public static final class styleable {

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
    }
}
