/*
 * Stand-in for the Facebook SDK's Graph request (the Graph server can't be had here): c() answers
 * the request itself from its token, path and parameters, with an id made from them, and hands it
 * to the callback; without a token the answer is an error.
 */
package c.c;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.TreeSet;

import org.json.JSONObject;

public class t {
    private final a_2 token;
    private final String path;
    private final Bundle parameters;
    private final y method;
    private final b_2 callback;

    /** Gets the answer: the JSON object, or the error. */
    public interface b_2 {
        void a(JSONObject json, k error);
    }

    public t(a_2 token, String path, Bundle parameters, y method, b_2 callback) {
        this.token = token;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public static t a(a_2 token, String path, Bitmap bitmap, String caption, Bundle parameters, b_2 callback) {
        parameters.putParcelable("picture", bitmap);
        parameters.putString("caption", caption);
        return new t(token, path, parameters, y.POST, callback);
    }

    public static t a(a_2 token, String path, Uri image, String caption, Bundle parameters, b_2 callback)
            throws FileNotFoundException {
        parameters.putString("url", image.toString());
        parameters.putString("caption", caption);
        return new t(token, path, parameters, y.POST, callback);
    }

    public void c() {
        if (token == null) {
            callback.a(null, new k("No access token for " + method + " " + path));
            return;
        }
        StringBuilder request = new StringBuilder(method + " " + path);
        for (String key : new TreeSet<>(parameters.keySet())) {
            request.append('&').append(key).append('=').append(parameters.get(key));
        }
        String id = token.b + "_" + Integer.toHexString(request.toString().hashCode());
        callback.a(new JSONObject(Collections.singletonMap("id", id)), null);
    }
}
