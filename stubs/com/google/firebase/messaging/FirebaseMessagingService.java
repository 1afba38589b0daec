/*
 * Stand-in for Firebase Cloud Messaging's service (Google's push service can't be had here).
 * Android starts it with the intents a push delivery sends: a MESSAGING_EVENT intent becomes
 * onMessageReceived, a NEW_TOKEN intent becomes onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.FirebaseApp;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FirebaseApp.initializeApp(this);
        if (intent != null) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(extras));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(extras.getString("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
