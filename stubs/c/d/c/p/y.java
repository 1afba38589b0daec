/*
 * Stand-in for Firebase Cloud Messaging's notification parameters under the other build's name
 * (c.d.c.p.y): the notification part of a message's extras, read as RemoteMessage reads it.
 */
package c.d.c.p;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

public class y {
    final RemoteMessage.Notification notification;

    public y(Bundle extras) {
        notification = new RemoteMessage(extras).getNotification();
    }

    /** Whether the extras carry a notification part. */
    public static boolean a(Bundle extras) {
        return new RemoteMessage(extras).getNotification() != null;
    }
}
