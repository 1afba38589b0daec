/* Stand-in for the Facebook SDK's shared photo: a bitmap or an image URL, and a caption. */
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class SharePhoto {
    public Bitmap bitmap;
    public Uri imageUrl;
    public String caption;
}
