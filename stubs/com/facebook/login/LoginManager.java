/* Stand-in for the Facebook SDK's login manager (one per app). */
package com.facebook.login;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }
}
