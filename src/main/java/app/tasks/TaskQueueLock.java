/*
 * Ties the queue's current-thread claim to a Closeable, so the claim can be released with
 * try-with-resources.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.TaskQueue;
import com.google.mlkit.common.sdkinternal.zzs;

import java.io.Closeable;

/** Claims the task queue for the current thread until closed. */
public final class TaskQueueLock implements Closeable {

  public final TaskQueue taskQueue;

  public TaskQueueLock(TaskQueue taskQueue, zzs marker) {
    this.taskQueue = taskQueue;
    // getAndSet stores the current thread first, and the check then throws IllegalStateException
    // if any thread was already stored.
    Preconditions.checkState(
        TaskQueue.zza(taskQueue).getAndSet(Thread.currentThread()) == null);
  }

  @Override
  public final void close() {
    // The stored thread is cleared before the second queue call, so the check in the next lock's
    // constructor can pass.
    TaskQueue.zza(taskQueue).set(null);
    TaskQueue.zzb(taskQueue);
  }

}
