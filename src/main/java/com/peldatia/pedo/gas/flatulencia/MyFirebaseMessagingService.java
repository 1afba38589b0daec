package com.peldatia.pedo.gas.flatulencia;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;

import c.d.b.c.j.d0;
import c.d.b.c.j.h;
import c.d.b.c.j.j;
import c.d.c.p.b_2;
import c.d.c.p.f;
import c.d.c.p.r;
import c.d.c.p.y;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Locale;
import java.util.concurrent.Executor;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFMService";
    /**
     * The player is static, so it is shared across service instances. A new message cannot overlap
     * a sound that is still playing.
     */
    public static MediaPlayer mediaPlayer;
    public SharedPreferences preferences;

    @Override
    public void a(b_2 remoteMessage) {

        preferences = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());
        int onOff = preferences.getInt("habilitado", 1);

        String message = (String) remoteMessage.c().get("llave");
        // A message without the sound key plays nothing.
        if (onOff == 1 && message != null) {
            Log.d("pruebas sound ID   ", message);

            int idSound;
            // An unknown "llave" value falls back to sound002.
            switch (message) {
                case "sound002":
                    idSound = R.raw.sound002;
                    break;
                case "sound003":
                    idSound = R.raw.sound003;
                    break;
                case "sound004":
                    idSound = R.raw.sound004;
                    break;
                case "sound005":
                    idSound = R.raw.sound005;
                    break;
                case "sound006":
                    idSound = R.raw.sound006;
                    break;
                case "sound007":
                    idSound = R.raw.sound007;
                    break;
                case "sound008":
                    idSound = R.raw.sound008;
                    break;
                case "sound009":
                    idSound = R.raw.sound009;
                    break;
                case "sound010":
                    idSound = R.raw.sound010;
                    break;
                case "sound011":
                    idSound = R.raw.sound011;
                    break;
                case "sound012":
                    idSound = R.raw.sound012;
                    break;
                case "sound013":
                    idSound = R.raw.sound013;
                    break;
                case "sound014":
                    idSound = R.raw.sound014;
                    break;
                case "sound015":
                    idSound = R.raw.sound015;
                    break;
                case "sound016":
                    idSound = R.raw.sound016;
                    break;
                case "sound017":
                    idSound = R.raw.sound017;
                    break;
                default:
                    idSound = R.raw.sound002;
                    break;
            }

            if (mediaPlayer != null) {
                // While a sound is playing, the incoming message's sound is skipped rather than
                // queued.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    // The old player is released before it is replaced, so only one player's
                    // native resources stay held.
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, idSound);
                    try {
                        mediaPlayer.start();
                    } catch (Exception err) {
                        Log.d(TAG, "errorr al reproducir el sonido");
                    }
                }
            } else {
                mediaPlayer = MediaPlayer.create(this, idSound);
                try {
                    mediaPlayer.start();
                } catch (Exception e) {
                    Log.d(TAG, "errorr al reproducir el sonido");
                }
            }
        }
        // "google.message_id" is preferred, with "message_id" read only when the first is absent.
        String messageId = remoteMessage.b.getString("google.message_id");
        Log.d(TAG, "FCM Message Id: " +
                (messageId == null ? remoteMessage.b.getString("message_id") : messageId));
        // Builds the notification part lazily from the message extras.
        if (remoteMessage.d == null && y.a(remoteMessage.b)) {
            remoteMessage.d = new b_2.a_2(new y(remoteMessage.b), null);
        }
        Log.d(TAG, "FCM Notification Message: " +
                remoteMessage.d);
        Log.d(TAG, "FCM Data Message: " +
                remoteMessage.c().get("llave"));
    }

    @Override
    public void a(String token) {
        Log.d("NEW_TOKEN", token);
        // If the locale lookup fails, the topic falls back to "fart_error".
        String deviceLanguage = "error";
        try {
            deviceLanguage = Locale.getDefault().getLanguage();
        } catch (Exception e) {
        }
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.a();
        // The topic is per language. For example, a Spanish device gives "fart_es", so it only
        // receives pushes sent to its language.
        String topic = "fart_" + deviceLanguage;
        // Subscribes to the language topic once the topic subscriber task succeeds.
        h<f> subscriberTask = firebaseMessaging.c_4;
        r subscribeContinuation = new r(topic);
        d0 task = (d0) subscriberTask;
        Executor executor = j.a;
        d0 resultTask = new d0<>();
        // The subscription waits for the subscriber task and runs on executor j.a after that task
        // completes.
        task.b.a(new c.d.b.c.j.y(executor, subscribeContinuation, resultTask));
        task.f();
    }
}
