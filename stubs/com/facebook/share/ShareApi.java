/*
 * Stand-in for the Facebook SDK's Graph share of some content (shareContent) as the user
 * (graphNode): the Graph paths and parameters of the requests that share it (answered by
 * GraphRequest).
 */
package com.facebook.share;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import org.json.JSONException;

public class ShareApi {
    public final String graphNode = "me";
    public final ShareContent shareContent;

    public ShareApi(ShareContent content) {
        this.shareContent = content;
    }

    public String getGraphPath(String edge) {
        return graphNode + "/" + edge;
    }

    public void addCommonParameters(Bundle parameters, ShareContent content) {
        if (content.shareHashtag != null) {
            parameters.putString("hashtag", content.shareHashtag.hashtag);
        }
    }

    public Bundle getSharePhotoCommonParameters(SharePhoto photo, SharePhotoContent content) throws JSONException {
        Bundle parameters = new Bundle();
        addCommonParameters(parameters, content);
        return parameters;
    }

    /** Stages the objects of an open graph action: they are plain values here, so it posts at once. */
    public void stageOpenGraphAction(OpenGraphActionParameters objects, OpenGraphStagingCallback staged) {
        staged.onComplete();
    }
}
