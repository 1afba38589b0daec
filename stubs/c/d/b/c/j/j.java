/*
 * Stand-in for Google Play services' TaskExecutors under the other build's name (c.d.b.c.j.j):
 * a is the main thread's executor, the real play-services-tasks one.
 */
package c.d.b.c.j;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
