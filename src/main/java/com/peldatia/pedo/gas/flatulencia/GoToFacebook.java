package com.peldatia.pedo.gas.flatulencia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import c.c.b0;
import c.c.e0;
import c.c.g;
import c.c.h;
import c.c.i;
import c.c.k;
import c.c.n0.f0;
import c.c.n0.m0;
import c.c.n0.n;
import c.c.n0.o0;
import c.c.o0.r;
import c.c.o0.t;
import c.c.o0.v;
import c.c.p0.l;
import c.c.p0.m;
import c.c.p0.n.j;
import c.c.p0.n.w;
import c.c.p0.o.d_2;
import c.c.p0.o.e_2;
import c.c.p0.o.p;
import c.c.p0.o.q;
import c.c.p0.o.u;
import c.c.p0.o.x;
import c.c.p0.p.a_2;
import c.c.y;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class GoToFacebook extends Activity {

    public Button postArticleButton;
    public boolean canShowShareDialog;
    public g callbackManager;
    public a_2 shareDialog;
    public PendingAction pendingAction = PendingAction.NONE;
    public Button shareButton;

    /**
     * Static entry point so the anonymous login callback can refresh the buttons through the
     * activity instance.
     */
    public static void updateButtonsFor(GoToFacebook goToFacebook) {
        goToFacebook.updateButtons();
    }

    /**
     * Static entry point so the login callback can resume the action that was waiting for login.
     */
    public static void runPendingAction(GoToFacebook goToFacebook) {
        goToFacebook.performPendingAction();
    }

    /**
     * Sharing goes ahead only with a current access token or a usable share dialog. Otherwise the
     * click does nothing and no action is queued.
     */
    public static void onShareClick(GoToFacebook goToFacebook) {
        PendingAction pendingAction = PendingAction.POST_STATUS_UPDATE;
        boolean canShowShareDialog = goToFacebook.canShowShareDialog;
        if (c.c.a_2.c() != null || canShowShareDialog) {
            goToFacebook.pendingAction = pendingAction;
            goToFacebook.performPendingAction();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Dispatches the result to the callback registered for the request code, else to a static one.
        c.c.n0.e_2.a_2 callback = ((c.c.n0.e_2) this.callbackManager).a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, intent);
        } else {
            c.c.n0.e_2.a_2 staticCallback = c.c.n0.e_2.a(Integer.valueOf(requestCode));
            if (staticCallback != null) {
                staticCallback.a(resultCode, intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.callbackManager = new c.c.n0.e_2();
        this.shareDialog = new a_2(this);

        // The login callback resumes the queued action on success. On cancel or permission errors
        // it drops the queued action so it is not retried later.
        i<v> loginCallback = new i<v>() {
            @Override
            public void a(v loginResult) {
                runPendingAction(GoToFacebook.this);
                updateButtonsFor(GoToFacebook.this);
            }

            @Override
            public void a() {
                // The dialog appears only when a share was waiting on this login. A plain login
                // cancel stays silent.
                if (pendingAction != PendingAction.NONE) {
                    showPermissionDialog();
                    pendingAction = PendingAction.NONE;
                }
                updateButtonsFor(GoToFacebook.this);
            }

            @Override
            public void a(k fbException) {
                // Only errors of type h, not every k, show the permission dialog and clear the
                // queued action. Other errors keep the action queued.
                if ((pendingAction != PendingAction.NONE) && (fbException instanceof h)) {
                    showPermissionDialog();
                    pendingAction = PendingAction.NONE;
                }
                updateButtonsFor(GoToFacebook.this);
            }

            public final void showPermissionDialog() {
                new AlertDialog.Builder(GoToFacebook.this)
                        .setTitle("Status")
                        .setMessage("Permission not granted")
                        .setPositiveButton("OK", null)
                        .show();
            }
        };

        t loginManager = t.a();
        g manager = this.callbackManager;
        // Registration writes straight into the e_2 map, so any other CallbackManager type cannot
        // be used and fails fast with k.
        if (!(manager instanceof c.c.n0.e_2)) {
            throw new k(
                    "Unexpected CallbackManager, please use the provided Factory.");
        }
        // Registers the login callback under the login request code.
        final c.c.n0.e_2 registryManager = (c.c.n0.e_2) manager;
        int loginRequestCode = c.c.n0.e_2.b_2.Login.g();
        r loginResultCallback = new r(loginManager, loginCallback);
        o0.a(loginResultCallback, "callback");
        // A second put under the same request code replaces the earlier callback.
        registryManager.a.put(loginRequestCode, loginResultCallback);

        // This replaces the instance created above, so the share request code read below comes
        // from this second dialog.
        this.shareDialog = new a_2(this);
        // Registers the share callback under the share dialog's request code.
        g shareCallbackManager = this.callbackManager;
        i<m> callback = this.shareCallback;
        if (!(shareCallbackManager instanceof c.c.n0.e_2)) {
            throw new k("Unexpected CallbackManager, please use the provided Factory.");
        }
        c.c.n0.e_2 shareRegistry = (c.c.n0.e_2) shareCallbackManager;
        int shareRequestCode = this.shareDialog.d;
        if (!(shareRegistry instanceof c.c.n0.e_2)) {
            throw new k("Unexpected CallbackManager, please use the provided Factory.");
        }
        c.c.p0.n.r shareResultCallback = new c.c.p0.n.r(shareRequestCode, callback);
        o0.a(shareResultCallback, "callback");
        // onActivityResult finds this callback only through this request code, so the code must
        // match the one the dialog launches with.
        shareRegistry.a.put(shareRequestCode, shareResultCallback);

        if (bundle != null) {
            // The key must match the one written in onSaveInstanceState. If it is absent,
            // getString returns null and valueOf throws.
            this.pendingAction = PendingAction.valueOf(bundle.getString("com.example.hellofacebook:PendingAction"));
        }

        setContentView(R.layout.activity_go_to_facebook);
        // The tracker is never started here, so onDestroy's stop branch runs only if tracking was
        // turned on elsewhere.
        this.profileTracker = new e0() {};
        this.postArticleButton = (Button) findViewById(R.id.postArticle);
        this.postArticleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToFacebook = new Intent(Intent.ACTION_VIEW);
                goToFacebook.setData(Uri.parse("http://www.facebook.com/exampledeveloper"));
                startActivity(goToFacebook);
            }
        });
        this.shareButton = (Button) findViewById(R.id.postShare);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClick(GoToFacebook.this);
            }
        });
        // The dialog can be shown natively or, failing that, through a supported web fallback.
        boolean canShow = a_2.b(c.c.p0.o.f.class);
        if (!canShow) {
            c.c.n0.l dialogFeature = a_2.c(c.c.p0.o.f.class);
            canShow = dialogFeature != null && a.a.a.a.a_2.a(dialogFeature);
        }
        // This is computed once per onCreate. It is not rechecked when the installed app or the
        // network state changes while the activity lives.
        this.canShowShareDialog = canShow;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops tracking profile changes if tracking is active.
        e0 tracker = this.profileTracker;
        // The c_4 flag guards against unregistering twice. It is cleared so a repeated stop does
        // nothing.
        if (tracker.c_4) {
            tracker.b_4.a(tracker.a);
            tracker.c_4 = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state may change while paused, for example in the login activity, so the buttons
        // are refreshed on every resume.
        updateButtons();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The queued action survives recreation, so a share interrupted by a rotation or a login
        // screen can resume.
        bundle.putString("com.example.hellofacebook:PendingAction", this.pendingAction.name());
    }

    public enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    public e0 profileTracker;
    public i<m> shareCallback = new i<m>() {
        @Override
        public void a(m result) {
            Log.d("HelloFacebook", "Success!");
            // The success dialog appears only when the result carries an id in a. A success with a
            // null id only logs.
            if (result.a != null) {
                showDialog("Status", "Published successfully");
            }
        }

        @Override
        public void a() {
            Log.d("HelloFacebook", "Canceled");
        }

        @Override
        public void a(k error) {
            Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
            Log.d("HelloFacebook", String.valueOf(error.getMessage()));
            error.getMessage();
            // Every share error shows the same no-network message, whatever the actual cause.
            String alertMessage = getString(R.string.no_network_connection_toast);
            showDialog("Error", alertMessage);
        }

        public final void showDialog(String title, String message) {
            new AlertDialog.Builder(GoToFacebook.this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("OK", null)
                    .show();
        }
    };

    public final void performPendingAction() {
        // The field is cleared before acting so a callback fired during the share cannot run the
        // same action twice.
        PendingAction pendingAction = this.pendingAction;
        this.pendingAction = PendingAction.NONE;
        switch (pendingAction) {
            case NONE:
                return;
            case POST_PHOTO:
                // POST_PHOTO is accepted but does nothing, and it is consumed like NONE.
                return;
            case POST_STATUS_UPDATE:
                // When no profile is present, the direct API path is skipped and the action is
                // re-queued below.
                b0 currentProfile = b0.b();
                c.c.p0.o.f.b_2 linkContentBuilder = new c.c.p0.o.f.b_2();
                linkContentBuilder.a = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboard");
                e_2.b_2 hashtagBuilder = new e_2.b_2();
                hashtagBuilder.a = "#Fart";
                linkContentBuilder.f = new e_2(hashtagBuilder, null);
                c.c.p0.o.f linkContent = new c.c.p0.o.f(linkContentBuilder, null);
                if (this.canShowShareDialog) {
                    // Shows the content through the first dialog handler that accepts it.
                    c.c.n0.a_2 appCall = null;
                    a_2 dialog = this.shareDialog;
                    Object mode = n.e;
                    // mode is always n.e here, so this is true and every handler is considered, in
                    // list order.
                    boolean isAutomaticMode = mode == n.e;
                    // The handler list is built once per dialog and reused. The first handler that
                    // accepts the content wins.
                    if (dialog.c_4 == null) {
                        ArrayList handlers = new ArrayList<>();
                        handlers.add(dialog.new e_2(null));
                        handlers.add(dialog.new c_2(null));
                        handlers.add(dialog.new g(null));
                        handlers.add(dialog.new b_2(null));
                        handlers.add(dialog.new f(null));
                        dialog.c_4 = handlers;
                    }
                    for (n.a_2 handler : (List<n.a_2>) dialog.c_4) {
                        // In automatic mode only handler.a(content, true) decides. The mode
                        // comparison is skipped.
                        if ((!isAutomaticMode && !m0.a(handler.a(), mode)) || !handler.a(linkContent, true)) {
                            continue;
                        }
                        try {
                            appCall = handler.a(linkContent);
                        } catch (k e) {
                            // If the accepting handler throws, the error is wrapped in a fresh app
                            // call, so something is still launched.
                            appCall = dialog.a();
                            a.a.a.a.a_2.a(appCall, e);
                        }
                        break;
                    }
                    // When no handler accepted the content, an error app call is launched so the
                    // result path reports the failure.
                    if (appCall == null) {
                        appCall = dialog.a();
                        a.a.a.a.a_2.a(appCall,
                                new k("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
                    }
                    dialog.a_5.startActivityForResult(appCall.b, appCall.c);
                    // This runs after startActivityForResult, so the call is only recorded once it
                    // has been launched.
                    c.c.n0.a_2.a(appCall);
                    return;
                }
                if (currentProfile != null) {
                    c.c.a_2 accessToken = c.c.a_2.c();
                    // The Graph API path needs a token holding publish_actions. Without it,
                    // control falls through and the action is re-queued.
                    if (accessToken != null && accessToken.c_4.contains("publish_actions")) {
                        // Shares the content directly through the Graph API.
                        i<m> callback = this.shareCallback;
                        l shareApi = new l(linkContent);
                        boolean canShare = false;
                        if (shareApi.b != null) {
                            c.c.a_2 currentToken = c.c.a_2.c();
                            // A current token is enough to proceed. A missing publish_actions only
                            // logs a warning here and does not block.
                            if (c.c.a_2.d()) {
                                Set<String> permissions = currentToken.c_4;
                                if (permissions == null || !permissions.contains("publish_actions")) {
                                    Log.w("ShareApi",
                                            "The publish_actions permissions are missing, the share will fail unless this app was authorized to publish in another installation.");
                                }
                                canShare = true;
                            }
                        }
                        if (!canShare) {
                            t.a_2.b("error", "Insufficient permissions for sharing content via Api.");
                            if (callback != null) {
                                callback.a(new k("Insufficient permissions for sharing content via Api."));
                            }
                            return;
                        }
                        d_2 shareContent = shareApi.b;
                        try {
                            // The validator is created lazily and shared across calls.
                            if (t.a_2.d == null) {
                                t.a_2.d = new j(null);
                            }
                            t.a_2.a(shareContent, t.a_2.d);
                        } catch (k e) {
                            t.a_2.a(callback, (Exception) e);
                            return;
                        }
                        if (shareContent instanceof c.c.p0.o.f) {
                            c.c.p0.o.f shareLinkContent = (c.c.p0.o.f) shareContent;
                            c.c.p0.g requestCallback = new c.c.p0.g(shareApi, callback);
                            Bundle parameters = new Bundle();
                            shareApi.a(parameters, shareLinkContent);
                            // The message is deliberately sent as null, so the feed post carries
                            // only link-content fields.
                            parameters.putString("message", null);
                            parameters.putString("link", m0.b(shareLinkContent.b));
                            parameters.putString("picture", m0.b(shareLinkContent.j));
                            parameters.putString("name", shareLinkContent.i);
                            parameters.putString("description", shareLinkContent.h);
                            parameters.putString("ref", shareLinkContent.f);
                            new c.c.t(c.c.a_2.c(), shareApi.a("feed"), parameters, y.POST, requestCallback).c();
                            return;
                        }
                        if (shareContent instanceof u) {
                            u sharePhotoContent = (u) shareContent;
                            f0 remainingRequests = new f0<>(0);
                            c.c.a_2 photoToken = c.c.a_2.c();
                            ArrayList requests = new ArrayList<>();
                            ArrayList results = new ArrayList<>();
                            ArrayList errors = new ArrayList<>();
                            c.c.p0.f photosCallback = new c.c.p0.f(shareApi, results, errors, remainingRequests, callback);
                            try {
                                // A photo with neither a bitmap nor a URL is skipped and adds no
                                // request.
                                for (c.c.p0.o.t photo : sharePhotoContent.h) {
                                    Bundle photoParameters;
                                    try {
                                        photoParameters = shareApi.a(photo, sharePhotoContent);
                                    } catch (JSONException e) {
                                        t.a_2.a(callback, e);
                                        return;
                                    }
                                    Bitmap bitmap = photo.c_4;
                                    Uri imageUrl = photo.d;
                                    String caption = photo.f;
                                    if (caption == null) {
                                        caption = null;
                                    }
                                    c.c.t request;
                                    if (bitmap != null) {
                                        request = c.c.t.a(photoToken, shareApi.a("photos"), bitmap, caption, photoParameters, photosCallback);
                                    } else {
                                        if (imageUrl == null) {
                                            continue;
                                        }
                                        request = c.c.t.a(photoToken, shareApi.a("photos"), imageUrl, caption, photoParameters, photosCallback);
                                    }
                                    requests.add(request);
                                }
                                // The counter is raised by the full batch size before any request
                                // starts. Otherwise an early completion could see zero and report
                                // finished. For example, 3 photos gives a = 3, and the callback
                                // ends the share after 3 replies.
                                remainingRequests.a = ((Integer) remainingRequests.a).intValue() + requests.size();
                                for (c.c.t request : (ArrayList<c.c.t>) requests) {
                                    request.c();
                                }
                                return;
                            } catch (FileNotFoundException e) {
                                t.a_2.a(callback, e);
                                return;
                            }
                        }
                        if (shareContent instanceof x) {
                            x shareVideoContent = (x) shareContent;
                            try {
                                if (false) {
                                    throw (FileNotFoundException) null;
                                }
                                w.a(shareVideoContent, shareApi.a, callback);
                                return;
                            } catch (FileNotFoundException e) {
                                t.a_2.a(callback, e);
                                return;
                            }
                        }
                        if (shareContent instanceof q) {
                            q shareOpenGraphContent = (q) shareContent;
                            c.c.p0.d_2 postCallback = new c.c.p0.d_2(shareApi, callback);
                            p action = shareOpenGraphContent.h;
                            // The action parameters are cloned so that staging the objects does
                            // not change the action's own bundle.
                            Bundle actionParameters = (Bundle) action.b.clone();
                            shareApi.a(actionParameters, shareOpenGraphContent);
                            if (!m0.c((String) null)) {
                                actionParameters.putString("message", null);
                            }
                            c.c.p0.e_2 stagingCallback = new c.c.p0.e_2(shareApi, actionParameters, action, postCallback, callback);
                            shareApi.a(new c.c.p0.j(shareApi, actionParameters), stagingCallback);
                        }
                        return;
                    }
                }
                // No dialog, profile or permission was available, so the share stays queued for
                // the login callback to resume.
                this.pendingAction = PendingAction.POST_STATUS_UPDATE;
                return;
            default:
                return;
        }
    }

    public final void updateButtons() {
        // A null token disables the article button unless the share dialog is available.
        // shareButton is never changed.
        boolean enableButtons = (c.c.a_2.c() != null) ? true : false;
        this.postArticleButton.setEnabled(enableButtons || this.canShowShareDialog);
    }
}
