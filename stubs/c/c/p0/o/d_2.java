/* Stand-in for the Facebook SDK's share content: link b, ref f and hashtag g. */
package c.c.p0.o;

import android.net.Uri;

public abstract class d_2 {
    public Uri b;
    public String f;
    public e_2 g;
}
