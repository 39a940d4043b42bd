package app.tasks;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.concurrent.Executor;

/** Posts runnables to the handler of the shared ML task executor. */
public enum MainThreadExecutor implements Executor {
  /**
   * Enum singleton, so only one executor exists and serialization keeps that identity.
   */
  INSTANCE;

  @Override
  public final void execute(@NonNull Runnable runnable) {
    MLTaskExecutor.zza(MLTaskExecutor.getInstance()).post(runnable);
  }
}
