/*
 * Queues events under each lifecycle callback of an injected IBaseFragment and posts them to the
 * injected EventBus whenever that callback fires. Each postOnX call first registers a single
 * listener with the fragment, then appends the event to that callback's list, creating the list on
 * first use. The lists are never cleared, so every queued event is posted again each time its
 * callback runs, for example on every onResume. Both injected fields must be set before the first
 * postOnX call, because install dereferences baseFragment.
 */
package com.velvadex.android.activity.core;

import android.content.Intent;
import android.os.Bundle;

import com.velvadex.android.config.IBaseFragment;
import com.velvadex.android.event.EventBus;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * A helper class to define a simple publish-subscribe relationship between two
 * classes. The middle man in this relationship is
 * {@link com.velvadex.android.config.IBaseFragment}. This can be used when
 * you want one class to post events on {@link com.velvadex.android.event.EventBus}
 * based on the lifecycle of another class which you cannot poke into to inform
 * it.
 */
public class LifecycleEventBus {
    /**
     * Guards install so the fragment gets at most one listener; without it each postOnX call would
     * add another listener and every event would be posted several times.
     */
    private boolean installed;

    /**
     * Being an inner class, it reads the outer event lists at callback time, so events queued
     * after install are still seen. Callback arguments such as the request code or the saved
     * bundle are ignored, so events post unconditionally.
     */
    protected class MyFragmentLifecycleListener implements FragmentLifecycleListener{
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // A null list means nothing was ever queued for this callback; queued events post in
            // insertion order.
            if(onCreateEvents != null && !onCreateEvents.isEmpty()) {
                for(Object event : onCreateEvents) {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onStart() {
            if(onStartEvents != null && !onStartEvents.isEmpty()) {
                for(Object event : onStartEvents) {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onResume() {
            if(onResumeEvents != null && !onResumeEvents.isEmpty()) {
                for(Object event : onResumeEvents) {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onPause() {
            if(onPauseEvents != null && !onPauseEvents.isEmpty()) {
                for(Object event : onPauseEvents) {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onStop() {
            if(onStopEvents != null && !onStopEvents.isEmpty()) {
                for(Object event : onStopEvents) {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onDestroy() {
            if(onDestroyEvents != null && !onDestroyEvents.isEmpty()) {
                for(Object event : onDestroyEvents) {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if(onActivityResultEvents != null && !onActivityResultEvents.isEmpty()) {
                for(Object event : onActivityResultEvents) {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            if(onSaveInstanceStateEvents != null && !onSaveInstanceStateEvents.isEmpty()) {
                for(Object event : onSaveInstanceStateEvents) {
                    eventBus.post(event);
                }
            }
        }
    }

    @Inject
    IBaseFragment baseFragment;

    @Inject
    EventBus eventBus;

    /**
     * Every postOnX calls this before touching its list, so the listener exists as soon as any
     * event is queued.
     */
    private void install() {
        if(!installed) {
            baseFragment.addLifecycleListener(new MyFragmentLifecycleListener());
            installed = true;
        }
    }


    /**
     * Example: postOnCreate(a) then postOnCreate(b) makes each later onCreate post a, then b;
     * adding the same event twice posts it twice.
     */
    public void postOnCreate(Object event) {
        install();

        if(onCreateEvents == null) {
            onCreateEvents = new LinkedList<>();
        }
        onCreateEvents.add(event);
    }

    public void postOnStart(Object event) {
        install();

        if(onStartEvents == null) {
            onStartEvents = new LinkedList<>();
        }
        onStartEvents.add(event);
    }

    public void postOnResume(Object event) {
        install();

        if(onResumeEvents == null) {
            onResumeEvents = new LinkedList<>();
        }
        onResumeEvents.add(event);
    }

    public void postOnPause(Object event) {
        install();

        if(onPauseEvents == null) {
            onPauseEvents = new LinkedList<>();
        }
        onPauseEvents.add(event);
    }

    public void postOnStop(Object event) {
        install();

        if(onStopEvents == null) {
            onStopEvents = new LinkedList<>();
        }
        onStopEvents.add(event);
    }

    public void postOnDestroy(Object event) {
        install();
        
        if(onDestroyEvents == null) {
            onDestroyEvents = new LinkedList<>();
        }
        onDestroyEvents.add(event);
    }

    public void postOnActivityResult(Object event) {
        install();

        if(onActivityResultEvents == null) {
            onActivityResultEvents = new LinkedList<>();
        }
        onActivityResultEvents.add(event);
    }

    public void postOnSaveInstanceState(Object event) {
        install();

        if(onSaveInstanceStateEvents == null) {
            onSaveInstanceStateEvents = new LinkedList<>();
        }
        onSaveInstanceStateEvents.add(event);
    }


    //==============================================================================================
    // Events
    //==============================================================================================
    private List<Object> onCreateEvents;
    /**
     * Each list stays null until its postOnX is first called, which lets the matching callback
     * skip with a null check.
     */
    private List<Object> onStartEvents;
    private List<Object> onResumeEvents;
    private List<Object> onPauseEvents;
    private List<Object> onStopEvents;
    private List<Object> onDestroyEvents;

    private List<Object> onActivityResultEvents;
    private List<Object> onSaveInstanceStateEvents;

}
