package o;

public final class R {
    public static final class string {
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
}
