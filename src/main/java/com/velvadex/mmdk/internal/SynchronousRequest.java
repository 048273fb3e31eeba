package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.Request;

/**
 * Singleton request marker for synchronous calls.
 */
public class SynchronousRequest implements Request
{
    /**
     * Private constructor keeps INSTANCE the only object of this type.
     */
    private SynchronousRequest() {}

    public static final SynchronousRequest INSTANCE = new SynchronousRequest();
}
