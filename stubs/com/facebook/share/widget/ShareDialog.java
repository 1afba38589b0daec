/*
 * Stand-in for the Facebook SDK's share dialog (Facebook's app and share page can't be had here).
 * Its handlers, in the order GoToFacebook lists them: NativeHandler shares link content through
 * the Facebook app (package com.facebook.katana) when it is installed; FeedHandler takes nothing
 * here; WebShareHandler shares it through the web share page when an app on the device views
 * https pages; CameraEffectHandler and ShareStoryHandler take nothing here, as FeedHandler. The
 * app call's Intent carries the link (extra android.intent.extra.TEXT) and the hashtag (extra
 * "hashtag") and is started for a result under requestCode.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.FacebookException;
import com.facebook.internal.AppCall;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.DialogFeature;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.internal.Utility;
import com.facebook.share.model.ShareLinkContent;

import java.util.List;

public class ShareDialog {
    static final String FACEBOOK_APP = "com.facebook.katana";
    static final Uri SHARE_PAGE = Uri.parse("https://www.facebook.com/sharer/sharer.php");
    private static Context context;
    public final Activity activity;
    public final int requestCode;
    public List<FacebookDialogBase.ModeHandler> modeHandlers;

    public ShareDialog(Activity activity) {
        this.activity = activity;
        this.requestCode = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
        context = activity.getApplicationContext();
    }

    /** Whether the Facebook app, which shows the content itself, is installed. */
    public static boolean canShowNative(Class<?> contentType) {
        try {
            context.getPackageManager().getPackageInfo(FACEBOOK_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The web share page, shown by a browser of the device. */
    public static DialogFeature getFeature(Class<?> contentType) {
        return new DialogFeature(context, SHARE_PAGE);
    }

    public AppCall createBaseAppCall() {
        return new AppCall(requestCode);
    }

    AppCall createAppCall(Intent intent, Object content) {
        ShareLinkContent link = (ShareLinkContent) content;
        AppCall call = createBaseAppCall();
        call.requestIntent = intent.putExtra(Intent.EXTRA_TEXT, Utility.getUriString(link.contentUrl))
                .putExtra("hashtag", link.shareHashtag == null ? null : link.shareHashtag.hashtag);
        return call;
    }

    public class NativeHandler extends FacebookDialogBase.ModeHandler {
        @Override
        public boolean canShow(Object content, boolean isBestEffort) {
            return content instanceof ShareLinkContent && canShowNative(content.getClass());
        }

        @Override
        public AppCall createAppCall(Object content) {
            return ShareDialog.this.createAppCall(
                    new Intent(Intent.ACTION_SEND).setPackage(FACEBOOK_APP).setType("text/plain"), content);
        }
    }

    public class FeedHandler extends FacebookDialogBase.ModeHandler {
        @Override
        public boolean canShow(Object content, boolean isBestEffort) {
            return false;
        }

        @Override
        public AppCall createAppCall(Object content) {
            throw new FacebookException("This dialog shows no such content");
        }
    }

    public class CameraEffectHandler extends FeedHandler {
    }

    public class ShareStoryHandler extends FeedHandler {
    }

    public class WebShareHandler extends FacebookDialogBase.ModeHandler {
        @Override
        public boolean canShow(Object content, boolean isBestEffort) {
            return content instanceof ShareLinkContent
                    && DialogPresenter.canPresentWebFallbackDialogWithFeature(getFeature(content.getClass()));
        }

        @Override
        public AppCall createAppCall(Object content) {
            ShareLinkContent link = (ShareLinkContent) content;
            Uri.Builder page = SHARE_PAGE.buildUpon().appendQueryParameter("u", Utility.getUriString(link.contentUrl));
            if (link.shareHashtag != null) {
                page.appendQueryParameter("hashtag", link.shareHashtag.hashtag);
            }
            return ShareDialog.this.createAppCall(new Intent(Intent.ACTION_VIEW, page.build()), content);
        }
    }
}
