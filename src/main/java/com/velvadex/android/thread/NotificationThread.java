package com.velvadex.android.thread;

/**
 * Shared background thread for notifications and delayed sensor work.
 */
public class NotificationThread extends BackgroundThread {

    private static NotificationThread instance = null;

    public static NotificationThread getInstance() {
        if (instance == null) {
            synchronized (NotificationThread.class) {
                if (instance == null) {
                    instance = new NotificationThread();
                    instance.start();
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the shared reference. The next getInstance creates and starts a new thread.
     */
    public static void releaseInstance() {
        if (instance != null) {
            synchronized (NotificationThread.class) {
                instance = null;
            }
        }
    }

    @Override
    public void run() {
        super.run();
    }
}
