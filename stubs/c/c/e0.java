/*
 * Stand-in for the Facebook SDK's profile tracker: while tracking (c_4) its listener a is kept in
 * b_4, and b_4.a(listener) stops it. GoToFacebook never starts one.
 */
package c.c;

import java.util.HashSet;
import java.util.Set;

public abstract class e0 {
    public final Object a = this;
    public final b_2 b_4 = new b_2();
    public boolean c_4;

    public static class b_2 {
        final Set<Object> listeners = new HashSet<>();

        public void a(Object listener) {
            listeners.remove(listener);
        }
    }
}
