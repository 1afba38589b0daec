/*
 * Checks that each of the Pedopiano activity's fourteen key buttons plays exactly one sample.
 * Clicking key i must play the raw resource farts(i+1) on the activity's SoundPool field player2,
 * and no other farts sample. The test reads that pool by reflection and inspects it through
 * Robolectric's ShadowSoundPool. It clears the played record after every key, so each click is
 * judged alone.
 */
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
        // ReflectionHelpers.getField throws if player2 no longer exists, and the cast fails if the
        // field holds anything but a SoundPool.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(piano, "player2"));
        // The array order is the expected mapping: keys[0] must play farts1, keys[1] farts2, and
        // so on up to keys[13] playing farts14.
        int[] keys = {R.id.ButtonFartPianoButtonWhite1, R.id.ButtonFartPianoButtonBlack1,
                R.id.ButtonFartPianoButtonWhite2, R.id.ButtonFartPianoButtonBlack2,
                R.id.ButtonFartPianoButtonWhite3, R.id.ButtonFartPianoButtonWhite4,
                R.id.ButtonFartPianoButtonBlack3, R.id.ButtonFartPianoButtonWhite5,
                R.id.ButtonFartPianoButtonBlack4, R.id.ButtonFartPianoButtonWhite6,
                R.id.ButtonFartPianoButtonBlack5, R.id.ButtonFartPianoButtonWhite7,
                R.id.ButtonFartPianoButtonWhite8, R.id.ButtonFartPianoButtonBlack6};
        for (int i = 0; i < keys.length; i++) {
            piano.findViewById(keys[i]).performClick();
            for (int j = 0; j < keys.length; j++) { // key i plays farts(i + 1) alone
                // Sample ids are looked up by name at run time, and getIdentifier gives 0 for a
                // name with no raw resource.
                int sample = piano.getResources().getIdentifier("farts" + (j + 1), "raw", piano.getPackageName());
                assertEquals("key " + i + ", sample " + j, i == j, pool.wasResourcePlayed(sample));
            }
            // Without this, samples from earlier keys would still count as played, and the j != i
            // checks for later keys would fail.
            pool.clearPlayed();
        }
    }
}
