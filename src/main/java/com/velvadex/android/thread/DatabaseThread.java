package com.velvadex.android.thread;

/**
 * Shared background thread for database operations
 */
public class DatabaseThread  extends BackgroundThread
{
    private static DatabaseThread instance = null;

    public static DatabaseThread getInstance()
    {
        // Double-checked creation: the thread is started once, inside the lock, so only one
        // instance runs at a time.
        if (instance == null)
        {
            // The lock is taken on GpsThread.class here, while releaseInstance locks
            // DatabaseThread.class.
            synchronized (GpsThread.class) 
            {
                if (instance == null)
                {
                    instance = new DatabaseThread();
                    instance.start();
                }
            }
        }
        return instance;
    }

    public static void releaseInstance()
    {
        if (instance != null)
        {
            synchronized (DatabaseThread.class)
            {
                // This only drops the reference; the running thread is not stopped, and the next
                // getInstance starts a new one.
                instance = null;    
            }
        }
    }

    @Override
    public void run()
    {
        super.run();
    }
}
