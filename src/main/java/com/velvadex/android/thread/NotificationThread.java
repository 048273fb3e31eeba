package com.velvadex.android.thread;

/**
 * Shared background thread for notifications and delayed sensor work.
 */
public class NotificationThread extends BackgroundThread {

    private static volatile NotificationThread instance = null;

    public static NotificationThread getInstance() {
        if (instance == null) {
            synchronized (NotificationThread.class) {
                if (instance == null) {
                    NotificationThread thread = new NotificationThread();
                    thread.start();
                    instance = thread;
                }
            }
        }
        return instance;
    }

    /**
     * Quits the shared thread and drops the reference. The next getInstance creates and starts a new thread.
     */
    public static void releaseInstance() {
        if (instance != null) {
            synchronized (NotificationThread.class) {
                if (instance != null) {
                    instance.quit();
                }
                instance = null;
            }
        }
    }

    @Override
    public void run() {
        super.run();
    }
}
