/*
 * Collects tasks so they can be cancelled together. Every add and dispose call synchronizes on the
 * disposer. dispose cancels each held task in insertion order and then empties the list, so tasks
 * added afterwards form a new batch.
 */
package com.fennora.core.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TaskDisposer {
    private List<Task> tasks = new ArrayList<>();

    public void addAll(@NonNull Task... tasks) {
        synchronized (this) {
            for (Task task : tasks) {
                this.tasks.add(task);
            }
        }
    }

    public void add(@NonNull Task task) {
        synchronized (this) {
            this.tasks.add(task);
        }
    }

    public void addAll(@NonNull Iterable<Task> tasks) {
        synchronized (this) {
            for (Task task : tasks) {
                this.tasks.add(task);
            }
        }
    }

    public void dispose() {
        synchronized (this) {
            for (Task task : tasks) {
                task.cancel();
            }
            tasks.clear();
        }
    }
}
