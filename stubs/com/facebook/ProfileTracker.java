/*
 * Stand-in for the Facebook SDK's profile tracker: while tracking (isTracking) its receiver is
 * kept by broadcastManager, and broadcastManager.unregisterReceiver(receiver) stops it.
 * GoToFacebook never starts one.
 */
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public abstract class ProfileTracker {
    public final Object receiver = this;
    public final LocalBroadcastManager broadcastManager = new LocalBroadcastManager();
    public boolean isTracking;

    public static class LocalBroadcastManager {
        final Set<Object> receivers = new HashSet<>();

        public void unregisterReceiver(Object receiver) {
            receivers.remove(receiver);
        }
    }
}
