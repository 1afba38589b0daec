/* Stand-in for the Facebook SDK's login result: the new token and the permissions it holds. */
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public class LoginResult {
    public final AccessToken accessToken;
    public final Set<String> recentlyGrantedPermissions;

    public LoginResult(AccessToken token, Set<String> permissions) {
        this.accessToken = token;
        this.recentlyGrantedPermissions = permissions;
    }
}
