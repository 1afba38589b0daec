/*
 * Shows a screen with two buttons: one opens a web page in a browser, the other shares a link with
 * a hashtag to Facebook. A share click queues a pending action and runs it at once.
 * performPendingAction clears the queue, then opens the share dialog through the first handler
 * that accepts the content, or posts through the Graph API when there is a profile and a token
 * holding publish_actions, or else puts the action back in the queue. Results reach
 * onActivityResult, which routes them by request code to the login and share callbacks registered
 * in onCreate. The queued action is kept across activity recreation through the saved instance
 * state.
 */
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

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.internal.AppCall;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.DialogFeature;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.internal.Mutable;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.LoginResultCallback;
import com.facebook.share.OpenGraphActionParameters;
import com.facebook.share.OpenGraphPostCallback;
import com.facebook.share.OpenGraphStagingCallback;
import com.facebook.share.PhotosRequestCallback;
import com.facebook.share.ShareApi;
import com.facebook.share.ShareRequestCallback;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ShareContentValidation;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.internal.ShareResultCallback;
import com.facebook.share.internal.VideoUploader;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GoToFacebook extends Activity {

    /**
     * Opens the web page when clicked. Its enabled state is recomputed in updateButtons on every
     * resume and after each login outcome.
     */
    public Button postArticleButton;
    /**
     * Set once at the end of onCreate and not refreshed later. It decides whether a share goes
     * through the dialog or through the Graph API, and whether a click does anything at all
     * without a token.
     */
    public boolean canShowShareDialog;
    /**
     * Holds the map from request code to callback that onActivityResult reads. onCreate casts it
     * to CallbackManagerImpl and throws if it is any other type.
     */
    public CallbackManager callbackManager;
    public ShareDialog shareDialog;
    /**
     * Holds at most one queued action. performPendingAction resets it to NONE before acting, so an
     * action runs once unless the no-permission path queues it again.
     */
    public PendingAction pendingAction = PendingAction.NONE;
    public Button shareButton;

    /**
     * Static forwarders that let the anonymous callbacks and click listeners reach the instance
     * methods.
     */
    public static void updateButtonsFor(GoToFacebook goToFacebook) {
        goToFacebook.updateButtons();
    }

    public static void runPendingAction(GoToFacebook goToFacebook) {
        goToFacebook.performPendingAction();
    }

    /**
     * Queues and runs the status update only when a token exists or the dialog can be shown.
     * Otherwise the click does nothing and any earlier queued action stays as it was.
     */
    public static void onShareClick(GoToFacebook goToFacebook) {
        PendingAction pendingAction = PendingAction.POST_STATUS_UPDATE;
        boolean canShowShareDialog = goToFacebook.canShowShareDialog;
        if (AccessToken.getCurrentAccessToken() != null || canShowShareDialog) {
            goToFacebook.pendingAction = pendingAction;
            goToFacebook.performPendingAction();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Dispatches the result to the callback registered for the request code, else to a static one.
        CallbackManagerImpl.Callback callback = ((CallbackManagerImpl) this.callbackManager).callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, intent);
        } else {
            // The static registry is keyed by the boxed request code. A code with no callback in
            // either place is silently dropped.
            CallbackManagerImpl.Callback staticCallback = CallbackManagerImpl.getStaticCallback(Integer.valueOf(requestCode));
            if (staticCallback != null) {
                staticCallback.onActivityResult(resultCode, intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before any registration, because both registrations below cast this field.
        this.callbackManager = new CallbackManagerImpl();
        this.shareDialog = new ShareDialog(this);

        // Each outcome refreshes the buttons. Only success runs the action that was queued before
        // login.
        FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The queued action runs before the buttons refresh, so the refresh sees whatever
                // performPendingAction left behind.
                runPendingAction(GoToFacebook.this);
                updateButtonsFor(GoToFacebook.this);
            }

            @Override
            public void onCancel() {
                // A cancelled login with an action waiting tells the user and drops the action, so
                // a later login does not run it unexpectedly.
                if (pendingAction != PendingAction.NONE) {
                    showPermissionDialog();
                    pendingAction = PendingAction.NONE;
                }
                updateButtonsFor(GoToFacebook.this);
            }

            @Override
            public void onError(FacebookException fbException) {
                // Only authorization errors, not every FacebookException, show the permission
                // dialog and clear the queued action. Other errors keep the action queued.
                if ((pendingAction != PendingAction.NONE) && (fbException instanceof FacebookAuthorizationException)) {
                    showPermissionDialog();
                    pendingAction = PendingAction.NONE;
                }
                updateButtonsFor(GoToFacebook.this);
            }

            // A fixed-text alert whose only button just dismisses it.
            public final void showPermissionDialog() {
                new AlertDialog.Builder(GoToFacebook.this)
                        .setTitle("Status")
                        .setMessage("Permission not granted")
                        .setPositiveButton("OK", null)
                        .show();
            }
        };

        LoginManager loginManager = LoginManager.getInstance();
        CallbackManager manager = this.callbackManager;
        // Registration writes straight into the CallbackManagerImpl map, so any other
        // CallbackManager type cannot be used and fails fast with a FacebookException.
        if (!(manager instanceof CallbackManagerImpl)) {
            throw new FacebookException(
                    "Unexpected CallbackManager, please use the provided Factory.");
        }
        // Registers the login callback under the login request code.
        final CallbackManagerImpl registryManager = (CallbackManagerImpl) manager;
        int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        LoginResultCallback loginResultCallback = new LoginResultCallback(loginManager, loginCallback);
        Validate.notNull(loginResultCallback, "callback");
        // Keyed by the login request code. A second put under the same code replaces the earlier
        // callback.
        registryManager.callbacks.put(loginRequestCode, loginResultCallback);

        // The share callback is keyed by this instance's requestCode, and performPendingAction
        // launches through this same instance, so results come back under the registered code.
        this.shareDialog = new ShareDialog(this);
        // Registers the share callback under the share dialog's request code.
        CallbackManager shareCallbackManager = this.callbackManager;
        // shareCallback is assigned by its field initializer, which runs during construction, so
        // it is already non-null when onCreate reads it here.
        FacebookCallback<Sharer.Result> callback = this.shareCallback;
        if (!(shareCallbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl shareRegistry = (CallbackManagerImpl) shareCallbackManager;
        int shareRequestCode = this.shareDialog.requestCode;
        if (!(shareRegistry instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ShareResultCallback shareResultCallback = new ShareResultCallback(shareRequestCode, callback);
        Validate.notNull(shareResultCallback, "callback");
        // After this, a result with the share dialog's request code reaches shareCallback through
        // onActivityResult.
        shareRegistry.callbacks.put(shareRequestCode, shareResultCallback);

        // Restores the name written by onSaveInstanceState. valueOf needs an exact PendingAction
        // name, so the stored value must stay in sync with the enum.
        if (bundle != null) {
            this.pendingAction = PendingAction.valueOf(bundle.getString("com.example.hellofacebook:PendingAction"));
        }

        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_go_to_facebook);
        // Kept in a field because onDestroy reads it to stop tracking.
        this.profileTracker = new ProfileTracker() {};
        this.postArticleButton = (Button) findViewById(R.id.postArticle);
        this.postArticleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_VIEW intent with a web address lets the system pick an app that can
                // open it.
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
        boolean canShow = ShareDialog.canShowNative(ShareLinkContent.class);
        if (!canShow) {
            DialogFeature dialogFeature = ShareDialog.getFeature(ShareLinkContent.class);
            canShow = dialogFeature != null && DialogPresenter.canPresentWebFallbackDialogWithFeature(dialogFeature);
        }
        this.canShowShareDialog = canShow;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops tracking profile changes if tracking is active.
        ProfileTracker tracker = this.profileTracker;
        // The isTracking flag guards against unregistering twice. It is cleared so a repeated stop
        // does nothing.
        if (tracker.isTracking) {
            tracker.broadcastManager.unregisterReceiver(tracker.receiver);
            tracker.isTracking = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed but does nothing. Any other item goes to the default
        // handling.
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
        // The token may have changed while the activity was paused, so the button state is
        // recomputed on each resume.
        updateButtons();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved by enum name, which is the form valueOf in onCreate expects.
        bundle.putString("com.example.hellofacebook:PendingAction", this.pendingAction.name());
    }

    /**
     * performPendingAction does real work only for POST_STATUS_UPDATE. POST_PHOTO and NONE just
     * return.
     */
    public enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    public ProfileTracker profileTracker;
    /**
     * One instance serves both the dialog path, through the registration in onCreate, and the
     * Graph API path, where it is passed straight to the request callbacks.
     */
    public FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.d("HelloFacebook", "Success!");
            // The success dialog appears only when the result carries a post id. A success with a
            // null id only logs.
            if (result.postId != null) {
                showDialog("Status", "Published successfully");
            }
        }

        @Override
        public void onCancel() {
            Log.d("HelloFacebook", "Canceled");
        }

        @Override
        public void onError(FacebookException error) {
            // Every error is logged twice, as its toString and as its message. The user then sees
            // the same string resource whatever the cause was.
            Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
            Log.d("HelloFacebook", String.valueOf(error.getMessage()));
            String alertMessage = getString(R.string.no_network_connection_toast);
            showDialog("Error", alertMessage);
        }

        // Builds a one-button alert with the given title and message.
        public final void showDialog(String title, String message) {
            new AlertDialog.Builder(GoToFacebook.this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("OK", null)
                    .show();
        }
    };

    /**
     * Because the action is read and cleared first, a call made while it runs sees NONE. The only
     * path that leaves the action queued on return is the one with neither a usable dialog nor a
     * publishing profile.
     */
    public final void performPendingAction() {
        PendingAction pendingAction = this.pendingAction;
        this.pendingAction = PendingAction.NONE;
        switch (pendingAction) {
            case NONE:
                return;
            case POST_PHOTO:
                return;
            case POST_STATUS_UPDATE:
                // Read up front but used only to gate the Graph API branch below.
                Profile currentProfile = Profile.getCurrentProfile();
                ShareLinkContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
                // Builder fields are assigned directly, then the builders are handed to the model
                // constructors, which read them.
                linkContentBuilder.contentUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundboard");
                ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
                hashtagBuilder.hashtag = "#Fart";
                linkContentBuilder.hashtag = new ShareHashtag(hashtagBuilder);
                ShareLinkContent linkContent = new ShareLinkContent(linkContentBuilder);
                // The dialog path takes priority. When it is available, neither the profile nor
                // the permissions are checked.
                if (this.canShowShareDialog) {
                    // Shows the content through the first dialog handler that accepts it.
                    AppCall appCall = null;
                    ShareDialog dialog = this.shareDialog;
                    Object mode = FacebookDialogBase.BASE_AUTOMATIC_MODE;
                    // mode is always the automatic mode here, so this is true and every handler is
                    // considered, in list order.
                    boolean isAutomaticMode = mode == FacebookDialogBase.BASE_AUTOMATIC_MODE;
                    // The handler list is built once and cached on the dialog. Its order (native,
                    // feed, web, camera effect, story) decides which handler wins when more than
                    // one accepts.
                    if (dialog.modeHandlers == null) {
                        List<FacebookDialogBase.ModeHandler> handlers = new ArrayList<>();
                        handlers.add(dialog.new NativeHandler());
                        handlers.add(dialog.new FeedHandler());
                        handlers.add(dialog.new WebShareHandler());
                        handlers.add(dialog.new CameraEffectHandler());
                        handlers.add(dialog.new ShareStoryHandler());
                        dialog.modeHandlers = handlers;
                    }
                    for (FacebookDialogBase.ModeHandler handler : dialog.modeHandlers) {
                        // In automatic mode only handler.canShow(content, true) decides. The mode
                        // comparison is skipped.
                        if ((!isAutomaticMode && !Utility.areObjectsEqual(handler.getMode(), mode))
                                || !handler.canShow(linkContent, true)) {
                            continue;
                        }
                        try {
                            // A handler that accepts the content but fails to build its call still
                            // ends the search. A base call carrying the validation error is
                            // launched instead, so the failure surfaces through the result path
                            // rather than as a thrown exception.
                            appCall = handler.createAppCall(linkContent);
                        } catch (FacebookException e) {
                            appCall = dialog.createBaseAppCall();
                            DialogPresenter.setupAppCallForValidationError(appCall, e);
                        }
                        break;
                    }
                    // No handler accepted the content. A base call with a validation error is
                    // launched, so the user still gets an error result.
                    if (appCall == null) {
                        appCall = dialog.createBaseAppCall();
                        DialogPresenter.setupAppCallForValidationError(appCall,
                                new FacebookException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
                    }
                    // The result comes back through onActivityResult under appCall.requestCode,
                    // which routes it to the share callback registered in onCreate.
                    dialog.activity.startActivityForResult(appCall.requestIntent, appCall.requestCode);
                    AppCall.setCurrentPendingCall(appCall);
                    return;
                }
                // The Graph API is used only when there is both a current profile and a token
                // listing publish_actions. Failing either check leads to the re-queue at the end
                // of this case.
                if (currentProfile != null) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken != null && accessToken.permissions.contains("publish_actions")) {
                        // Shares the content directly through the Graph API.
                        FacebookCallback<Sharer.Result> callback = this.shareCallback;
                        ShareApi shareApi = new ShareApi(linkContent);
                        boolean canShare = false;
                        // Sharing goes ahead only when the content is non-null and the current
                        // token is active. A missing publish_actions permission at this point only
                        // logs a warning.
                        if (shareApi.shareContent != null) {
                            AccessToken currentToken = AccessToken.getCurrentAccessToken();
                            if (AccessToken.isCurrentAccessTokenActive()) {
                                Set<String> permissions = currentToken.permissions;
                                if (permissions == null || !permissions.contains("publish_actions")) {
                                    Log.w("ShareApi",
                                            "The publish_actions permissions are missing, the share will fail unless this app was authorized to publish in another installation.");
                                }
                                canShare = true;
                            }
                        }
                        // A refusal is both logged and reported to the callback, which shows the
                        // error alert. The action is not queued again.
                        if (!canShare) {
                            ShareInternalUtility.logShareResult("error", "Insufficient permissions for sharing content via Api.");
                            if (callback != null) {
                                callback.onError(new FacebookException("Insufficient permissions for sharing content via Api."));
                            }
                            return;
                        }
                        ShareContent shareContent = shareApi.shareContent;
                        try {
                            // The API validator is created on first use and kept in a static
                            // field, so later shares reuse it.
                            if (ShareContentValidation.apiValidator == null) {
                                ShareContentValidation.apiValidator = new ShareContentValidation.ApiValidator();
                            }
                            ShareContentValidation.validate(shareContent, ShareContentValidation.apiValidator);
                        } catch (FacebookException e) {
                            ShareInternalUtility.invokeCallbackWithException(callback, e);
                            return;
                        }
                        // Exactly one of these type branches runs, chosen by the runtime type of
                        // the content. Each starts asynchronous work and returns, and the results
                        // arrive through the callback objects.
                        if (shareContent instanceof ShareLinkContent) {
                            ShareLinkContent shareLinkContent = (ShareLinkContent) shareContent;
                            ShareRequestCallback requestCallback = new ShareRequestCallback(shareApi, callback);
                            Bundle parameters = new Bundle();
                            // Common parameters are added first. The link-specific keys below then
                            // fill in the rest of the feed post, with null-valued keys for fields
                            // left unset.
                            shareApi.addCommonParameters(parameters, shareLinkContent);
                            parameters.putString("message", null);
                            parameters.putString("link", Utility.getUriString(shareLinkContent.contentUrl));
                            parameters.putString("picture", Utility.getUriString(shareLinkContent.imageUrl));
                            parameters.putString("name", shareLinkContent.contentTitle);
                            parameters.putString("description", shareLinkContent.contentDescription);
                            parameters.putString("ref", shareLinkContent.ref);
                            // Posts to the feed edge of the ShareApi's graph node.
                            // ShareRequestCallback receives the response and forwards the outcome
                            // to the share callback.
                            new GraphRequest(AccessToken.getCurrentAccessToken(), shareApi.getGraphPath("feed"), parameters,
                                    HttpMethod.POST, requestCallback).executeAsync();
                            return;
                        }
                        if (shareContent instanceof SharePhotoContent) {
                            SharePhotoContent sharePhotoContent = (SharePhotoContent) shareContent;
                            // The counter, results list and errors list are shared with
                            // PhotosRequestCallback, which collects each reply in them.
                            Mutable<Integer> remainingRequests = new Mutable<>(0);
                            AccessToken photoToken = AccessToken.getCurrentAccessToken();
                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            ArrayList<JSONObject> results = new ArrayList<>();
                            ArrayList<FacebookException> errors = new ArrayList<>();
                            PhotosRequestCallback photosCallback = new PhotosRequestCallback(shareApi, results, errors,
                                    remainingRequests, callback);
                            try {
                                for (SharePhoto photo : sharePhotoContent.photos) {
                                    Bundle photoParameters;
                                    try {
                                        photoParameters = shareApi.getSharePhotoCommonParameters(photo, sharePhotoContent);
                                    } catch (JSONException e) {
                                        ShareInternalUtility.invokeCallbackWithException(callback, e);
                                        return;
                                    }
                                    Bitmap bitmap = photo.bitmap;
                                    Uri imageUrl = photo.imageUrl;
                                    String caption = photo.caption;
                                    GraphRequest request;
                                    // A bitmap takes precedence over a URL. A photo with neither
                                    // is skipped without a request, so the batch can hold fewer
                                    // requests than photos.
                                    if (bitmap != null) {
                                        request = GraphRequest.newUploadPhotoRequest(photoToken, shareApi.getGraphPath("photos"),
                                                bitmap, caption, photoParameters, photosCallback);
                                    } else {
                                        if (imageUrl == null) {
                                            continue;
                                        }
                                        request = GraphRequest.newUploadPhotoRequest(photoToken, shareApi.getGraphPath("photos"),
                                                imageUrl, caption, photoParameters, photosCallback);
                                    }
                                    requests.add(request);
                                }
                                // The counter is raised by the full batch size before any request
                                // starts. Otherwise an early completion could see zero and report
                                // finished. For example, 3 photos gives 3, and the callback
                                // ends the share after 3 replies.
                                remainingRequests.value = remainingRequests.value + requests.size();
                                for (GraphRequest request : requests) {
                                    request.executeAsync();
                                }
                                return;
                            } catch (FileNotFoundException e) {
                                ShareInternalUtility.invokeCallbackWithException(callback, e);
                                return;
                            }
                        }
                        if (shareContent instanceof ShareVideoContent) {
                            ShareVideoContent shareVideoContent = (ShareVideoContent) shareContent;
                            try {
                                // The upload runs asynchronously against the ShareApi's graph node
                                // and reports to the same callback.
                                VideoUploader.uploadAsync(shareVideoContent, shareApi.graphNode, callback);
                                return;
                            } catch (FileNotFoundException e) {
                                ShareInternalUtility.invokeCallbackWithException(callback, e);
                                return;
                            }
                        }
                        if (shareContent instanceof ShareOpenGraphContent) {
                            ShareOpenGraphContent shareOpenGraphContent = (ShareOpenGraphContent) shareContent;
                            OpenGraphPostCallback postCallback = new OpenGraphPostCallback(shareApi, callback);
                            ShareOpenGraphAction action = shareOpenGraphContent.action;
                            // The action's bundle is cloned so the parameters added here do not
                            // change the action itself.
                            Bundle actionParameters = (Bundle) action.bundle.clone();
                            shareApi.addCommonParameters(actionParameters, shareOpenGraphContent);
                            if (!Utility.isNullOrEmpty(null)) {
                                actionParameters.putString("message", null);
                            }
                            OpenGraphStagingCallback stagingCallback = new OpenGraphStagingCallback(shareApi, actionParameters,
                                    action, postCallback, callback);
                            // The action is staged first. OpenGraphStagingCallback then receives
                            // postCallback so the post can follow staging.
                            shareApi.stageOpenGraphAction(new OpenGraphActionParameters(shareApi, actionParameters),
                                    stagingCallback);
                        }
                        // Every Graph API branch ends here with pendingAction still NONE, so a
                        // share attempt is not repeated even when it later fails.
                        return;
                    }
                }
                // With no dialog and no publishing profile, the status update is queued again, so
                // a later successful login runs it through the login callback.
                this.pendingAction = PendingAction.POST_STATUS_UPDATE;
                return;
            default:
                return;
        }
    }

    public final void updateButtons() {
        // Only postArticleButton is toggled here. It is enabled when a token exists or the share
        // dialog can be shown.
        boolean enableButtons = AccessToken.getCurrentAccessToken() != null;
        this.postArticleButton.setEnabled(enableButtons || this.canShowShareDialog);
    }
}
