/*
 * Stand-in for the Facebook SDK's login result callback (the sign-in service can't be had here).
 * It reads the result a login screen returns: extra "error" is an error (a
 * FacebookAuthorizationException when extra "error_type" is "authorization"); RESULT_OK with
 * extras "token", "user_id", "name" and "permissions" (String[]) makes that token and profile
 * current; anything else is a cancel.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LoginResultCallback implements CallbackManagerImpl.Callback {
    private final FacebookCallback<LoginResult> callback;

    public LoginResultCallback(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        String error = data == null ? null : data.getStringExtra("error");
        if (error != null) {
            callback.onError("authorization".equals(data.getStringExtra("error_type"))
                    ? new FacebookAuthorizationException(error) : new FacebookException(error));
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("token")) {
            String userId = data.getStringExtra("user_id");
            String[] granted = data.getStringArrayExtra("permissions");
            Set<String> permissions = new HashSet<>(Arrays.asList(granted == null ? new String[0] : granted));
            AccessToken token = new AccessToken(data.getStringExtra("token"), userId, permissions);
            AccessToken.setCurrentAccessToken(token);
            Profile.setCurrentProfile(new Profile(userId, data.getStringExtra("name")));
            callback.onSuccess(new LoginResult(token, permissions));
        } else {
            callback.onCancel();
        }
    }
}
