/*
 * Stand-in for the Facebook SDK's dialog feature: the web page that shows a dialog in a browser,
 * and the app's context to ask the device for one.
 */
package com.facebook.internal;

import android.content.Context;
import android.net.Uri;

public class DialogFeature {
    public final Context context;
    public final Uri page;

    public DialogFeature(Context context, Uri page) {
        this.context = context;
        this.page = page;
    }
}
