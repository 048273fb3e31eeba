package com.ua.dalnelia;

import androidx.annotation.VisibleForTesting;

import java.util.LinkedList;

/**
 * Runs queued actions one after another: the next action starts only when the current one is
 * completed, fails to start or times out.
 */
public class ActionQueue {

    private static final String TAG = ActionQueue.class.getSimpleName();

    /**
     * Runs the actions and is told of the ones that fail.
     */
    public interface Callbacks {

        /**
         * Starts the action; returns false when it could not be started.
         */
        boolean onNextActionReady(Action action);

        void onActionFailed(Action action);
    }

    private final Callbacks callbacks;
    private final LinkedList<Action> queue = new LinkedList<>();
    private Action currentAction;
    private TimedEventController timer;

    public ActionQueue(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @VisibleForTesting
    public void setTimer(TimedEventController timer) {
        this.timer = timer;
    }

    public synchronized Action getCurrentAction() {
        return currentAction;
    }

    /**
     * Adds the action and starts it if nothing is running.
     */
    public boolean queueAction(Action action) {
        if (action == null) {
            DeviceLog.error("%s cannot queue a null action", TAG);
            return false;
        }
        synchronized (this) {
            queue.add(action);
        }
        getNextAction();
        return true;
    }

    /**
     * Starts the next queued action when no action is running.
     */
    public void getNextAction() {
        while (true) {
            Action next;
            synchronized (this) {
                if (currentAction != null || queue.isEmpty()) {
                    return;
                }
                next = queue.poll();
                currentAction = next;
            }
            startTimeout(next);
            boolean started;
            try {
                started = callbacks.onNextActionReady(next);
            } catch (RuntimeException e) {
                DeviceLog.error(TAG + " action " + next.getName() + " threw", e);
                started = false;
            }
            if (started) {
                return;
            }
            synchronized (this) {
                if (currentAction == next) {
                    currentAction = null;
                    stopTimeout();
                }
            }
            callbacks.onActionFailed(next);
        }
    }

    /**
     * Completes the running action if its name matches, then starts the next one.
     *
     * @param name the name of the finished action
     * @param id the characteristic or descriptor the result came from, for the log
     */
    public void completeCurrentAction(String name, String id) {
        synchronized (this) {
            if (currentAction == null) {
                DeviceLog.warn("%s complete %s (%s) with no action running", TAG, name, id);
                return;
            }
            if (name != null && !name.equals(currentAction.getName())) {
                DeviceLog.warn("%s complete %s (%s) does not match running %s", TAG, name, id,
                        currentAction.getName());
                return;
            }
            currentAction = null;
            stopTimeout();
        }
        getNextAction();
    }

    /**
     * Drops the running action and everything queued, without callbacks.
     */
    public void clearActions() {
        synchronized (this) {
            queue.clear();
            currentAction = null;
            stopTimeout();
        }
    }

    public synchronized int size() {
        return queue.size() + (currentAction != null ? 1 : 0);
    }

    private void startTimeout(final Action action) {
        long timeout = action.getTimeout();
        if (timeout <= 0) {
            return;
        }
        if (timer == null) {
            timer = new TimedEventController();
        }
        timer.stopTimer();
        timer.startTimer(timeout, new TimedEventCallback() {
            @Override
            public void timerEventTriggered() {
                onTimeout(action);
            }
        });
    }

    private void stopTimeout() {
        if (timer != null) {
            timer.stopTimer();
        }
    }

    private void onTimeout(Action action) {
        synchronized (this) {
            if (currentAction != action) {
                return;
            }
            currentAction = null;
            stopTimeout();
        }
        DeviceLog.error("%s action %s timed out", TAG, action.getName());
        callbacks.onActionFailed(action);
        getNextAction();
    }
}
