/*
 * Stand-in for the Facebook SDK's dialog helpers: whether the device can show a dialog's web page
 * (an app views it), and an app call that reports an error (its Intent carries extra "error").
 */
package com.facebook.internal;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.FacebookException;

public class DialogPresenter {
    public static boolean canPresentWebFallbackDialogWithFeature(DialogFeature feature) {
        Intent view = new Intent(Intent.ACTION_VIEW, feature.page);
        return feature.context.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    public static void setupAppCallForValidationError(AppCall call, FacebookException error) {
        call.requestIntent = new Intent().putExtra("error", error.getMessage());
    }
}
