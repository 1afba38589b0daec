/*
 * Stand-in for the Facebook SDK's share result callback: it reads the result the share dialog's
 * activity returns. Extra "error" is an error; RESULT_OK is a post, with its id in extra
 * "post_id" (absent: none); anything else is a cancel.
 */
package com.facebook.share.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;

public class ShareResultCallback implements CallbackManagerImpl.Callback {
    private final FacebookCallback<Sharer.Result> callback;

    public ShareResultCallback(int requestCode, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        String error = data == null ? null : data.getStringExtra("error");
        if (error != null) {
            callback.onError(new FacebookException(error));
        } else if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra("post_id")));
        } else {
            callback.onCancel();
        }
    }
}
