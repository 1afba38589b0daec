/*
 * Stand-in for the Facebook SDK's app call: the Intent (requestIntent) a share dialog starts for a
 * result under its request code; setCurrentPendingCall(call) records the call last started.
 */
package com.facebook.internal;

import android.content.Intent;

public class AppCall {
    private static AppCall currentPendingCall;
    public Intent requestIntent;
    public final int requestCode;

    public AppCall(int requestCode) {
        this.requestCode = requestCode;
    }

    public static synchronized void setCurrentPendingCall(AppCall call) {
        currentPendingCall = call;
    }
}
