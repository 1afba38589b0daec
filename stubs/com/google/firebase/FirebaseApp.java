/*
 * Stand-in for Firebase's FirebaseApp: Google's push service can't be had here. It only keeps the
 * application context that FirebaseMessaging's stand-in stores this install's token and topics in.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** One per application (a host that starts a new application gets a new one). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
