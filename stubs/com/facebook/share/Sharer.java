/* Stand-in for the Facebook SDK's sharer: its Result holds the id of the post made. */
package com.facebook.share;

public interface Sharer {
    class Result {
        public final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
