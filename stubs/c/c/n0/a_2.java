/*
 * Stand-in for the Facebook SDK's app call: the Intent (b) a share dialog starts for a result
 * under its request code (c); a(call) records the call last started.
 */
package c.c.n0;

import android.content.Intent;

public class a_2 {
    private static a_2 pending;
    public Intent b;
    public final int c;

    public a_2(int requestCode) {
        this.c = requestCode;
    }

    public static synchronized void a(a_2 call) {
        pending = call;
    }
}
