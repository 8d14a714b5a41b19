package com.solvonex.walls3d.app;

import java.util.concurrent.Callable;

/** Work for TaskRunner: call() runs off the UI thread, onMyPostExecute on it with the result. */
public abstract class BaseTask<T> implements Callable<T> {

    public void onMyPostExecute(T result) {
    }
}
