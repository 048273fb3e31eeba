package com.velvadex.android.dal;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background work in the manner of AsyncTask: onPreExecute runs on the calling thread, onExecute on a
 * pool thread, then on the main thread one of onPostExecute (it returned), onException (it threw) or
 * onCancelled (it was cancelled), and after that always onFinally. A task may be executed again once a
 * run has ended.
 */
public abstract class ExecutorTask<Params, Progress, Result> {

    private static final ExecutorService PARALLEL_EXECUTOR = Executors.newCachedThreadPool(new NamedThreadFactory("ExecutorTask"));
    private static final ExecutorService SERIAL_EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExecutorTask-serial"));

    private static volatile Handler mainHandler;

    private volatile Run run;

    protected void onPreExecute() {
    }

    protected abstract Result onExecute(Params... params);

    protected void onPostExecute(Result result) {
    }

    /**
     * Called instead of onPostExecute when onExecute threw; logs the exception.
     */
    protected void onException(Exception e) {
        MmfLogger.error(getClass(), "ExecutorTask failed", e);
    }

    protected void onCancelled() {
    }

    /**
     * Called last after every run, however it ended.
     */
    protected void onFinally() {
    }

    /**
     * Runs the task on the shared pool, next to other tasks.
     */
    @SafeVarargs
    public final ExecutorTask<Params, Progress, Result> execute(Params... params) {
        return executeOn(PARALLEL_EXECUTOR, params);
    }

    /**
     * Runs the task on the shared serial thread, after every task queued there before it.
     */
    @SafeVarargs
    public final ExecutorTask<Params, Progress, Result> executeSerial(Params... params) {
        return executeOn(SERIAL_EXECUTOR, params);
    }

    private ExecutorTask<Params, Progress, Result> executeOn(ExecutorService executor, Params[] params) {
        onPreExecute();
        Run newRun = new Run(params);
        run = newRun;
        executor.execute(newRun.future);
        return this;
    }

    /**
     * Returns false when nothing runs, the run has already finished or was already cancelled;
     * otherwise marks it cancelled, interrupts it when asked, and onCancelled comes in place of
     * onPostExecute.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        Run current = run;
        if (current == null || current.finished.get() || !current.cancelled.compareAndSet(false, true)) {
            return false;
        }
        current.future.cancel(mayInterruptIfRunning);
        return true;
    }

    public boolean cancel() {
        return cancel(true);
    }

    public boolean isCancelled() {
        Run current = run;
        return current != null && current.cancelled.get();
    }

    /** True from execute() until the task finished or was cancelled. */
    public boolean isRunning() {
        Run current = run;
        return current != null && !current.finished.get() && !current.cancelled.get();
    }

    private static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ExecutorTask.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * One execution: its parameters, state and outcome.
     */
    private final class Run implements Runnable {

        final AtomicBoolean cancelled = new AtomicBoolean();
        final AtomicBoolean started = new AtomicBoolean();
        final AtomicBoolean finished = new AtomicBoolean();
        final FutureTask<Void> future;
        private final Params[] params;

        Run(Params[] params) {
            this.params = params;
            this.future = new FutureTask<Void>(this, null) {
                @Override
                protected void done() {
                    // A run cancelled before it started still reports onCancelled.
                    if (!started.get()) {
                        finish(null, null);
                    }
                }
            };
        }

        @Override
        public void run() {
            started.set(true);
            Result result = null;
            Exception failure = null;
            try {
                if (!cancelled.get()) {
                    result = onExecute(params);
                }
            } catch (Exception e) {
                failure = e;
            }
            finish(result, failure);
        }

        private void finish(final Result result, final Exception failure) {
            if (!finished.compareAndSet(false, true)) {
                return;
            }
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (cancelled.get()) {
                            onCancelled();
                        } else if (failure != null) {
                            onException(failure);
                        } else {
                            onPostExecute(result);
                        }
                    } finally {
                        onFinally();
                    }
                }
            });
        }
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, name + " #" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
