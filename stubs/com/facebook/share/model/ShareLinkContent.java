/*
 * Stand-in for the Facebook SDK's link content, built from its Builder (link and hashtag);
 * imageUrl, contentTitle and contentDescription are left unset by it.
 */
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent extends ShareContent {
    public String contentDescription;
    public String contentTitle;
    public Uri imageUrl;

    public ShareLinkContent(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.shareHashtag = builder.hashtag;
    }

    public static class Builder {
        public Uri contentUrl;
        public ShareHashtag hashtag;
    }
}
