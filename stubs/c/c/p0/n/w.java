/* Stand-in for the Facebook SDK's video upload: a Graph post to the node's videos (answered by c.c.t). */
package c.c.p0.n;

import android.os.Bundle;

import c.c.i;
import c.c.p0.g;
import c.c.p0.m;
import c.c.p0.o.x;
import c.c.y;

public class w {
    public static void a(x content, String graphNode, i<m> callback) {
        new c.c.t(c.c.a_2.c(), graphNode + "/videos", new Bundle(), y.POST, new g(null, callback)).c();
    }
}
