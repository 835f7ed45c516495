package o;

import android.content.Context;
import android.util.Log;

/**
 * Integrity checks under the name its callers use (each runs one of IntegrityChecker's
 * inspections), and the null, empty and equality checks of Dagger, Kotlin and the like.
 */
public final class Checks {
    private Checks() {
    }

    public static ContextCheckResult checkContext(Context context, int expected) {
        return new ContextCheckResult(IntegrityChecker.checkFiles(context, expected));
    }

    public static FileCheckResult checkFiles(Context context, int expected) {
        return IntegrityChecker.checkFiles(context, expected);
    }

    public static StateCheckResult checkState(Context context, int expected, int flags) {
        return new StateCheckResult(IntegrityChecker.checkContext(context, expected, flags));
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return dagger.internal.Preconditions.checkNotNull(reference, message);
    }

    public static <T> T checkValue(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T notNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    /** A null or empty string is rejected with an IllegalArgumentException. */
    public static String checkNotEmpty(String value) {
        return checkNotEmpty(value, "Given String is empty or null");
    }

    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** A soft check: a false condition is logged, and the caller goes on. */
    public static void verify(boolean condition) {
        if (!condition) {
            Log.w("Checks", "verification failed");
        }
    }
}
