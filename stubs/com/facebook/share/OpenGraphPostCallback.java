/*
 * Stand-in for the Facebook SDK's open graph post callback: the Graph answer to the share
 * callback, as ShareRequestCallback.
 */
package com.facebook.share;

import com.facebook.FacebookCallback;

public class OpenGraphPostCallback extends ShareRequestCallback {
    public OpenGraphPostCallback(ShareApi api, FacebookCallback<Sharer.Result> callback) {
        super(api, callback);
    }
}
