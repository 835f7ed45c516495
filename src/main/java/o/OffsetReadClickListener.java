package o;

import android.view.View;

/**
 * On click, calls the static no-argument read method reflectively. Its exceptions propagate from
 * onClick unwrapped.
 */
public final class OffsetReadClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("read").invoke(null);
        } catch (Throwable e) {
            // Surface the invoked method's own exception rather than the reflection wrapper.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
