/*
 * Stand-in for the Facebook SDK's Graph request (the Graph server can't be had here):
 * executeAsync() answers the request itself from its token, path and parameters, with an id made
 * from them, and hands it to the callback; without a token the answer is an error.
 */
package com.facebook;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.TreeSet;

import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken token;
    private final String path;
    private final Bundle parameters;
    private final HttpMethod method;
    private final Callback callback;

    /** Gets the answer: the JSON object, or the error. */
    public interface Callback {
        void onCompleted(JSONObject json, FacebookException error);
    }

    public GraphRequest(AccessToken token, String path, Bundle parameters, HttpMethod method, Callback callback) {
        this.token = token;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken token, String path, Bitmap bitmap, String caption,
                                                     Bundle parameters, Callback callback) {
        parameters.putParcelable("picture", bitmap);
        parameters.putString("caption", caption);
        return new GraphRequest(token, path, parameters, HttpMethod.POST, callback);
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken token, String path, Uri image, String caption,
                                                     Bundle parameters, Callback callback) throws FileNotFoundException {
        parameters.putString("url", image.toString());
        parameters.putString("caption", caption);
        return new GraphRequest(token, path, parameters, HttpMethod.POST, callback);
    }

    public void executeAsync() {
        if (token == null) {
            callback.onCompleted(null, new FacebookException("No access token for " + method + " " + path));
            return;
        }
        StringBuilder request = new StringBuilder(method + " " + path);
        for (String key : new TreeSet<>(parameters.keySet())) {
            request.append('&').append(key).append('=').append(parameters.get(key));
        }
        String id = token.userId + "_" + Integer.toHexString(request.toString().hashCode());
        callback.onCompleted(new JSONObject(Collections.singletonMap("id", id)), null);
    }
}
