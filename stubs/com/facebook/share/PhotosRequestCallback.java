/*
 * Stand-in for the Facebook SDK's photos callback: counts down the Graph answers of a photo share
 * (remaining) and, at the last, reports the first error or the first post id.
 */
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.internal.Mutable;

import java.util.ArrayList;

import org.json.JSONObject;

public class PhotosRequestCallback implements GraphRequest.Callback {
    private final ArrayList<JSONObject> results;
    private final ArrayList<FacebookException> errors;
    private final Mutable<Integer> remaining;
    private final FacebookCallback<Sharer.Result> callback;

    public PhotosRequestCallback(ShareApi api, ArrayList<JSONObject> results, ArrayList<FacebookException> errors,
                                 Mutable<Integer> remaining, FacebookCallback<Sharer.Result> callback) {
        this.results = results;
        this.errors = errors;
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public void onCompleted(JSONObject json, FacebookException error) {
        if (error != null) {
            errors.add(error);
        } else {
            results.add(json);
        }
        remaining.value = remaining.value - 1;
        if (remaining.value == 0) {
            if (!errors.isEmpty()) {
                callback.onError(errors.get(0));
            } else {
                callback.onSuccess(new Sharer.Result(results.get(0).optString("id", null)));
            }
        }
    }
}
