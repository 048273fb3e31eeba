package com.ua.qualevel.core.util;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * The device library's repeating timer, for the Atlas classes: ticks are posted to the handler
 * (the main looper by default) every period until stopped.
 */
public class TimedEventController extends com.ua.dalnelia.TimedEventController {

    public TimedEventController() {
        super();
    }

    public TimedEventController(@NonNull Handler handler) {
        super(handler);
    }
}
