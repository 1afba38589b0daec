/*
 * Drives the Pedosensible activity under Robolectric by picking a sound in the spinner and
 * pressing turnOn. It then waits out a five-second countdown on the main looper and feeds fake
 * accelerometer readings whose strength is given in multiples of g squared. The activity's
 * MediaPlayers are collected through a ShadowMediaPlayer create listener, so a test can find the
 * one for a given raw resource, and every clip lasts 200 ms. The tests check three things: sound
 * starts only after the countdown and above the seek bar's level, the controls hide while armed
 * and return when the clip ends or turnOff is pressed, and later movement plays nothing.
 */
package com.peldatia.pedo.gas.flatulencia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Pedosensible: arm, countdown, movement above the bar's level plays the sound, stop disarms. */
@RunWith(RobolectricTestRunner.class)
public class PedosensibleTest {
    /**
     * Added to the SensorManager shadow in start() before the activity is built, so it is present
     * whenever the activity asks for an accelerometer.
     */
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /**
     * Filled in creation order by the create listener set in start(); player(resId) searches it.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Pedosensible screen;

    @Before
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(accel); // the phone's accelerometer
        // Every data source reports a 200 ms duration and no preparation delay, which is why
        // idle(250) in the first test lets a clip finish.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        screen = Robolectric.buildActivity(Pedosensible.class).setup().get();
    }

    private void pickAndArm(int position) {
        ((Spinner) screen.findViewById(R.id.ddlsonidos)).setSelection(position);
        // Runs pending main-looper work, so whatever the selection posts is handled before the
        // click arms the screen.
        idle(0);
        screen.findViewById(R.id.turnOn).performClick();
    }

    private void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Sends a reading whose squared magnitude is g2 times g squared. */
    private void move(double g2) {
        // Only x is non-zero, so x squared over g squared equals g2. For example, move(2) sends x
        // = sqrt(2) × 9.80665 ≈ 13.87, and move(1.9) sends about 13.52.
        float x = (float) (Math.sqrt(g2) * SensorManager.GRAVITY_EARTH);
        shadowOf(screen.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accel).setValues(new float[] {x, 0, 0}).build());
    }

    private MediaPlayer player(int resId) {
        // findFirst().get() throws NoSuchElementException when no player for resId has been
        // created yet.
        return players.stream().filter(p -> shadowOf(p).getSourceResId() == resId).findFirst().get();
    }

    /**
     * Shown means the spinner and both checkboxes are VISIBLE and turnOn is enabled; hidden means
     * GONE and disabled.
     */
    private void assertControlsShown(boolean shown) {
        for (int id : new int[] {R.id.ddlsonidos, R.id.chkciclico, R.id.chkvibrador}) {
            assertEquals(shown ? View.VISIBLE : View.GONE, screen.findViewById(id).getVisibility());
        }
        assertEquals(shown, screen.findViewById(R.id.turnOn).isEnabled());
    }

    @Test
    public void armThenMovementPlaysOnceAndTheEndDisarms() {
        // Spinner position 3 is expected to select raw sound005, which is looked up below.
        pickAndArm(3);
        idle(0);
        assertTrue(player(R.raw.encender).isPlaying());
        assertEquals("4", ((TextView) screen.findViewById(R.id.textView3)).getText().toString());
        assertControlsShown(false);
        // After 5000 ms the countdown is over, and the activado toast confirms the screen is
        // armed.
        idle(5000);
        assertEquals(screen.getString(R.string.activado), ShadowToast.getTextOfLatestToast());
        move(2);
        MediaPlayer clip = player(R.raw.sound005);
        assertTrue(clip.isPlaying());
        // 250 ms passes the 200 ms duration set in start(), so the clip has completed.
        idle(250); // the clip ends
        assertFalse(clip.isPlaying());
        assertControlsShown(true);
        // Once the clip ends the screen is disarmed, so a second strong reading must not restart
        // it.
        move(2);
        assertFalse(clip.isPlaying());
    }

    @Test
    public void ringtoneAtPositionSevenVibratesAndStopDisarms() {
        // the phone's ringer is not muted
        screen.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        ((CheckBox) screen.findViewById(R.id.chkvibrador)).setChecked(true);
        // Position 7 is expected to use the Ringtone in the private field ringtone instead of a
        // raw clip. The ring volume was set above zero and the vibrator box checked first.
        pickAndArm(7);
        idle(5000);
        move(2);
        Ringtone ringtone = ReflectionHelpers.getField(screen, "ringtone");
        assertTrue(ringtone.isPlaying());
        // The vibrator shadow reports the last requested duration, which must be 2000 ms.
        assertEquals(2000, shadowOf(screen.getSystemService(Vibrator.class)).getMilliseconds());
        screen.findViewById(R.id.turnOff).performClick();
        assertFalse(ringtone.isPlaying());
        assertControlsShown(true);
        move(2);
        assertFalse(ringtone.isPlaying());
    }

    @Test
    public void onlyMovementAboveTheBarsLevelAfterTheCountdownPlays() {
        ((SeekBar) screen.findViewById(R.id.seekBar1)).setProgress(10); // level 2.0
        // Position 0 is expected to select raw sound002, with the bar at progress 10, which the
        // test takes as level 2.0.
        pickAndArm(0);
        // At 4900 ms the countdown is not over, so even a reading of 3 must be ignored; idle(100)
        // then reaches 5000 ms.
        idle(4900);
        move(3); // still counting down
        idle(100);
        // 1.9 is just under the 2.0 level and 2.1 just over, so the threshold is tested from both
        // sides.
        move(1.9);
        MediaPlayer clip = player(R.raw.sound002);
        assertFalse(clip.isPlaying());
        move(2.1);
        assertTrue(clip.isPlaying());
    }
}
