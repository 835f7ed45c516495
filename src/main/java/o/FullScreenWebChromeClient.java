/*
 * Moves a web page's full-screen custom view into a separate container and back, and hands file
 * chooser and permission requests to handlers the caller supplies. onShowCustomView hides the
 * content view and adds the page's FrameLayout to the container. When the layout's focused child
 * is a VideoView, it also registers for that player's prepared, completion and error events.
 * onHideCustomView reverses those steps, and playback completion calls it too, so a finished video
 * leaves full screen. The isFullScreen flag, set on show and cleared on hide, lets a hide with no
 * matching show do nothing, and a FullScreenListener, when set, is told of each change.
 */
package o;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class FullScreenWebChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
{
    private View contentView;
    private ViewGroup fullScreenContainer;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FullScreenListener fullScreenListener;
    private View videoLoadingProgressView;
    private boolean isFullScreen;
    private WebView webView;
    private FileChooserHandler fileChooserHandler;
    private PermissionHandler permissionHandler;

    public FullScreenWebChromeClient() {
    }

    public FullScreenWebChromeClient(final View contentView, final ViewGroup fullScreenContainer, final View videoLoadingProgressView, final WebView webView) {
        this.contentView = contentView;
        this.fullScreenContainer = fullScreenContainer;
        this.videoLoadingProgressView = videoLoadingProgressView;
        this.webView = webView;
        this.isFullScreen = false;
    }

    public void setFullScreenListener(final FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public void setFileChooserHandler(final FileChooserHandler fileChooserHandler) {
        this.fileChooserHandler = fileChooserHandler;
    }

    public void setPermissionHandler(final PermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    @Override
    public void onShowCustomView(final View view, final CustomViewCallback customViewCallback) {
        // Views that aren't FrameLayouts are ignored, which leaves isFullScreen false, so a later
        // hide changes nothing.
        if (view instanceof FrameLayout) {
            final FrameLayout customViewContainer = (FrameLayout)view;
            final View focusedChild = customViewContainer.getFocusedChild();
            this.isFullScreen = true;
            this.customViewContainer = customViewContainer;
            this.customViewCallback = customViewCallback;
            // INVISIBLE, not GONE, so the page keeps its layout while covered.
            this.contentView.setVisibility(View.INVISIBLE);
            this.fullScreenContainer.addView(this.customViewContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.fullScreenContainer.setVisibility(View.VISIBLE);
            // Only a VideoView focused child gets the player listeners; otherwise onPrepared never
            // hides the loading view and completion doesn't exit full screen.
            if (focusedChild instanceof VideoView) {
                final VideoView videoView = (VideoView)focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            }
            if (this.fullScreenListener != null) {
                this.fullScreenListener.onFullScreenChanged(true);
            }
        }
    }

    @Override
    public void onHideCustomView() {
        if (this.isFullScreen) {
            this.fullScreenContainer.setVisibility(View.INVISIBLE);
            this.fullScreenContainer.removeView(this.customViewContainer);
            this.contentView.setVisibility(View.VISIBLE);
            // Tells the WebView the custom view is gone, after the page's own views have been
            // restored.
            if (this.customViewCallback != null) {
                this.customViewCallback.onCustomViewHidden();
            }
            // Cleared after the restore, so a second hide finds the flag false and returns early,
            // for example the page's own hide after onCompletion has already hidden the view.
            this.isFullScreen = false;
            this.customViewContainer = null;
            this.customViewCallback = null;
            if (this.fullScreenListener != null) {
                this.fullScreenListener.onFullScreenChanged(false);
            }
        }
    }

    @Override//to handle webview permissions
    public void onPermissionRequest(PermissionRequest request) {
        permissionHandler.handlePermissionRequest(request);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Shown here, and hidden again in onPrepared once the player is ready.
        if (this.videoLoadingProgressView != null) {
            this.videoLoadingProgressView.setVisibility(View.VISIBLE);
            return this.videoLoadingProgressView;
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        if (this.videoLoadingProgressView != null) {
            // GONE, so the loading view stops taking space once the video is ready.
            this.videoLoadingProgressView.setVisibility(View.GONE);
        }
    }

    @Override//to handle webview video fullscreen mode
    public void onCompletion(final MediaPlayer mediaPlayer) {
        this.onHideCustomView();
    }

    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        // Returning false leaves the error unhandled, so MediaPlayer then calls onCompletion, and
        // a playback error also leaves full screen.
        return false;
    }

    @Override//to handle WebView file choosers
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        System.out.println(" TEST A CAMREA OPEN ");
        // With no handler, passing null cancels the chooser. Returning true in both branches tells
        // the WebView that its callback will be answered, either by the handler or here.
        if (this.fileChooserHandler != null) {
            this.fileChooserHandler.handleFileChooser(webView, valueCallback, fileChooserParams);
        } else {
            valueCallback.onReceiveValue(null);
        }
        return true;
    }

    /**
     * Receives each WebView permission request; the client forwards it without granting or denying
     * it itself.
     */
    public interface PermissionHandler {
        void handlePermissionRequest(final PermissionRequest request);
    }

    /**
     * Called with true after a custom view is shown and with false after it is hidden.
     */
    public interface FullScreenListener {
        void onFullScreenChanged(final boolean isFullScreen);
    }

    /**
     * The handler must eventually answer valueCallback, because the client returns true on its
     * behalf.
     */
    public interface FileChooserHandler {
        void handleFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final WebChromeClient.FileChooserParams fileChooserParams);
    }
}
