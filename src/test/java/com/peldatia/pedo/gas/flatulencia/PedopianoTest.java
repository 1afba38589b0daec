package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Pedopiano: each of the fourteen keys plays its own sample. */
@RunWith(RobolectricTestRunner.class)
public class PedopianoTest {

    @Test
    public void eachKeyPlaysItsOwnSample() {
        Pedopiano piano = Robolectric.buildActivity(Pedopiano.class).setup().get();
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(piano, "player2"));
        int[] keys = {R.id.ButtonFartPianoButtonWhite1, R.id.ButtonFartPianoButtonBlack1,
                R.id.ButtonFartPianoButtonWhite2, R.id.ButtonFartPianoButtonBlack2,
                R.id.ButtonFartPianoButtonWhite3, R.id.ButtonFartPianoButtonWhite4,
                R.id.ButtonFartPianoButtonBlack3, R.id.ButtonFartPianoButtonWhite5,
                R.id.ButtonFartPianoButtonBlack4, R.id.ButtonFartPianoButtonWhite6,
                R.id.ButtonFartPianoButtonBlack5, R.id.ButtonFartPianoButtonWhite7,
                R.id.ButtonFartPianoButtonWhite8, R.id.ButtonFartPianoButtonBlack6};
        int[] samples = {R.raw.farts1, R.raw.farts2, R.raw.farts3, R.raw.farts4, R.raw.farts5,
                R.raw.farts6, R.raw.farts7, R.raw.farts8, R.raw.farts9, R.raw.farts10,
                R.raw.farts11, R.raw.farts12, R.raw.farts13, R.raw.farts14};
        for (int i = 0; i < keys.length; i++) {
            piano.findViewById(keys[i]).performClick();
            for (int j = 0; j < samples.length; j++) {
                assertEquals("key " + i + ", sample " + j, i == j ? 1 : 0,
                        pool.getResourcePlaybacks(samples[j]).size());
            }
            pool.clearPlayed();
        }
    }
}
