/*
 * Base for work that runs doInBackground through a Callable and reports through onPostExecute on
 * the main thread. The constructor builds a main-looper Handler, a worker that sets the thread
 * priority before calling doInBackground, and a FutureTask around the worker. Results reach
 * onPostExecute only through a message with what 1 carrying a TaskResult. finish then moves status
 * from PENDING to FINISHED.
 */
package com.sina.weibo.sdk.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

@SuppressWarnings("WeakerAccess")
public abstract class BackgroundTask<Params, Progress, Result> {
    public Handler handler;
    public final TaskCallable<Params, Result> worker;
    public final FutureTask<Result> future;
    public volatile int status;

    public static final class Status {
        public static final int FINISHED;
        public static final int PENDING;
        public static final int RUNNING;

        protected Status() {
        }

        static {
            // States numbered 1 to 3 in lifecycle order.
            PENDING = 0x1;
            RUNNING = 0x2;
            FINISHED = 0x3;
        }
    }

    public BackgroundTask() {
        this.status = Status.PENDING;
        // Passed to Process.setThreadPriority as a nice value, where larger numbers mean lower
        // priority.
        this.priority = 5;
        // Bound to the main looper, so onPostExecute runs on the UI thread whatever thread built
        // the task.
        this.handler = new Handler(Looper.getMainLooper()) {

            @Override
            public final void handleMessage(Message msg) {
                @SuppressWarnings("unchecked")
                TaskResult<Result> taskResult = (TaskResult<Result>) msg.obj;
                switch (msg.what) {
                    case 0x1:
                        // Only the first element of the TaskResult data is delivered; msg.obj is
                        // cleared afterwards.
                        BackgroundTask.finish(taskResult.task, taskResult.data[0]);
                        msg.obj = null;
                        break;
                }
            }
        };

        this.worker = new TaskCallable<Params, Result>() {

            public final Result call() {
                // Reads priority when the worker runs, so changing the field before execution
                // takes effect.
                Process.setThreadPriority(BackgroundTask.this.priority);
                return BackgroundTask.this.doInBackground();
            }
        };

        this.future = new BackgroundFutureTask(this, worker);
    }

    public abstract Result doInBackground();

    public abstract void onPostExecute(Result result);

    public static void finish(BackgroundTask task, Object messageResult) {
        task.onPostExecute(messageResult);
        // Set only after onPostExecute returns, so an exception in the callback leaves status
        // unchanged.
        task.status = Status.FINISHED;
    }

    public abstract class TaskFuture extends FutureTask<Result> implements Comparable<Object> {
        public int priority;

        public TaskFuture(TaskCallable callable) {
            super(callable);
            // Copies the callable's priority, 10 unless changed, once at construction.
            this.priority = callable.priority;
        }
    }

    public abstract static class TaskCallable<Params, Result> implements Callable<Result> {
        public int priority = 10;

        public TaskCallable() {
        }

        public Params[] params;
    }

    public static final class TaskResult<Data> {

        public final BackgroundTask task;
        public final Data[] data;

        /**
         * Varargs, so data holds the passed values in order.
         */
        public TaskResult(BackgroundTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    public int priority;
    public Params[] params;
}
