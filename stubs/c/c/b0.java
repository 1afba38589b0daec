/*
 * Stand-in for the Facebook SDK's user profile (the sign-in service can't be had here): the
 * profile that the last successful login result (c.c.o0.r) made current.
 */
package c.c;

public class b0 {
    private static b0 current;
    public final String a;
    public final String b;

    public b0(String id, String name) {
        this.a = id;
        this.b = name;
    }

    public static b0 b() {
        return current;
    }

    public static void a(b0 profile) {
        current = profile;
    }
}
