/*
 * Checks that PedoRemote's two buttons open the admin and client screens while online. The started
 * intent's component class identifies the screen. With a disconnected network, each button must
 * show the no-network toast and start nothing.
 */
package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** PedoRemote opens the sender or the receiver screen; offline, a toast instead. */
@RunWith(RobolectricTestRunner.class)
public class PedoRemoteTest {

    @Test
    public void buttonsOpenTheirScreensOnlyOnline() {
        PedoRemote remote = Robolectric.buildActivity(PedoRemote.class).setup().get();
        remote.findViewById(R.id.btnadmin).performClick();
        assertEquals(PedoRemoteAdmin.class.getName(),
                shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        remote.findViewById(R.id.btnclient).performClick();
        assertEquals(PedoRemoteClient.class.getName(),
                shadowOf(remote).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) remote.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Toasts are reset per button, so the assertion proves that this click showed the toast,
        // not an earlier one.
        for (int button : new int[] {R.id.btnadmin, R.id.btnclient}) {
            ShadowToast.reset();
            remote.findViewById(button).performClick();
            assertEquals(remote.getString(R.string.no_network_connection_toast), ShadowToast.getTextOfLatestToast());
            // Null means no activity was started; the online intents were already consumed above.
            assertNull(shadowOf(remote).getNextStartedActivity());
        }
    }
}
