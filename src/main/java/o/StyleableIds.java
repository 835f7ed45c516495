/*
 * Holds fixed integer tables for reading view attributes: four attribute-ID arrays and many int
 * positions into them, all assigned in one static initializer when Styleable is first used. A
 * caller picks an array and then reads the entry at a position such as index79, which only the
 * 80-entry OverflowIconAttrs is long enough to hold. The nested Attr class has no members and
 * cannot be instantiated. Nothing here computes anything, and changing the order of an array
 * changes what every position constant reads from it.
 */
package o;

/**
 * Declares no members of its own besides the nested classes, so callers reach the data as
 * StyleableIds.Styleable.
 */
public final class StyleableIds {
    public static final class Attr {
        /**
         * Private, so no code outside Attr can create an instance; with no fields or methods, the
         * class serves only as a name.
         */
        private Attr() {
        }
    }

    // Attribute arrays and the positions of single attributes within them.
    public static final class Styleable {
        /**
         * Each field is a zero-based slot number into one of the arrays below, and it must be less
         * than that array's length: 60 for CustomActionAttrs, 2 for ExpandedActionViewsAttrs, 80
         * for OverflowIconAttrs and 1 for SearchView. Every field is a blank final set in the
         * static block, not at its declaration, so none is a compile-time constant. The compiler
         * does not inline them, each read goes through this class and triggers its initialization,
         * and they cannot serve as switch case labels.
         */
        public static final int index26;
        public static final int index19;
        public static final int index16;
        public static final int index4;
        public static final int index22;
        public static final int index20;
        public static final int index8;
        public static final int index0;
        public static final int index6;
        public static final int index14;
        public static final int index9;
        public static final int index5;
        public static final int index12;
        public static final int index13;
        public static final int index10;
        public static final int index24;
        public static final int index15;
        public static final int index17;
        public static final int index18;
        public static final int index11;
        public static final int index3;
        public static final int index2;
        public static final int index45;
        public static final int index47;
        /**
         * A Second or Third suffix marks a separate field holding the same number as the
         * unsuffixed one, here 24 like index24. They are independent fields, so editing one leaves
         * the other unchanged.
         */
        public static final int index24Second;
        public static final int index40;
        /**
         * Values from 60 upward, like 76 here, exceed CustomActionAttrs, whose last slot is 59.
         * They can be used only with OverflowIconAttrs without throwing
         * ArrayIndexOutOfBoundsException.
         */
        public static final int index76;
        public static final int index60;
        public static final int index77;
        public static final int index59;
        public static final int index16Second;
        public static final int index15Second;
        public static final int index19Second;
        public static final int index3Second;
        public static final int index27;
        public static final int index62;
        public static final int index66;
        public static final int index28;
        public static final int index29;
        public static final int index25;
        public static final int index28Second;
        public static final int index46;
        public static final int index44;
        public static final int index51;
        public static final int index47Second;
        public static final int index39;
        public static final int index21;
        public static final int index20Second;
        public static final int index46Second;
        public static final int index58;
        public static final int index8Second;
        public static final int index64;
        public static final int index63;
        public static final int index18Second;
        public static final int index37;
        public static final int index38;
        public static final int index41;
        public static final int index26Second;
        public static final int index5Second;
        public static final int index29Second;
        public static final int index50;
        public static final int index35;
        public static final int index68;
        public static final int index38Second;
        public static final int index23;
        public static final int index52;
        public static final int index51Second;
        public static final int index71;
        public static final int index74;
        public static final int index31;
        public static final int index79;
        public static final int index78;
        public static final int index34;
        public static final int index33;
        public static final int index36;
        public static final int index35Second;
        public static final int index23Second;
        public static final int index33Second;
        public static final int index48;
        public static final int index49;
        public static final int index50Second;
        public static final int index69;
        public static final int index53;
        public static final int index0Second;
        public static final int index54;
        public static final int index7;
        public static final int index65;
        public static final int index1;
        public static final int index70;
        public static final int index13Second;
        public static final int index57;
        public static final int index32;
        public static final int index45Second;
        public static final int index43;
        public static final int index30;
        public static final int index4Second;
        public static final int index55;
        public static final int index1Second;
        public static final int index41Second;
        public static final int index42;
        public static final int index6Second;
        public static final int index57Second;
        public static final int index34Second;
        public static final int index67;
        public static final int index59Second;
        public static final int index40Second;
        public static final int index43Second;
        public static final int index49Second;
        public static final int index17Second;
        /**
         * index0, index0Second and index0Third are all 0, the one slot every array has; in
         * SearchView it is also the only valid slot.
         */
        public static final int index0Third;
        public static final int index21Second;
        public static final int index2Second;
        public static final int index25Second;
        public static final int index56;
        public static final int index52Second;
        public static final int index30Second;
        public static final int index39Second;
        public static final int index44Second;
        public static final int index75;
        public static final int index22Second;
        public static final int index27Second;
        public static final int index53Second;
        public static final int index54Second;
        public static final int index14Second;
        public static final int index37Second;
        public static final int index48Second;
        public static final int index42Second;
        public static final int index61;
        public static final int index55Second;
        public static final int index72;
        public static final int index36Second;
        public static final int index73;
        public static final int index58Second;
        public static final int index56Second;
        public static final int index1Third;
        /**
         * Entries are in ascending numeric order, and a position constant reads whatever sits at
         * its slot, so inserting or removing an entry shifts every later slot. The same value can
         * sit at different slots in different arrays: 2130968636 is at slot 5 here but at slot 27
         * in OverflowIconAttrs, so a position is only meaningful with the array it was chosen for.
         */
        public static final int[] CustomActionAttrs;
        /**
         * Two entries, so only positions 0 and 1 are valid for it, and neither of its values
         * appears in the other three arrays.
         */
        public static final int[] ExpandedActionViewsAttrs;
        /**
         * The longest table, with 80 entries in slots 0 to 79, matching the largest position
         * constants index78 and index79. It repeats every entry of CustomActionAttrs except
         * 2130968765 and 2130969020.
         */
        public static final int[] OverflowIconAttrs;
        /**
         * Holds a single entry, the same value that starts CustomActionAttrs and
         * OverflowIconAttrs, so index0 and its duplicates are the only valid positions for it.
         */
        public static final int[] SearchView;

