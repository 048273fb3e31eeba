package com.velvadex.android.thread;

/**
 * Shared background thread for database operations
 */
public class DatabaseThread  extends BackgroundThread
{
    private static volatile DatabaseThread instance = null;

    public static DatabaseThread getInstance()
    {
        // Double-checked creation: the thread is started once, inside the lock, so only one
        // instance runs at a time.
        DatabaseThread result = instance;
        if (result == null)
        {
            // The lock is taken on DatabaseThread.class here, the same lock releaseInstance
            // uses.
            synchronized (DatabaseThread.class) 
            {
                if (instance == null)
                {
                    DatabaseThread thread = new DatabaseThread();
                    thread.start();
                    instance = thread;
                }
                result = instance;
            }
        }
        return result;
    }

    public static void releaseInstance()
    {
        if (instance != null)
        {
            synchronized (DatabaseThread.class)
            {
                // The running thread is quit and the reference dropped; the next getInstance starts
                // a new one.
                if (instance != null)
                {
                    instance.quit();
                }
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
