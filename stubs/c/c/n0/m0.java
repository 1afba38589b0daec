/* Stand-in for the Facebook SDK's small helpers, under the names GoToFacebook calls. */
package c.c.n0;

import android.net.Uri;

public class m0 {
    public static boolean a(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String b(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    public static boolean c(String s) {
        return s == null || s.isEmpty();
    }
}
