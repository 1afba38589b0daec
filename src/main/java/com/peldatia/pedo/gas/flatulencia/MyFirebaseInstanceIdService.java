/*
 * Handles Firebase Cloud Messaging events for this app. On a new registration token it saves the
 * token and subscribes to a topic named after the device language. On a message it plays a raw
 * sound resource chosen by the data value "llave". The token goes to the default shared
 * preferences under "token", where the client screen reads it. Playback is gated by the
 * "habilitado" flag that the same screen writes, and one static MediaPlayer is shared by every
 * instance of the service.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {
    private static final String TAG = "MyFMService";
    private static final String FRIENDLY_ENGAGE_TOPIC = "fart_";
    /**
     * Static, so it outlives a single service instance; a message that arrives while it is still
     * playing gets no sound at all rather than being queued.
     */
    private static MediaPlayer player;

    private SharedPreferences prefs;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", s);
        // commit writes synchronously, so the token is stored before the topic subscription below
        // is started.
        editor.commit();
        Log.d(TAG, "FCM Token: " + s);

        String topic = null;
        try {
            // getLanguage returns the lowercase language code, so a Spanish locale gives the topic
            // "fart_es".
            topic = FRIENDLY_ENGAGE_TOPIC + Locale.getDefault().getLanguage();
        } catch (Exception ex) {
            topic = FRIENDLY_ENGAGE_TOPIC + "error";
        }
        // The returned Task is not observed; the call returns before the subscription completes.
        FirebaseMessaging.getInstance().subscribeToTopic(topic);


    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // "habilitado" defaults to 1, so sounds play until the client screen stores 0. A message
        // without the sound key plays nothing.
        int onOff = prefs.getInt("habilitado", 1);
        // Only the data payload is read; a message that carries just a notification payload has no
        // key and plays nothing.
        String llave = remoteMessage.getData().get("llave");

        if (onOff == 1 && llave != null) {
            Log.d("pruebas sound ID   ", llave);
            // Unknown keys fall back to sound002
            int soundResource = R.raw.sound002;

            Integer soundIndex = null;
            // The first switch turns the key into an index and the second turns the index into a
            // resource; for example "sound004" gives index 3, which selects R.raw.sound004.
            // Switching on a null String throws, which the null check above prevents.
            switch (llave) {
                case "sound002":
                    soundIndex = 1;
                    break;

                // The key "sound015" selects resource sound015 through index 0.
                case "sound015":
                    soundIndex = 0;
                    break;

                case "sound003":
                    soundIndex = 2;
                    break;

                case "sound004":
                    soundIndex = 3;
                    break;

                case "sound005":
                    soundIndex = 4;
                    break;

                case "sound006":
                    soundIndex = 5;
                    break;

                case "sound007":
                    soundIndex = 6;
                    break;

                case "sound008":
                    soundIndex = 7;
                    break;

                case "sound009":
                    soundIndex = 8;
                    break;

                case "sound010":
                    soundIndex = 9;
                    break;

                case "sound011":
                    soundIndex = 10;
                    break;

                case "sound012":
                    soundIndex = 11;
                    break;

                case "sound013":
                    soundIndex = 12;
                    break;

                case "sound014":
                    soundIndex = 13;
                    break;
                case "sound016":
                    soundIndex = 14;
                    break;

                case "sound017":
                    soundIndex = 15;
                    break;
            }
            // Keys not listed leave soundIndex at -1, which matches no case below, so soundResource keeps
            // its sound002 default.
            if (soundIndex == null) {
                soundIndex = -1;
            }
            // soundIndex is unboxed here, which is why a null index is replaced with -1 just
            // above.
            switch (soundIndex) {
                case 0:
                    soundResource = R.raw.sound015;
                    break;

                case 1:
                    soundResource = R.raw.sound002;
                    break;

                case 2:
                    soundResource = R.raw.sound003;
                    break;

                case 3:
                    soundResource = R.raw.sound004;
                    break;

                case 4:
                    soundResource = R.raw.sound005;
                    break;

                case 5:
                    soundResource = R.raw.sound006;
                    break;

                case 6:
                    soundResource = R.raw.sound007;
                    break;

                case 7:
                    soundResource = R.raw.sound008;
                    break;

                case 8:
                    soundResource = R.raw.sound009;
                    break;

                case 9:
                    soundResource = R.raw.sound010;
                    break;

                case 10:
                    soundResource = R.raw.sound011;
                    break;

                case 11:
                    soundResource = R.raw.sound012;
                    break;

                case 12:
                    soundResource = R.raw.sound013;
                    break;

                case 13:
                    soundResource = R.raw.sound014;
                    break;

                case 14:
                    soundResource = R.raw.sound016;
                    break;

                case 15:
                    soundResource = R.raw.sound017;
                    break;
            }


            // With an existing player, a new sound starts only once the old one has finished; the
            // old instance is stopped and released first so its native resources are freed.
            if (player != null) {
                if (!player.isPlaying()) {
                    player.stop();
                    player.release();
                    // MediaPlayer.create returns null when the resource cannot be prepared; start
                    // then throws, and the catch below only logs it.
                    player = MediaPlayer.create(MyFirebaseInstanceIdService.this, soundResource);

                    try {
                        player.start();
                    } catch (Exception e) {
                        Log.d(TAG, "errorr al reproducir el sonido");
                    }
                }

            } else {
                // Reached on the first message in this process, or whenever player is still null:
                // it is created without releasing anything.
                player = MediaPlayer.create(MyFirebaseInstanceIdService.this, soundResource);
                try {
                    player.start();
                } catch (Exception e)

                {
                    Log.d(TAG, "errorr al reproducir el sonido");
                }
            }
        }

        // These logs run for every message, including those skipped because playback is off or the
        // key is absent.
        Log.d(TAG, "FCM Message Id: " + remoteMessage.getMessageId());
        Log.d(TAG, "FCM Notification Message: " + remoteMessage.getNotification());
        Log.d(TAG, "FCM Data Message: " + remoteMessage.getData().get("llave"));
    }
}
