/*
 * Tests Pedogas's three modes. An accelerometer is registered before the screen is built. The
 * screen's SoundPool is read from its private field player2, and spinner position 3 is picked,
 * whose sound is counted by played(). shake() sends one x-axis reading and returns that count. The
 * tests cover the shake threshold and spacing, the countdown's timing and stop, and the message
 * mode's link and send.
 */
package com.peldatia.pedo.gas.flatulencia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Pedogas's three modes: shake, countdown and message. Pedogas is instrumented so that its
 * System.currentTimeMillis follows the looper clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.peldatia.pedo.gas.flatulencia.Pedogas")
public class PedogasTest {
    /**
     * Created here and added in the setup before the screen is built, so the screen finds it when
     * it registers for sensor events.
     */
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private Pedogas screen;
    private ShadowSoundPool pool;

    @Before
    public void startWithSoundFour() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(accel); // the phone's accelerometer
        screen = Robolectric.buildActivity(Pedogas.class).setup().get();
        // Reflection ties the test to the field name player2; renaming the field breaks every test
        // here.
        pool = shadowOf((SoundPool) ReflectionHelpers.getField(screen, "player2"));
        ((Spinner) screen.findViewById(R.id.ddlsonidos)).setSelection(3);
        // Runs the posted selection callback without moving the clock, so position 3's sound
        // (sound005) is chosen at time 0.
        idle(0);
    }

    private void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Shakes, then tells how often the fourth sound has played. */
    private int shake(float x) {
        // Only x is set; 20 is expected to trigger a sound and 13 is not.
        shadowOf(screen.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accel).setValues(new float[] {x, 0, 0}).build());
        return played();
    }

    private int played() {
        return pool.getResourcePlaybacks(R.raw.sound005).size();
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    @Test
    public void shakePlaysTheChosenSound() {
        idle(700);
        assertEquals(1, shake(20));
    }

    @Test
    public void shakeRules() {
        assertEquals(0, shake(20)); // within 630 ms of the start
        idle(700);
        assertEquals(0, shake(13)); // below the threshold
        // At 700 ms this shake is the first to play.
        assertEquals(1, shake(20));
        idle(600);
        assertEquals(1, shake(20)); // within 630 ms of the last sound
        idle(100);
        // The last sound was at 700 ms and this shake is at 1400 ms, 700 ms later, so it plays.
        assertEquals(2, shake(20));
        idle(700);
        view(R.id.rbnbomba).performClick();
        assertEquals(2, shake(20)); // countdown mode ignores shakes
    }

    @Test
    public void countdownCountsThenPlaysAndReturnsToIdle() {
        view(R.id.rbnbomba).performClick();
        view(R.id.txtsegundos).setText("3");
        view(R.id.btnstart).performClick();
        // The first tick already shows 2 of the 3 seconds and hides start.
        idle(0);
        assertEquals("2", view(R.id.lblsegundos).getText().toString());
        assertEquals(View.GONE, view(R.id.btnstart).getVisibility());
        idle(1000);
        assertEquals("1", view(R.id.lblsegundos).getText().toString());
        assertEquals(0, played());
        // At 3000 ms total the sound plays once, start returns and the label hides.
        idle(2000);
        assertEquals(1, played());
        assertEquals(View.VISIBLE, view(R.id.btnstart).getVisibility());
        assertEquals(View.GONE, view(R.id.lblsegundos).getVisibility());
    }

    @Test
    public void countdownStopAndEmptyFieldPlayNothing() {
        view(R.id.rbnbomba).performClick();
        view(R.id.btnstart).performClick(); // empty field
        // With an empty field the countdown does not start, so stop stays hidden.
        assertEquals(View.GONE, view(R.id.btnstop).getVisibility());
        view(R.id.txtsegundos).setText("2");
        view(R.id.btnstart).performClick();
        view(R.id.btnstop).performClick();
        // Stopping early means nothing plays even after 5 seconds.
        idle(5000);
        assertEquals(0, played());
        assertEquals(View.VISIBLE, view(R.id.btnstart).getVisibility());
    }

    @Test
    public void messageHoldsTheSoundLinkAndSendsIt() {
        view(R.id.rbnmail).performClick();
        String text = view(R.id.txtmensajem).getText().toString();
        // Position 3's link must appear in the message text.
        assertTrue(text, text.contains("http://youtu.be/ofeS7cfU3jM"));
        view(R.id.btnmailpedo).performClick();
        // The send button wraps a SEND intent in a chooser, like the menu's share.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
