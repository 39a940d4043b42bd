/*
 * Keeps an executor and a runnable together in two final fields set once by the constructor, so
 * both can be passed as one value.
 */
package app.tasks;

import com.google.mlkit.common.sdkinternal.zzq;

import java.util.concurrent.Executor;

/** An executor with task to be executed. */
public final class ExecutorTask {

  public final Executor executor;
  public final Runnable runnable;

  public ExecutorTask(Executor executor, Runnable runnable, zzq marker) {
    this.executor = executor;
    this.runnable = runnable;
  }
}
