/*
 * Stand-in for the Facebook SDK's photos callback: counts down the Graph answers of a photo share
 * (remaining a) and, at the last, reports the first error or the first post id.
 */
package c.c.p0;

import c.c.i;
import c.c.k;
import c.c.n0.f0;

import java.util.ArrayList;

import org.json.JSONObject;

public class f implements c.c.t.b_2 {
    private final ArrayList<JSONObject> results;
    private final ArrayList<k> errors;
    private final f0<Integer> remaining;
    private final i<m> callback;

    public f(l api, ArrayList<JSONObject> results, ArrayList<k> errors, f0<Integer> remaining, i<m> callback) {
        this.results = results;
        this.errors = errors;
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, k error) {
        if (error != null) {
            errors.add(error);
        } else {
            results.add(json);
        }
        remaining.a = remaining.a - 1;
        if (remaining.a == 0) {
            if (!errors.isEmpty()) {
                callback.a(errors.get(0));
            } else {
                callback.a(new m(results.get(0).optString("id", null)));
            }
        }
    }
}
