/* Stand-in for the Facebook SDK's photo content: its photos. */
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoContent extends ShareContent {
    public List<SharePhoto> photos = new ArrayList<>();
}
