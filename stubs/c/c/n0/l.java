/*
 * Stand-in for the Facebook SDK's dialog feature: the web page (b) that shows a dialog in a
 * browser, and the app's context (a) to ask the device for one.
 */
package c.c.n0;

import android.content.Context;
import android.net.Uri;

public class l {
    public final Context a;
    public final Uri b;

    public l(Context context, Uri page) {
        this.a = context;
        this.b = page;
    }
}
