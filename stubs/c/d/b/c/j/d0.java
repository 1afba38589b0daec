/*
 * Stand-in for Google Play services' task implementation under the other build's name
 * (c.d.b.c.j.d0): a task that completes once, with its queue of listeners (field b), which f()
 * runs once the task is complete.
 */
package c.d.b.c.j;

import java.util.ArrayDeque;

public class d0<TResult> extends h<TResult> {
    public final Queue<TResult> b = new Queue<>();
    private boolean complete;
    TResult result;
    Exception exception;

    /** Completes the task with its result, or with the exception it failed with. */
    public void complete(TResult result, Exception exception) {
        synchronized (b) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.exception = exception;
            complete = true;
        }
        f();
    }

    /** Hands the task to each queued listener once it is complete. */
    public void f() {
        synchronized (b) {
            if (!complete) {
                return;
            }
        }
        for (y<TResult, ?> listener = b.poll(); listener != null; listener = b.poll()) {
            listener.a(this);
        }
    }

    public static class Queue<TResult> {
        private final ArrayDeque<y<TResult, ?>> listeners = new ArrayDeque<>();

        public synchronized void a(y<TResult, ?> listener) {
            listeners.add(listener);
        }

        synchronized y<TResult, ?> poll() {
            return listeners.poll();
        }
    }
}
