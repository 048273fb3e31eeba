package com.velvadex.android.thread;

/**
 * Shared background thread for gps operations
 */
public class GpsThread extends BackgroundThread
{
    private static volatile GpsThread instance = null;

    public static GpsThread getInstance()
    {
        // Double-checked creation: the thread is built and started inside the lock, so two callers
        // never start two threads.
        GpsThread result = instance;
        if (result == null)
        {
            synchronized (GpsThread.class) 
            {
                if (instance == null)
                {
                    GpsThread thread = new GpsThread();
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
            synchronized (GpsThread.class)
            {
                // The running thread is quit and the reference cleared; the next getInstance starts
                // a fresh one.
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
