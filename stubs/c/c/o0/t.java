/*
 * Stand-in for the Facebook SDK's login manager (one per app) and, in a_2, its share helpers:
 * content checks, the error hand-off to a callback and the share log.
 */
package c.c.o0;

import android.util.Log;

import c.c.i;
import c.c.k;
import c.c.p0.m;
import c.c.p0.n.j;
import c.c.p0.o.d_2;

public class t {
    private static final t instance = new t();

    public static t a() {
        return instance;
    }

    public static class a_2 {
        public static j d;

        public static void a(d_2 content, j validator) {
            validator.a(content);
        }

        public static void a(i<m> callback, Exception e) {
            b("error", e.getMessage());
            if (callback != null) {
                callback.a(e instanceof k ? (k) e : new k(String.valueOf(e.getMessage())));
            }
        }

        public static void b(String outcome, String message) {
            Log.d("ShareApi", outcome + ": " + message);
        }
    }
}
