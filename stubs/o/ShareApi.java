// Stand-in: the social-network SDK's sharing API; only its share result (the id of the post) is
// used.
package o;

public interface ShareApi {
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
