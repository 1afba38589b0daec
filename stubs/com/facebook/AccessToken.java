/*
 * Stand-in for the Facebook SDK's access token (the sign-in service can't be had here): the token
 * that the last successful login result (LoginResultCallback) made current, with its permissions.
 */
package com.facebook;

import java.util.Set;

public class AccessToken {
    private static AccessToken current;
    public final String token;
    public final String userId;
    public final Set<String> permissions;

    public AccessToken(String token, String userId, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Whether a token is current. */
    public static boolean isCurrentAccessTokenActive() {
        return current != null;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
