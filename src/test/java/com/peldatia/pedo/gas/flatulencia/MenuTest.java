/*
 * Runs the same options-menu check on each of the four sound screens. Share must start a chooser
 * wrapping a SEND intent with the app text and the store link. The other-apps item must open a
 * market search VIEW, and exit must finish the screen.
 */
package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/** The options menu of the four sound screens: share, other apps, exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void shareOtherAppsAndExitOnEachScreen() {
        // Gives every media data source a 200 ms duration; without registered info,
        // ShadowMediaPlayer rejects the data sources the screens set.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        for (Class<? extends Activity> type : Arrays.asList(
                Pedogas.class, Pedopiano.class, Pedocompartir.class, Pedosensible.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            ShadowActivity shadow = shadowOf(screen);
            shadow.clickMenuItem(R.id.share);
            // Started intents are consumed one by one, so each lookup sees only the intent from
            // the click just before it.
            Intent chooser = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(screen.getString(R.string.compartir_aplicacion) + "\n"
                    + "https://play.google.com/store/apps/details?id=com.peldatia.pedo.gas.flatulencia",
                    send.getStringExtra(Intent.EXTRA_TEXT));
            shadow.clickMenuItem(R.id.otrasApp);
            Intent store = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://search?q=pub:PELDATIA", store.getDataString());
            // Exit is checked last because it finishes the screen.
            shadow.clickMenuItem(R.id.salir);
            assertTrue(screen.isFinishing());
        }
    }
}
