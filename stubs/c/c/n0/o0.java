/* Stand-in for the Facebook SDK's argument check, under the name GoToFacebook calls. */
package c.c.n0;

public class o0 {
    public static void a(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
