/*
 * Stand-in for Firebase Cloud Messaging's subscribe continuation under the other build's name
 * (c.d.c.p.r): given the topic subscriber, subscribes its topic.
 */
package c.d.c.p;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class r implements SuccessContinuation<f, Void> {
    private final String topic;

    public r(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(f subscriber) {
        return subscriber.a(topic);
    }
}
