/*
 * Empty base class that each listener class in these files extends, giving them one shared type.
 */
package com.velvadex.android.dataconsumer;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public class DataListener {
    public static final int $stable = 0;
}
