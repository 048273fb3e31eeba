/*
 * Base for background jobs: subclasses implement onExecute and may override the pre, post and
 * cancel hooks, and RequestAsyncTask forwards the ExecutorTask lifecycle to them. execute starts a
 * task and keeps it in async. isRunning, isCancelled and cancel all read async, and onPostExecute
 * clears it when the task completes.
 */
package com.velvadex.android.dal;

import java.util.concurrent.Executor;

public abstract class Request<Params, Progress, Result> {

    /**
     * Runs each Runnable on the calling thread before execute returns. getSynchronousExecutor
     * hands out a new instance on each call.
     */
    private static class SynchronousExecutor implements Executor {

        @Override
        public void execute(Runnable r) {
            r.run();
        }
    }

    public static Executor getSynchronousExecutor() {
        return new SynchronousExecutor();
    }

    public class RequestAsyncTask extends ExecutorTask<Params, Progress, Result> {

        @Override
        protected void onPreExecute() {
            Request.this.onPreExecute();
        }

        @Override
        protected Result onExecute(Params... _params) {
            return Request.this.onExecute(_params);
        }

        @Override
        protected void onPostExecute(Result result) {
            Request.this.onPostExecute(result);
            // Clearing async after the subclass hook makes isRunning and isCancelled both return
            // false once the result has been delivered.
            Request.this.async = null;
        }

        @Override
        protected void onCancelled() {
            Request.this.onCancelled();
        }
    }

    private ExecutorTask<Params, Progress, Result> async;

    protected void onPreExecute() {

    }

    protected abstract Result onExecute(Params... _params);

    protected void onPostExecute(Result _result) {

    }

    protected void onCancelled() {

    }

    /**
     * Returns false when no task is held or it is already cancelled. Otherwise it returns whatever
     * async.cancel(true) reports.
     */
    public boolean cancel() {
        return (async != null && !async.isCancelled()) && async.cancel(true);
    }

    /** True from execute() until the task finishes, unless it was cancelled. */
    public boolean isRunning() {
        return async != null && !async.isCancelled();
    }

    /** True once cancel() stopped the current task. */
    public boolean isCancelled() {
        return async != null && async.isCancelled();
    }

    /**
     * Returns this, so a call such as execute(a).isRunning() can be chained.
     */
    public final Request<Params, Progress, Result> execute(Params... _params) {
        this.async = executeTask(_params);
        return this;
    }

    protected final ExecutorTask<Params, Progress, Result> executeTask(Params... _params) {
        return new RequestAsyncTask().execute(_params);
    }
}
