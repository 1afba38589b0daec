/* Stand-in for the Facebook SDK's login result: the new token and the permissions it holds. */
package c.c.o0;

import java.util.Set;

public class v {
    public final c.c.a_2 a;
    public final Set<String> b;

    public v(c.c.a_2 token, Set<String> permissions) {
        this.a = token;
        this.b = permissions;
    }
}
