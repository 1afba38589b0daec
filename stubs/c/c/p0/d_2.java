/* Stand-in for the Facebook SDK's open graph post callback: the Graph answer to the share callback, as g. */
package c.c.p0;

import c.c.i;

public class d_2 extends g {
    public d_2(l api, i<m> callback) {
        super(api, callback);
    }
}
