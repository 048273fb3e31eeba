package com.velvadex.android.checker;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the types of the checkers that are running, so the same kind of check is not started twice
 * at once.
 */
@Singleton
public class CheckerRegistry {
    private final Set<String> running = new HashSet<>();

    @Inject
    public CheckerRegistry() {}

    /**
     * Returns false when a checker of the same type is already running.
     */
    public synchronized boolean register(Checker checker) {
        return running.add(checker.getType());
    }

    public synchronized void unregister(Checker checker) {
        running.remove(checker.getType());
    }
}
