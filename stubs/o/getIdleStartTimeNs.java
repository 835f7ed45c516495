// Stand-in: the social-network SDK's sharing API, under the obfuscated name the app uses; only its
// share result (the id of the post) is used.
package o;

public interface getIdleStartTimeNs {
    final class RemoteActionCompatParcelizer {
        private final String postId;

        public RemoteActionCompatParcelizer(String postId) {
            this.postId = postId;
        }

        public String MediaBrowserCompat$CustomActionResultReceiver() {
            return postId;
        }
    }
}
