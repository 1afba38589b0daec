/* Stand-in for the Facebook SDK's open graph staging callback: once staged, it posts the action. */
package com.facebook.share;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.share.model.ShareOpenGraphAction;

/**
 * Posts to the edge "actions" and ignores action and callback, unlike the Facebook SDK, which
 * posts to the action's type.
 */
public class OpenGraphStagingCallback {
    private final ShareApi api;
    private final Bundle parameters;
    private final OpenGraphPostCallback postCallback;

    public OpenGraphStagingCallback(ShareApi api, Bundle parameters, ShareOpenGraphAction action,
                                    OpenGraphPostCallback postCallback, FacebookCallback<Sharer.Result> callback) {
        this.api = api;
        this.parameters = parameters;
        this.postCallback = postCallback;
    }

    public void onComplete() {
        new GraphRequest(AccessToken.getCurrentAccessToken(), api.getGraphPath("actions"), parameters,
                HttpMethod.POST, postCallback).executeAsync();
    }
}
