/* Stand-in for the Facebook SDK's share content check: a content's link must be an http(s) URL. */
package c.c.p0.n;

import c.c.k;
import c.c.p0.o.d_2;

public class j {
    public j(Object unused) {
    }

    public void a(d_2 content) {
        String scheme = content.b == null ? "http" : content.b.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new k("Content link must be an http(s) URL");
        }
    }
}
