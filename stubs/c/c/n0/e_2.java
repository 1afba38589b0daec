/*
 * Stand-in for the Facebook SDK's callback manager: a maps a request code to the callback that
 * takes the activity result under it; a(Integer) finds a callback registered for all instances.
 */
package c.c.n0;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class e_2 implements c.c.g {
    private static final Map<Integer, a_2> staticCallbacks = new HashMap<>();
    public final Map<Integer, a_2> a = new HashMap<>();

    public interface a_2 {
        void a(int resultCode, Intent data);
    }

    /** The request codes of the login and the share dialog. */
    public enum b_2 {
        Login,
        Share;

        public int g() {
            return 1000 + ordinal();
        }
    }

    public static synchronized a_2 a(Integer requestCode) {
        return staticCallbacks.get(requestCode);
    }
}
