package com.solvonex.walls3d.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs a BaseTask's call() on a background thread and hands its result to the UI thread. */
public class TaskRunner {
    private static final Executor executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public <T> void executeAsync(BaseTask<T> task) {
        executor.execute(() -> {
            try {
                T result = task.call();
                handler.post(() -> task.onMyPostExecute(result));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
