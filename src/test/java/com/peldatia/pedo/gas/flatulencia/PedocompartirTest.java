/*
 * Tests the Pedocompartir screen: pick a sound, preview it and share its message. Before each test
 * every data source gets a 200 ms duration, and the create listener keeps the newest MediaPlayer
 * the screen makes in player. pick() selects a spinner position and runs the looper so the screen
 * reacts. The tests check the play and stop buttons swapping, the clip ending, the link placed in
 * the message, and sending it.
 */
package com.peldatia.pedo.gas.flatulencia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Pedocompartir: pick a sound, preview it, share its message. */
@RunWith(RobolectricTestRunner.class)
public class PedocompartirTest {
    private MediaPlayer player;
    private Pedocompartir screen;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // player always points to the most recently created instance, so after each play it is the
        // player of that sound.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        screen = Robolectric.buildActivity(Pedocompartir.class).setup().get();
    }

    private void pick(int position) {
        ((Spinner) screen.findViewById(R.id.ddlsonidos)).setSelection(position);
        // The spinner's selection callback is posted to the main looper; without idling, the
        // screen has not seen the pick yet.
        shadowOf(getMainLooper()).idle();
    }

    private void assertStopShown(boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, screen.findViewById(R.id.btnstopcompartir).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, screen.findViewById(R.id.btnplaycompartir).getVisibility());
    }

    @Test
    public void playPreviewsStopStopsEndSwapsBack() {
        pick(4);
        screen.findViewById(R.id.btnplaycompartir).performClick();
        // Position 4 plays sound006 and position 15 plays sound017.
        assertEquals(R.raw.sound006, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertStopShown(true);
        screen.findViewById(R.id.btnstopcompartir).performClick();
        assertFalse(player.isPlaying());
        assertStopShown(false);

        pick(15);
        screen.findViewById(R.id.btnplaycompartir).performClick();
        assertEquals(R.raw.sound017, shadowOf(player).getSourceResId());
        // 250 ms is past the 200 ms duration, so completion fires and the play button comes back.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250)); // the clip ends
        assertFalse(player.isPlaying());
        assertStopShown(false);
    }

    @Test
    public void eachPositionTakesPedogasLinkAndSendSharesTheMessage() {
        // the first sound again after another one takes its own link back
        String[] links = {"Ny6rG4sAukY", "5tx1NMSPERs", "Eh_gGAhxm0o"};
        // Going from 1 back to 0 checks that position 0 does not keep the link of position 1.
        int[] positions = {1, 0, 15};
        TextView message = screen.findViewById(R.id.txtmensajem);
        for (int i = 0; i < links.length; i++) {
            pick(positions[i]);
            assertTrue(message.getText().toString().contains("http://youtu.be/" + links[i]));
        }
        screen.findViewById(R.id.btnmailpedo).performClick();
        // The shared intent sits inside a chooser as EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(message.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
