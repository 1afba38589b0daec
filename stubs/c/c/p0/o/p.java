/* Stand-in for the Facebook SDK's open graph action: its parameters b. */
package c.c.p0.o;

import android.os.Bundle;

public class p {
    public final Bundle b = new Bundle();
}
