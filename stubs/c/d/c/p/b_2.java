/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage under the other build's name
 * (c.d.c.p.b_2): the message's intent extras (b), its notification part once built (d) and its
 * data (c()), read as RemoteMessage reads them.
 */
package c.d.c.p;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class b_2 extends RemoteMessage {
    public final Bundle b;
    public a_2 d;

    public b_2(Bundle extras) {
        super(extras);
        b = extras;
    }

    public Map<String, String> c() {
        return getData();
    }

    /** The notification part; the second argument is unused. */
    public static class a_2 {
        private final RemoteMessage.Notification notification;

        public a_2(y params, Object unused) {
            notification = params.notification;
        }

        @Override
        public String toString() {
            return String.valueOf(notification);
        }
    }
}
