package com.peldatia.pedo.gas.flatulencia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.view.View;
import android.widget.EditText;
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
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private Pedogas screen;
    private ShadowSoundPool pool;

    @Before
    public void startWithSoundFour() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(accel); // the phone's accelerometer
        screen = Robolectric.buildActivity(Pedogas.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        pool = shadowOf((SoundPool) ReflectionHelpers.getField(screen, "player2"));
        ((Spinner) screen.findViewById(R.id.ddlsonidos)).setSelection(3);
        shadowOf(getMainLooper()).idle();
    }

    private void shake(float x) {
        shadowOf(screen.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accel).setValues(new float[] {x, 0, 0}).build());
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    @Test
    public void shakePlaysTheChosenSoundNotTwiceWithin630ms() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        shake(20);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.sound005).size());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        shake(20);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.sound005).size());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        shake(20);
        assertEquals(2, pool.getResourcePlaybacks(R.raw.sound005).size());
    }

    @Test
    public void shakeRules() {
        shake(20); // within 630 ms of the start
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        shake(13); // below the threshold
        view(R.id.rbnbomba).performClick(); // countdown mode ignores shakes
        shake(20);
        assertFalse(pool.wasResourcePlayed(R.raw.sound005));
    }

    @Test
    public void countdownCountsThenPlaysAndReturnsToIdle() {
        view(R.id.rbnbomba).performClick();
        ((EditText) view(R.id.txtsegundos)).setText("3");
        view(R.id.btnstart).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2", view(R.id.lblsegundos).getText().toString());
        assertEquals(View.GONE, view(R.id.btnstart).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("1", view(R.id.lblsegundos).getText().toString());
        assertFalse(pool.wasResourcePlayed(R.raw.sound005));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(pool.wasResourcePlayed(R.raw.sound005));
        assertEquals(View.VISIBLE, view(R.id.btnstart).getVisibility());
        assertEquals(View.GONE, view(R.id.lblsegundos).getVisibility());
        assertEquals(View.GONE, view(R.id.btnstop).getVisibility());
    }

    @Test
    public void countdownStopAndEmptyFieldPlayNothing() {
        view(R.id.rbnbomba).performClick();
        view(R.id.btnstart).performClick(); // empty field
        assertEquals(View.GONE, view(R.id.btnstop).getVisibility());
        ((EditText) view(R.id.txtsegundos)).setText("2");
        view(R.id.btnstart).performClick();
        view(R.id.btnstop).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(pool.wasResourcePlayed(R.raw.sound005));
        assertEquals(View.VISIBLE, view(R.id.btnstart).getVisibility());
    }

    @Test
    public void messageHoldsTheSoundLinkAndSendsIt() {
        view(R.id.rbnmail).performClick();
        String text = view(R.id.txtmensajem).getText().toString();
        assertTrue(text, text.contains("http://youtu.be/ofeS7cfU3jM"));
        view(R.id.btnmailpedo).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
