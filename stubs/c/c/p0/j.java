/* Stand-in for the Facebook SDK's open graph objects to stage before a post: the action's parameters. */
package c.c.p0;

import android.os.Bundle;

public class j {
    public final Bundle b;

    public j(l api, Bundle parameters) {
        this.b = parameters;
    }
}
