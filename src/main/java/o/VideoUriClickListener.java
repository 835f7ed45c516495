/*
 * Handles a click on the video-URI screen only when the action view's text equals the confirm
 * label. It then looks up the entry stored under the screen's key, attaches that entry's session
 * to the screen, passes the screen's current state to the session and closes the action.
 */
package o;

import android.view.View;

class VideoUriClickListener implements View.OnClickListener {
   final VideoUriScreen videoUri;

   VideoUriClickListener(VideoUriScreen screen) {
      this.videoUri = screen;
   }

   public void onClick(View view) {
      if(VideoUriScreen.getActionView(this.videoUri).getText().toString().equals(this.videoUri.getResources().getString(Res.string.confirmLabel))) {
         VideoUriScreen.Entry entry = VideoUriScreen.entries.get(this.videoUri.entryKey);
         // A missing entry skips the session steps, but the action is still closed.
         if(entry != null) {
            VideoUriScreen.Session.attach(entry.session, this.videoUri);
            entry.session.update(this.videoUri.currentState);
         }

         this.videoUri.closeAction();
      }

   }
}
