/*
 * Robolectric tests for the GoToFacebook screen, which opens a page, shares a store link and
 * reacts to login results. start() builds a screen from a launcher intent. installBrowser()
 * registers an activity that resolves https VIEW intents. login() builds the extras a login result
 * carries. dialogMessage() reads the newest alert dialog. Login outcomes go in by calling
 * onActivityResult with the SDK's login request code. The tests then check pendingAction, which
 * holds a share that is waiting for publish permission.
 */
package com.peldatia.pedo.gas.flatulencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Menu;

import com.facebook.internal.CallbackManagerImpl;
import com.peldatia.pedo.gas.flatulencia.GoToFacebook.PendingAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GoToFacebookTest {
    /**
     * Link every share must carry: as EXTRA_TEXT when the Facebook app's dialog is used, and as
     * the "u" query parameter of the web share page.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.example.soundboard";
    /**
     * Request code the Facebook SDK's callback manager gives to login results; passing it to
     * onActivityResult makes the screen treat the intent as a login outcome.
     */
    private static final int LOGIN = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    private final Context app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    /**
     * Each call builds a new instance and runs it through create, start, resume and visible. State
     * set on an earlier instance does not carry over, but packages installed in pm do.
     */
    private ActivityController<GoToFacebook> start() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, GoToFacebook.class.getName());
        return Robolectric.buildActivity(GoToFacebook.class, main).setup();
    }

    /**
     * Gives https VIEW intents a resolving activity; addActivityIfNotPresent keeps a second
     * registration of the same component harmless.
     */
    private void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(pm).addActivityIfNotPresent(browser);
        shadowOf(pm).addIntentFilterForActivity(browser, filter);
    }

    /** A login screen's result: a token of user 42 with these permissions. */
    private static Intent login(String... permissions) {
        // Permissions go in as a String array; whether "publish_actions" is included decides if a
        // waiting share can post right away.
        return new Intent().putExtra("token", "t").putExtra("user_id", "42").putExtra("name", "Ana")
                .putExtra("permissions", permissions);
    }

    /**
     * Works only after some dialog has been shown; otherwise getLatestAlertDialog is null and this
     * throws.
     */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void pageButtonOpensThePage() {
        installBrowser();
        GoToFacebook screen = start().get();
        // The page button is expected to be usable straight after start, with no login.
        assertTrue(screen.postArticleButton.isEnabled());
        screen.postArticleButton.performClick();
        // getNextStartedActivity consumes the intent, so a later call would not see it again.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.facebook.com/exampledeveloper", page.getDataString());
    }

    @Test
    public void shareGoesThroughTheDialogAndItsResultIsReported() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // With this package installed, the share click is expected to start an activity for result
        // aimed at that package.
        shadowOf(pm).installPackage(facebook);
        GoToFacebook screen = start().get();
        ShadowActivity shadow = shadowOf(screen);
        screen.shareButton.performClick();
        Intent call = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.katana", call.getPackage());
        assertEquals(LINK, call.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("#Fart", call.getStringExtra("hashtag"));
        // receiveResult routes the reply back through onActivityResult with the request code of
        // the started call; a post_id extra counts as a published post.
        shadow.receiveResult(call, Activity.RESULT_OK, new Intent().putExtra("post_id", "42_1"));
        assertEquals("Published successfully", dialogMessage());
        AlertDialog published = ShadowAlertDialog.getLatestAlertDialog();

        screen.shareButton.performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled share must not show a new dialog, so the newest dialog is still the one from
        // the first publish.
        assertSame(published, ShadowAlertDialog.getLatestAlertDialog());

        screen.shareButton.performClick();
        // A RESULT_OK reply that carries an error extra is reported as an error dialog with the
        // no-network text.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("error", "offline"));
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(screen.getString(R.string.no_network_connection_toast), dialogMessage());

        // Without the Facebook app, a browser shows the web share page.
        shadowOf(pm).removePackage("com.facebook.katana");
        installBrowser();
        // A fresh screen is started after the package set changes; without the app, the share
        // click opens the web page through the browser.
        GoToFacebook web = start().get();
        web.shareButton.performClick();
        Intent page = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(LINK, page.getData().getQueryParameter("u"));
    }

    @Test
    public void loginResultResumesOrDropsTheWaitingShare() {
        GoToFacebook screen = start().get();
        // A login with only public_profile still lets the page button stay enabled.
        screen.onActivityResult(LOGIN, Activity.RESULT_OK, login("public_profile"));
        assertTrue(screen.postArticleButton.isEnabled());
        screen.shareButton.performClick();
        // Without publish permission, the share is parked as POST_STATUS_UPDATE instead of being
        // sent.
        assertEquals(PendingAction.POST_STATUS_UPDATE, screen.pendingAction);
        // A cancelled login with no data drops the waiting share and reports the missing
        // permission.
        screen.onActivityResult(LOGIN, Activity.RESULT_CANCELED, null);
        assertEquals("Permission not granted", dialogMessage());
        assertEquals(PendingAction.NONE, screen.pendingAction);

        screen.shareButton.performClick();
        // A cancel with a plain "offline" error keeps the waiting share.
        screen.onActivityResult(LOGIN, Activity.RESULT_CANCELED, new Intent().putExtra("error", "offline"));
        assertEquals(PendingAction.POST_STATUS_UPDATE, screen.pendingAction);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // An authorization-type error counts as a refusal: a new dialog appears and the share is
        // dropped.
        screen.onActivityResult(LOGIN, Activity.RESULT_CANCELED,
                new Intent().putExtra("error", "declined").putExtra("error_type", "authorization"));
        assertTrue(before != ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Permission not granted", dialogMessage());
        assertEquals(PendingAction.NONE, screen.pendingAction);

        screen.shareButton.performClick();
        // Granting publish_actions resumes the parked share, which publishes and clears
        // pendingAction.
        screen.onActivityResult(LOGIN, Activity.RESULT_OK, login("public_profile", "publish_actions"));
        assertEquals("Published successfully", dialogMessage());
        assertEquals(PendingAction.NONE, screen.pendingAction);
    }

    @Test
    public void withoutADialogTheLinkGoesOutAsAGraphPost() {
        GoToFacebook screen = start().get();
        // Neither the Facebook app nor a browser is installed here, so a share with publish
        // permission must post without starting any activity.
        screen.onActivityResult(LOGIN, Activity.RESULT_OK, login("public_profile", "publish_actions"));
        screen.shareButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Published successfully", dialogMessage());

        // Logging in again without publish_actions parks the next share and shows no new dialog.
        screen.onActivityResult(LOGIN, Activity.RESULT_OK, login("public_profile"));
        AlertDialog published = ShadowAlertDialog.getLatestAlertDialog();
        screen.shareButton.performClick();
        assertEquals(PendingAction.POST_STATUS_UPDATE, screen.pendingAction);
        assertSame(published, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void waitingShareSurvivesRecreationAndMenuInflates() {
        ActivityController<GoToFacebook> controller = start();
        controller.get().onActivityResult(LOGIN, Activity.RESULT_OK, login("public_profile"));
        controller.get().shareButton.performClick();
        // recreate goes through saved instance state, so the waiting action is expected to come
        // back from it.
        controller.recreate();
        GoToFacebook screen = controller.get();
        assertEquals(PendingAction.POST_STATUS_UPDATE, screen.pendingAction);
        // RoboMenu lets the options menu inflate without a window; the settings item must exist
        // after inflation and its selection must report true.
        Menu menu = new RoboMenu(screen);
        assertTrue(screen.onCreateOptionsMenu(menu));
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
