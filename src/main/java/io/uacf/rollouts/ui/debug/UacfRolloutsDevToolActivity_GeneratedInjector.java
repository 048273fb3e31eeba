/*
 * Hilt entry point installed in the activity component. Hilt_UacfRolloutsDevToolActivity casts its
 * component to this interface and calls its single method to fill the activity's injected fields.
 */
package io.uacf.rollouts.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UacfRolloutsDevToolActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface UacfRolloutsDevToolActivity_GeneratedInjector {
    void injectUacfRolloutsDevToolActivity(UacfRolloutsDevToolActivity uacfRolloutsDevToolActivity);
}
