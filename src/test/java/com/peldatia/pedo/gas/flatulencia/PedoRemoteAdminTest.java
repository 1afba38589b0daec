/*
 * Tests PedoRemoteAdmin end to end. Before each test a OneUserFunction is started, and the
 * "functions.url" property is pointed at its port. Each message the function accepts is added to
 * pushed, and the function is stopped afterwards. The tests drive the screen through its binding:
 * pick a sound, type a token and a message, press send. awaitToast then waits for the reply's
 * toast and the pushed JSON is checked. Blank, offline and server-rejected tokens are tested, and
 * so is the saved token coming back.
 */
package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldatia.pedo.gas.flatulencia.databinding.LayoutremoteadminBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import functions.OneUserFunction;

/** PedoRemoteAdmin, opened from PedoRemote, sends the picked sound to the function (a stand-in on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class PedoRemoteAdminTest {
    /**
     * Collects each message the function passes on; its size shows whether anything went out.
     */
    private final List<String> pushed = new ArrayList<>();
    private OneUserFunction function;

    @Before
    public void startFunction() throws Exception {
        function = new OneUserFunction(0, "/app/", pushed::add);
        // Set before any screen is built in these tests; the path "/app/" matches the one the
        // function was given.
        System.setProperty("functions.url", "http://127.0.0.1:" + function.getPort() + "/app/");
    }

    @After
    public void stopFunction() {
        // Cleared so no later test reaches the function stopped on the next line.
        System.clearProperty("functions.url");
        function.stop();
    }

    @Test
    public void sendsThePickedSoundAndShowsSent() throws Exception {
        PedoRemote remote = Robolectric.buildActivity(PedoRemote.class).setup().get();
        // Admin is opened through PedoRemote's button, so it receives the intent PedoRemote
        // builds.
        remote.findViewById(R.id.btnadmin).performClick();
        Intent opened = shadowOf(remote).getNextStartedActivity();
        PedoRemoteAdmin admin = Robolectric.buildActivity(PedoRemoteAdmin.class, opened).setup().get();
        LayoutremoteadminBinding views = admin.binding;

        views.ddlelegir.showDropDown();
        // The popup's list gets its rows only after the looper runs; without this idle,
        // getChildAt(2) is null.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = shadowOf(admin.getApplication()).getLatestListPopupWindow().getListView();
        // Position 2 is expected to show "Pedo 3" in the field and to send the key "sound004".
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        views.txttoken.setText("receiver-token");
        views.txtmsjnoti.setText("hola");
        views.btnenviar.performClick();

        // Retrofit answers on the main looper, so the result is read by waiting for the first
        // toast.
        assertEquals(admin.getString(R.string.mensaje_enviado), awaitToast(1));
        assertEquals("Pedo 3", views.ddlelegir.getText().toString());
        assertEquals(1, pushed.size());
        JsonObject message = JsonParser.parseString(pushed.get(0)).getAsJsonObject();
        assertEquals("receiver-token", message.get("token").getAsString());
        assertEquals("sound004", message.getAsJsonObject("data").get("llave").getAsString());
        assertEquals(admin.getString(R.string.app_name), message.getAsJsonObject("notification").get("title").getAsString());
        assertEquals("hola", message.getAsJsonObject("notification").get("body").getAsString());
        // a build that is not debuggable writes no request or response to the log
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("receiver-token")));
    }

    @Test
    public void blankIdOrOfflineSendsNothingAFailureIsShownAndTheSavedIdComesBack() throws Exception {
        // Built directly, with no intent from PedoRemote.
        PedoRemoteAdmin admin = Robolectric.buildActivity(PedoRemoteAdmin.class).setup().get();
        LayoutremoteadminBinding views = admin.binding;
        // A whitespace-only token fails the screen's own check, so nothing is sent and toast 1 is
        // the id error.
        views.txttoken.setText("  ");
        views.btnenviar.performClick();
        assertEquals(admin.getString(R.string.error_ingresar_id), awaitToast(1));

        ConnectivityManager cm = (ConnectivityManager) admin.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A disconnected network makes the screen refuse before sending; the real info is restored
        // afterwards so later sends go out.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        views.txttoken.setText("offline-token");
        views.btnenviar.performClick();
        assertEquals(admin.getString(R.string.no_network_connection_toast), awaitToast(2));
        shadowOf(cm).setActiveNetworkInfo(online);

        // An em space passes the screen's trim() check, but the function finds the token blank: 400.
        views.txttoken.setText("\u2003");
        views.btnenviar.performClick();
        // Toast counts grow through the test (1 to 4), so each wait targets the next toast.
        assertEquals("Error diferente 200", awaitToast(3));

        // With the save box checked, the token is expected to be stored and shown again when the
        // screen reopens.
        views.chkguardar.setChecked(true);
        views.txttoken.setText("saved-token");
        views.btnenviar.performClick();
        assertEquals(admin.getString(R.string.mensaje_enviado), awaitToast(4));
        // Only this send reached the function; the three earlier attempts pushed nothing.
        assertEquals(1, pushed.size());
        assertTrue(pushed.get(0).contains("\"token\":\"saved-token\""));

        PedoRemoteAdmin reopened = Robolectric.buildActivity(PedoRemoteAdmin.class).setup().get();
        assertEquals("saved-token", reopened.binding.txttoken.getText().toString());
    }

    /** Idles the main looper, where Retrofit calls back, until the count-th toast shows. */
    static String awaitToast(int count) throws InterruptedException {
        // Up to 600 rounds of 25 ms, about 15 seconds, each sleeping then running the main looper.
        for (int i = 0; i < 600 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Requires the exact count, so an extra toast fails too.
        assertEquals(count, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }
}
