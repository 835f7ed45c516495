package o;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name its callers
 * use. The overloads of read are what the callers pick by their argument types: two objects are
 * compared, an object and a String name is a parameter check, a String alone is an uninitialized
 * lateinit property.
 */
public final class afp {
    private afp() {
    }

    public static boolean read(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void read(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void read(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
