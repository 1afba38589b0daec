/*
 * Tests the receiver screen with and without a package named for Google Play services. The first
 * test only creates the screen, so it can check the copy and share buttons before any token
 * exists. It then starts and resumes the screen and expects the token in the label and in default
 * preferences under "token". Copy, refresh, share, the enable checkbox and both volume bars are
 * then checked against that token and the audio streams. Without the package, the screen shows a
 * dialog and a toast and finishes.
 */
package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** PedoRemote → "client": the receiver screen, with and without Google Play services. */
@RunWith(RobolectricTestRunner.class)
public class PedoRemoteClientTest {

    @Test
    public void withPlayServicesShowsCopiesSharesTheTokenAndSetsPlaybackAndVolumes() {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // The two tests differ only by this installed package.
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Only create runs here, so the token has not arrived yet.
        ActivityController<PedoRemoteClient> screen = Robolectric.buildActivity(PedoRemoteClient.class).create();
        PedoRemoteClient client = screen.get();
        // The notification policy settings screen is already requested during create.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(client).getNextStartedActivity().getAction());

        // before the token arrives
        client.binding.btncopiar.performClick();
        assertEquals("Intente denuevo mas tarde", ShadowToast.getTextOfLatestToast());
        client.binding.btncompartir.performClick();
        assertEquals(client.getString(R.string.error_obtener_id), ShadowToast.getTextOfLatestToast());

        // The token is expected once the screen has started and resumed.
        screen.start().resume().visible();
        String token = client.binding.lbltoken.getText().toString();
        assertFalse(token.isEmpty());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(token, prefs.getString("token", null));

        client.binding.btncopiar.performClick();
        assertEquals("Copied text", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(token, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        client.binding.lbltoken.setText("");
        // Refresh fills the emptied label with the same token again.
        client.binding.btnactualizar.performClick();
        assertEquals(token, client.binding.lbltoken.getText().toString());

        client.binding.btncompartir.performClick();
        Intent share = shadowOf(client).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(client.getString(R.string.id_cliente), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(token, share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(client.binding.chkhabilitar.isChecked());
        client.binding.chkhabilitar.performClick();
        // The -1 default tells a missing value apart from the 0 the first click writes.
        assertEquals(0, prefs.getInt("habilitado", -1));
        client.binding.chkhabilitar.performClick();
        assertEquals(1, prefs.getInt("habilitado", -1));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Progress values map one to one onto stream volume indexes: 3 gives music volume 3 and 2
        // gives notification volume 2.
        client.binding.seekmedia.setProgress(3);
        client.binding.seeknoti.setProgress(2);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));

        // offline: the toast shows and the same token is still fetched
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With no active network, a new screen still shows the toast and the same token.
        PedoRemoteClient offline = Robolectric.buildActivity(PedoRemoteClient.class).setup().get();
        assertEquals(app.getString(R.string.no_network_connection_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(token, offline.binding.lbltoken.getText().toString());
    }

    @Test
    public void withoutPlayServicesShowsTheDialogAndTheToastAndFinishes() {
        // The full lifecycle runs, yet the screen ends up finishing with the dialog still showing.
        PedoRemoteClient client = Robolectric.buildActivity(PedoRemoteClient.class).setup().get();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Please, install Google Play Services", ShadowToast.getTextOfLatestToast());
        assertTrue(client.isFinishing());
    }
}
