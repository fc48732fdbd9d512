package com.sina.weibo.sdk.async;

import android.os.Message;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs a task's worker; when it is done, hands the result to the task's main-thread handler as
 * message 1, which calls onPostExecute with it.
 */
class BackgroundFutureTask<Result> extends FutureTask<Result> {
    private final BackgroundTask task;

    BackgroundFutureTask(BackgroundTask task, BackgroundTask.TaskCallable<?, Result> worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        Result result = null;
        try {
            result = get();
        } catch (InterruptedException ignore) {
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing the background task", e.getCause());
        }
        Message.obtain(task.handler, 0x1, new BackgroundTask.TaskResult<Result>(task, result)).sendToTarget();
    }
}