        static {
            // These assignments run once, on first use of Styleable, before any caller can read a
            // field; their order does not matter because none of them reads another.
            index26 = 26;
            index19 = 19;
            index16 = 16;
            index4 = 4;
            index22 = 22;
            index20 = 20;
            index8 = 8;
            index0 = 0;
            index6 = 6;
            index14 = 14;
            index9 = 9;
            index5 = 5;
            index12 = 12;
            index13 = 13;
            index10 = 10;
            index24 = 24;
            index15 = 15;
            index17 = 17;
            index18 = 18;
            index11 = 11;
            index3 = 3;
            index2 = 2;
            index45 = 45;
            index47 = 47;
            index24Second = 24;
            index40 = 40;
            index76 = 76;
            index60 = 60;
            index77 = 77;
            index59 = 59;
            index16Second = 16;
            index15Second = 15;
            index19Second = 19;
            index3Second = 3;
            index27 = 27;
            index62 = 62;
            index66 = 66;
            index28 = 28;
            index29 = 29;
            index25 = 25;
            index28Second = 28;
            index46 = 46;
            index44 = 44;
            index51 = 51;
            index47Second = 47;
            index39 = 39;
            index21 = 21;
            index20Second = 20;
            index46Second = 46;
            index58 = 58;
            index8Second = 8;
            index64 = 64;
            index63 = 63;
            index18Second = 18;
            index37 = 37;
            index38 = 38;
            index41 = 41;
            index26Second = 26;
            index5Second = 5;
            index29Second = 29;
            index50 = 50;
            index35 = 35;
            index68 = 68;
            index38Second = 38;
            index23 = 23;
            index52 = 52;
            index51Second = 51;
            index71 = 71;
            index74 = 74;
            index31 = 31;
            index79 = 79;
            index78 = 78;
            index34 = 34;
            index33 = 33;
            index36 = 36;
            index35Second = 35;
            index23Second = 23;
            index33Second = 33;
            index48 = 48;
            index49 = 49;
            index50Second = 50;
            index69 = 69;
            index53 = 53;
            index0Second = 0;
            index54 = 54;
            index7 = 7;
            index65 = 65;
            index1 = 1;
            index70 = 70;
            index13Second = 13;
            index57 = 57;
            index32 = 32;
            index45Second = 45;
            index43 = 43;
            index30 = 30;
            index4Second = 4;
            index55 = 55;
            index1Second = 1;
            index41Second = 41;
            index42 = 42;
            index6Second = 6;
            index57Second = 57;
            index34Second = 34;
            index67 = 67;
            index59Second = 59;
            index40Second = 40;
            index43Second = 43;
            index49Second = 49;
            index17Second = 17;
            index0Third = 0;
            index21Second = 21;
            index2Second = 2;
            index25Second = 25;
            index56 = 56;
            index52Second = 52;
            index30Second = 30;
            index39Second = 39;
            index44Second = 44;
            index75 = 75;
            index22Second = 22;
            index27Second = 27;
            index53Second = 53;
            index54Second = 54;
            index14Second = 14;
            index37Second = 37;
            index48Second = 48;
            index42Second = 42;
            index61 = 61;
            index55Second = 55;
            index72 = 72;
            index36Second = 36;
            index73 = 73;
            index58Second = 58;
            index56Second = 56;
            index1Third = 1;
            // Worked example: CustomActionAttrs[index59] is 2130969020, its last entry, while
            // CustomActionAttrs[index60] would throw because the array ends at slot 59.
            CustomActionAttrs = new int[]{16842948, 16843039, 16843040, 16843071, 16843072,
                    2130968636, 2130968637, 2130968699, 2130968765, 2130968766, 2130968968, 2130968969, 2130968970,
                    2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978,
                    2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
                    2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994,
                    2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
                    2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011,
                    2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969020};
            // ExpandedActionViewsAttrs[index1] is 2130968832, its last slot.
            ExpandedActionViewsAttrs = new int[]{2130968767, 2130968832};
            // OverflowIconAttrs[index79] is 2130969017, and OverflowIconAttrs[index27] is
            // 2130968636, the first entry after the 27 smaller values in slots 0 to 26.
            OverflowIconAttrs = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                    16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968636, 2130968637, 2130968699, 2130968766, 2130968968, 2130968969, 2130968970, 2130968971,
                    2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979,
                    2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987,
                    2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995,
                    2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003,
                    2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011, 2130969012,
                    2130969013, 2130969014, 2130969015, 2130969016, 2130969017};
            // A one-element array, so SearchView[index1] or any position above 0 throws
            // ArrayIndexOutOfBoundsException.
            SearchView = new int[]{16842948};
        }
    }
}
