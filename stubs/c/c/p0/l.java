/*
 * Stand-in for the Facebook SDK's Graph share of some content (b) as the user (graph node a):
 * the Graph paths and parameters of the requests that share it (answered by c.c.t).
 */
package c.c.p0;

import android.os.Bundle;

import c.c.p0.o.d_2;
import c.c.p0.o.u;

import org.json.JSONException;

public class l {
    public final String a = "me";
    public final d_2 b;

    public l(d_2 content) {
        this.b = content;
    }

    public String a(String edge) {
        return a + "/" + edge;
    }

    public void a(Bundle parameters, d_2 content) {
        if (content.g != null) {
            parameters.putString("hashtag", content.g.a);
        }
    }

    public Bundle a(c.c.p0.o.t photo, u content) throws JSONException {
        Bundle parameters = new Bundle();
        a(parameters, content);
        return parameters;
    }

    /** Stages the objects of an open graph action: they are plain values here, so it posts at once. */
    public void a(j objects, e_2 staged) {
        staged.a();
    }
}
