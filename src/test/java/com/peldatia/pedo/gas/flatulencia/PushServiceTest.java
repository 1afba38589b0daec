/*
 * Starts each push service the way Android delivers Firebase intents: the service is built with a
 * MESSAGING_EVENT or NEW_TOKEN intent, created and started, and then the main looper is drained.
 * MyFirebaseInstanceIdService and MyFirebaseMessagingService must behave alike. A message with
 * extra llave plays the raw resource of that name. A message without it, or sent while the default
 * preference habilitado is 0, plays nothing. A new token is saved under token and subscribes the
 * topic fart_ plus the language. Created MediaPlayers are captured through ShadowMediaPlayer's
 * create listener.
 */
package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The push service as Android starts it: a pushed sound key plays that sound; a new token is kept. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<MediaPlayer> played = new ArrayList<>();

    @Before
    public void setUp() {
        // Each source reports 200 ms and no preparation delay, so a player can start without
        // waiting.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));
    }

    private void start(Class<? extends Service> service, Intent intent) {
        // startCommand(0, 1) passes flags 0 and start id 1. The idle that follows runs any work
        // the service posted to the main looper before the assertions.
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent push(String llave) {
        // Each push carries a message id next to llave, the raw resource name of the sound to
        // play.
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("llave", llave).putExtra("google.message_id", "0:1");
    }

    @Test
    public void pushPlaysTheSoundItNames() {
        // the manifest's service, and the other build's copy of it
        for (Class<? extends Service> service
                : Arrays.asList(MyFirebaseInstanceIdService.class, MyFirebaseMessagingService.class)) {
            // played is shared by both loop passes, so it is emptied to judge each service on its
            // own player.
            played.clear();
            start(service, push("sound015"));
            assertEquals(1, played.size());
            assertEquals(R.raw.sound015, shadowOf(played.get(0)).getSourceResId());
            assertTrue(played.get(0).isPlaying());
        }
    }

    @Test
    public void pushWithoutASoundKeyOrWithPlaybackOffPlaysNothing() {
        Intent plain = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("google.message_id", "0:2");
        start(MyFirebaseInstanceIdService.class, plain);
        start(MyFirebaseMessagingService.class, plain);
        assertTrue(played.isEmpty());

        // commit() writes synchronously, so playback is off before the next two services start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("habilitado", 0).commit();
        start(MyFirebaseInstanceIdService.class, push("sound003"));
        start(MyFirebaseMessagingService.class, push("sound003"));
        assertTrue(played.isEmpty());
    }

    @Test
    @Config(qualifiers = "es")
    public void newTokenIsStoredAndTheLanguageTopicSubscribed() {
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok123");
        // The test expects subscriptions in the SharedPreferences file
        // com.google.firebase.messaging under key topics; mode 0 is MODE_PRIVATE.
        SharedPreferences topics = app.getSharedPreferences("com.google.firebase.messaging", 0);
        for (Class<? extends Service> service
                : Arrays.asList(MyFirebaseInstanceIdService.class, MyFirebaseMessagingService.class)) {
            // Cleared before each service, so the second service cannot pass on the first one's
            // subscription.
            topics.edit().clear().commit();
            start(service, newToken);
            // With the es qualifier, the set must hold exactly fart_es.
            assertEquals(Collections.singleton("fart_es"), topics.getStringSet("topics", null));
        }
        // Checked once after both services have stored tok123, so it cannot tell which service
        // wrote it.
        assertEquals("tok123", PreferenceManager.getDefaultSharedPreferences(app).getString("token", null));
    }
}
