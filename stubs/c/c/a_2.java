/*
 * Stand-in for the Facebook SDK's access token (the sign-in service can't be had here): the token
 * that the last successful login result (c.c.o0.r) made current, with its permissions in c_4.
 */
package c.c;

import java.util.Set;

public class a_2 {
    private static a_2 current;
    public final String a;
    public final String b;
    public final Set<String> c_4;

    public a_2(String token, String userId, Set<String> permissions) {
        this.a = token;
        this.b = userId;
        this.c_4 = permissions;
    }

    public static a_2 c() {
        return current;
    }

    /** Whether a token is current. */
    public static boolean d() {
        return current != null;
    }

    public static void a(a_2 token) {
        current = token;
    }
}
