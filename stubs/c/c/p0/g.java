/* Stand-in for the Facebook SDK's share request callback: the Graph answer (post id or error) to the share callback. */
package c.c.p0;

import c.c.i;
import c.c.k;
import c.c.o0.t;

import org.json.JSONObject;

public class g implements c.c.t.b_2 {
    private final i<m> callback;

    public g(l api, i<m> callback) {
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, k error) {
        if (error != null) {
            t.a_2.a(callback, error);
            return;
        }
        t.a_2.b("succeeded", json.toString());
        callback.a(new m(json.optString("id", null)));
    }
}
