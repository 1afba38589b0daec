/*
 * Stand-in for the Facebook SDK's dialog helpers: whether the device can show a dialog's web page
 * (an app views it), and an app call that reports an error (its Intent carries extra "error").
 */
package a.a.a.a;

import android.content.Intent;
import android.content.pm.PackageManager;

import c.c.k;
import c.c.n0.l;

public class a_2 {
    public static boolean a(l feature) {
        Intent view = new Intent(Intent.ACTION_VIEW, feature.b);
        return feature.a.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    public static void a(c.c.n0.a_2 call, k error) {
        call.b = new Intent().putExtra("error", error.getMessage());
    }
}
