/*
 * Stand-in for Firebase Cloud Messaging's topic subscriber under the other build's name
 * (c.d.c.p.f): subscribes topics through FirebaseMessaging's store.
 */
package c.d.c.p;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class f {
    private final FirebaseMessaging messaging;

    public f(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public Task<Void> a(String topic) {
        return messaging.subscribeToTopic(topic);
    }
}
