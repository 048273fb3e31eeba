/*
 * Runs each submitted command synchronously on the calling thread, returning only after it
 * finishes.
 */
package com.fennora.core.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

class CurrentThreadExecutor implements Executor {
    public CurrentThreadExecutor() {}

    @Override
    public void execute(@NonNull Runnable command) {
        command.run();
    }
}
