/*
 * Checks that every launcher activity of the app starts cleanly. The package manager is queried
 * for all launcher entries of the app's package, and their count must equal the map's size. Each
 * entry is then run through the full lifecycle. The test asserts it is not finishing and that a
 * view from its layout is present.
 */
package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The start: every launcher entry of the manifest starts, resumes and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void everyLauncherEntryStartsAndShowsItsLayout() throws Exception {
        // Maps each launcher class name to one view id from its layout. A new launcher entry in
        // the manifest must be added here, or the count check fails and get(name) returns null,
        // which throws when unboxed.
        Map<String, Integer> viewOfLayout = new HashMap<>();
        viewOfLayout.put(Pedogas.class.getName(), R.id.ly_principal);
        viewOfLayout.put(Pedopiano.class.getName(), R.id.ButtonFartPianoButtonWhite1);
        viewOfLayout.put(Pedocompartir.class.getName(), R.id.btnplaycompartir);
        viewOfLayout.put(Pedosensible.class.getName(), R.id.light);
        viewOfLayout.put(PedoRemote.class.getName(), R.id.btnadmin);
        viewOfLayout.put(LayoutRemoteMenuActivity.class.getName(), R.id.btnclient);
        viewOfLayout.put(GoToFacebook.class.getName(), R.id.postShare);

        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // setPackage keeps launcher activities of other installed apps out of the list.
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(viewOfLayout.size(), entries.size());
        for (ResolveInfo entry : entries) {
            String name = entry.activityInfo.name;
            Intent launch = new Intent(main).setClassName(app, name);
            // asSubclass throws if a manifest entry names a class that is not an Activity.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(name).asSubclass(Activity.class), launch).setup();
            Activity screen = controller.get();
            // The class name is the assertion message, so a failure names the entry.
            assertTrue(name, !screen.isFinishing());
            assertNotNull(name, screen.findViewById(viewOfLayout.get(name)));
        }
    }
}
