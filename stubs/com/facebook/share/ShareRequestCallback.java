/*
 * Stand-in for the Facebook SDK's share request callback: the Graph answer (post id or error) to
 * the share callback.
 */
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.share.internal.ShareInternalUtility;

import org.json.JSONObject;

public class ShareRequestCallback implements GraphRequest.Callback {
    private final FacebookCallback<Sharer.Result> callback;

    public ShareRequestCallback(ShareApi api, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(JSONObject json, FacebookException error) {
        if (error != null) {
            ShareInternalUtility.invokeCallbackWithException(callback, error);
            return;
        }
        ShareInternalUtility.logShareResult("succeeded", json.toString());
        callback.onSuccess(new Sharer.Result(json.optString("id", null)));
    }
}
