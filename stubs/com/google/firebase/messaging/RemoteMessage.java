/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (Google's push service can't be had here):
 * a pushed message read from the extras of the intent that delivers it. Keys of the form
 * "google.*" and "gcm.*" belong to the delivery; every other extra is the message's data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getMessageId() {
        String id = extras.getString("google.message_id");
        return id == null ? extras.getString("message_id") : id;
    }

    /** The notification part, or null when the push carries data only. */
    public Notification getNotification() {
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Override
        public String toString() {
            return title + ": " + body;
        }
    }
}
