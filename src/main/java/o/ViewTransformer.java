package o;

import android.view.View;

/**
 * Maps a view and its current ViewState to a new ViewState.
 */
public interface ViewTransformer {
    ViewState transform(View view, ViewState state);
}
