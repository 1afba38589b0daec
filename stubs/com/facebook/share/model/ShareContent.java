/* Stand-in for the Facebook SDK's share content: its link, ref and hashtag. */
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent {
    public Uri contentUrl;
    public String ref;
    public ShareHashtag shareHashtag;
}
