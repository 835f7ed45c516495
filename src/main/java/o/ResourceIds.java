/*
 * Groups resource identifiers into nested classes by resource kind. Every int field except
 * Values.VALUE is a compile-time constant that Java copies into the code that reads it, so callers
 * only see a changed number after they are recompiled.
 */
package o;

/**
 * Fixed integer identifiers for values, anim, drawable, style and styleable resources. The values must
 * match the resources they identify.
 */
public final class ResourceIds {
  /** String resources by the R rule: readable names reach them from the app's R. */
  public static final class Strings extends com.jalvivio.client.android.app.R.string {
  }

  /** The same string resources, under the lower-case name other callers use. */
  public static final class string extends com.jalvivio.client.android.app.R.string {
  }

  /**
   * SECOND_VALUE is one less than FIRST_VALUE, and both are inlined wherever they are used.
   */
  public static final class Values {
    public static final int FIRST_VALUE = 2131165313;
    
    public static final int SECOND_VALUE = 2131165312;

    /**
     * Declared without an initializer and assigned in the static block, so it is not a constant
     * expression. Reads go through the field at run time, and it cannot serve as a switch case
     * label.
     */
    public static final int VALUE;

    static {
      VALUE = 2131755013;
    }
  }

    /**
     * The anim, drawable and style ids are used exactly as written, and nothing in this class
     * checks them against the generated resource table.
     */
    public static final class anim {
        public static final int enter = 2130772001;
        public static final int exit = 2130772002;
    }

    public static final class drawable {
        public static final int normal = 2131165439;
        public static final int pressed = 2131165440;
    }

    public static final class style {
        public static final int theme = 2131297299;
    }

    public static final class styleable {
        /**
         * The attrIndex constants cover 6 through 25 with no gaps or repeats, although they are
         * declared out of order.
         */
        public static final int attrIndex20 = 20;
        public static final int attrIndex23 = 23;
        public static final int attrIndex7 = 7;
        public static final int attrIndex8 = 8;
        public static final int attrIndex12 = 12;
        /**
         * Holds 33 ascending ids, so every attrIndex value, 6 through 25, is a valid position here
         * and in secondaryAttrs.
         */
        public static final int[] primaryAttrs = new int[]{2130968633, 2130968634, 2130968644, 2130968831, 2130968851,
                2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859,
                2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867,
                2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968916, 2130968924, 2130969053,
                2130969119, 2130969133, 2130969163, 2130969320};
        /**
         * Holds 39 consecutive ids, each one more than the one before it.
         */
        public static final int[] secondaryAttrs = new int[]{2130969056, 2130969057, 2130969058,
                2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
                2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
                2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
                2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969092, 2130969093, 2130969094};
        public static final int attrIndex14 = 14;
        public static final int attrIndex13 = 13;
        public static final int attrIndex19 = 19;
        public static final int attrIndex11 = 11;
        public static final int attrIndex10 = 10;
        public static final int attrIndex16 = 16;
        public static final int attrIndex18 = 18;
        public static final int attrIndex17 = 17;
        public static final int attrIndex24 = 24;
        public static final int attrIndex22 = 22;
        public static final int attrIndex21 = 21;
        public static final int attrIndex15 = 15;
        public static final int attrIndex9 = 9;
        public static final int attrIndex25 = 25;
        public static final int attrIndex6 = 6;
    }
}

