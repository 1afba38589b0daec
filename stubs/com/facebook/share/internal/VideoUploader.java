/* Stand-in for the Facebook SDK's video upload: a Graph post to the node's videos (answered by GraphRequest). */
package com.facebook.share.internal;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.share.ShareRequestCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareVideoContent;

import java.io.FileNotFoundException;

public class VideoUploader {
    public static void uploadAsync(ShareVideoContent content, String graphNode, FacebookCallback<Sharer.Result> callback)
            throws FileNotFoundException {
        new GraphRequest(AccessToken.getCurrentAccessToken(), graphNode + "/videos", new Bundle(), HttpMethod.POST,
                new ShareRequestCallback(null, callback)).executeAsync();
    }
}
