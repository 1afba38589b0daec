/*
 * Stand-in for Google Play services' success-continuation listener under the other build's name
 * (c.d.b.c.j.y): once its task completes, it runs the continuation on the executor with the task's
 * result and completes the result task with what the continuation's task gives.
 */
package c.d.b.c.j;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

public class y<TResult, TContinuationResult> {
    private final Executor executor;
    private final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final d0<TContinuationResult> resultTask;

    public y(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation,
             d0<TContinuationResult> resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    void a(d0<TResult> task) {
        executor.execute(() -> {
            if (task.exception != null) {
                resultTask.complete(null, task.exception);
                return;
            }
            try {
                continuation.then(task.result).addOnCompleteListener(executor,
                        done -> resultTask.complete(done.isSuccessful() ? done.getResult() : null,
                                done.getException()));
            } catch (Exception e) {
                resultTask.complete(null, e);
            }
        });
    }
}
