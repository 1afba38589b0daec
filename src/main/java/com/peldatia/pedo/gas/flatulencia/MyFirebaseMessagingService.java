/*
 * Plays a bundled sound when a data message arrives, and subscribes the device to a topic named
 * after its language whenever a new token is issued. A key in the message data picks a raw sound
 * resource. One static MediaPlayer is shared across messages, so a new sound is skipped while the
 * previous one is still playing. A stored preference can turn playback off.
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

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFMService";
    /**
     * Static so the last player survives between messages. It is released and replaced only when
     * it is not playing.
     */
    public static MediaPlayer mediaPlayer;
    public SharedPreferences preferences;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        preferences = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());
        // When the preference was never written it reads as 1, so playback is on by default. Any
        // other stored value turns it off.
        int onOff = preferences.getInt("habilitado", 1);

        String message = remoteMessage.getData().get("llave");
        // A message without the sound key plays nothing.
        if (onOff == 1 && message != null) {
            Log.d("pruebas sound ID   ", message);

            int idSound;
            // Unknown keys fall back to sound002. For example, "sound099" plays the same resource
            // as "sound002".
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

            // If the previous sound is still playing, this message plays nothing. Otherwise the
            // old player is stopped and released before a new one takes its place.
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, idSound);
                    try {
                        // A failure to start is only logged. The new player stays in the static
                        // field either way.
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
        // These logs run for every message, even when playback is off or the key is absent.
        Log.d(TAG, "FCM Message Id: " + remoteMessage.getMessageId());
        Log.d(TAG, "FCM Notification Message: " +
                remoteMessage.getNotification());
        Log.d(TAG, "FCM Data Message: " +
                remoteMessage.getData().get("llave"));
    }

    @Override
    public void onNewToken(String token) {
        Log.d("NEW_TOKEN", token);
        // This placeholder becomes part of the topic name if the locale lookup throws.
        String deviceLanguage = "error";
        try {
            deviceLanguage = Locale.getDefault().getLanguage();
        } catch (Exception e) {
        }
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // For example, a device set to English subscribes to "fart_en". The subscription is
        // repeated each time a new token arrives.
        String topic = "fart_" + deviceLanguage;
        firebaseMessaging.subscribeToTopic(topic);
    }
}
