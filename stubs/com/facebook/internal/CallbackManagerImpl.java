/*
 * Stand-in for the Facebook SDK's callback manager: callbacks maps a request code to the callback
 * that takes the activity result under it; getStaticCallback finds one registered for all
 * instances.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public class CallbackManagerImpl implements CallbackManager {
    private static final Map<Integer, Callback> staticCallbacks = new HashMap<>();
    public final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    /** The request codes of the login and the share dialog. */
    public enum RequestCodeOffset {
        Login,
        Share;

        public int toRequestCode() {
            return 1000 + ordinal();
        }
    }

    public static synchronized Callback getStaticCallback(Integer requestCode) {
        return staticCallbacks.get(requestCode);
    }
}
