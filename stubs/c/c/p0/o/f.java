/*
 * Stand-in for the Facebook SDK's link content, built from its builder b_2 (link a, hashtag f);
 * picture j, name i and description h are left unset by it.
 */
package c.c.p0.o;

import android.net.Uri;

public class f extends d_2 {
    public String h;
    public String i;
    public Uri j;

    public f(b_2 builder, Object unused) {
        this.b = builder.a;
        this.g = builder.f;
    }

    public static class b_2 {
        public Uri a;
        public e_2 f;
    }
}
