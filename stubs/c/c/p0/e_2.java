/* Stand-in for the Facebook SDK's open graph staging callback: once staged, it posts the action. */
package c.c.p0;

import android.os.Bundle;

import c.c.i;
import c.c.p0.o.p;
import c.c.y;

public class e_2 {
    private final l api;
    private final Bundle parameters;
    private final d_2 postCallback;

    public e_2(l api, Bundle parameters, p action, d_2 postCallback, i<m> callback) {
        this.api = api;
        this.parameters = parameters;
        this.postCallback = postCallback;
    }

    public void a() {
        new c.c.t(c.c.a_2.c(), api.a("actions"), parameters, y.POST, postCallback).c();
    }
}
