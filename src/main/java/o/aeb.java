package o;

public final class aeb {
    /**
     * The frame argument is passed to afp.read under the name "frame".
     */
    public static final void IconCompatParcelizer(adf<?> frame) {
        afp.read(frame, "frame");
    }

    public static final void MediaBrowserCompat$CustomActionResultReceiver(adf<?> frame) {
        afp.read(frame, "frame");
    }

    /**
     * The same completion object is returned under a narrower generic type.
     */
    public static final <T> adf<T> write(adf<? super T> completion) {
        afp.read(completion, "completion");
        return (adf<T>) completion;
    }
}
