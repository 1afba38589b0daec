/*
 * Stand-in for the Facebook SDK's user profile (the sign-in service can't be had here): the
 * profile that the last successful login result (LoginResultCallback) made current.
 */
package com.facebook;

public class Profile {
    private static Profile current;
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }
}
