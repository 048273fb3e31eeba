package com.velvadex.android.common;

/**
 * Base of the controllers that drive one part of a screen. A screen registers its controllers when it
 * shows (they start listening and fill their views) and unregisters them when it hides; a controller
 * with nothing to start or stop keeps these as they are. Both return the controller so calls can be
 * chained.
 */
public abstract class BaseController {

    public BaseController register() {
        return this;
    }

    public BaseController unregister() {
        return this;
    }

    /**
     * Puts the controller back into its first state.
     */
    public BaseController reset() {
        return this;
    }
}
