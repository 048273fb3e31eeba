package com.velvadex.android.thread;

/**
 * Shared background thread for gps operations
 */
public class GpsThread extends BackgroundThread
{
    private static GpsThread instance = null;

    public static GpsThread getInstance()
    {
        // Double-checked creation: the thread is built and started inside the lock, so two callers
        // never start two threads.
        if (instance == null)
        {
            synchronized (GpsThread.class) 
            {
                if (instance == null)
                {
                    instance = new GpsThread();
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
            synchronized (GpsThread.class)
            {
                // Only the reference is cleared; the running thread is not stopped, and the next
                // getInstance starts a fresh one.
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
