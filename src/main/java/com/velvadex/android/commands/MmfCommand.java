package com.velvadex.android.commands;

import android.app.Activity;

import java.util.Map;

/**
 * Base class
 */
public abstract class MmfCommand {

    // generic data sent to a command
    protected Map<String, Object> data = null;
            
    /**
     * data may be null; subclasses read their input from this map.
     */
    protected MmfCommand(Map<String, Object> data) {
        this.data = data;
    }
    
    /**
     * run a command
     * @return true if the command was executed successfully, false if it was just neglected
     */
    public abstract boolean execute(Activity activity);
    
    
    public enum UpdateAction {
        ASYNCH_REQUEST, //indicate that an async request has been made
        REQUEST_URL, //indicate that a url request has been made
        HIDE_LOADING_DISPLAY, //request to hide some display that is shown while a long-running action is ran
        FAILURE, //notify that the action failed
        SUCCESS; //notify that the action succeeded
    }
    
    // interface that implementing classes will use to notify
    // the listener of an update
    public interface MmfCommandListener {        
        // this update could be success, failure, some progress message, etc
        public void updateStatus(String content, UpdateAction action, Map<String, Object> data);
    }
}
