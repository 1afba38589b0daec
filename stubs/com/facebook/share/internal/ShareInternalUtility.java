/* Stand-in for the Facebook SDK's share helpers: the error hand-off to a callback and the share log. */
package com.facebook.share.internal;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public class ShareInternalUtility {
    public static void invokeCallbackWithException(FacebookCallback<Sharer.Result> callback, Exception e) {
        logShareResult("error", e.getMessage());
        if (callback != null) {
            callback.onError(e instanceof FacebookException
                    ? (FacebookException) e : new FacebookException(String.valueOf(e.getMessage())));
        }
    }

    public static void logShareResult(String outcome, String message) {
        Log.d("ShareApi", outcome + ": " + message);
    }
}
