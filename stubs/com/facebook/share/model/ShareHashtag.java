/* Stand-in for the Facebook SDK's share hashtag, built from its Builder. */
package com.facebook.share.model;

public class ShareHashtag {
    public final String hashtag;

    public ShareHashtag(Builder builder) {
        this.hashtag = builder.hashtag;
    }

    public static class Builder {
        public String hashtag;
    }
}
