package app;

public final class ResourceIds {

    public static final class Values {

        /**
         * Assigned in a static block, so it is not a compile-time constant inlined by callers.
         */
        public static final int VALUE;

        static {
            VALUE = 2131755013;
        }
    }
}
