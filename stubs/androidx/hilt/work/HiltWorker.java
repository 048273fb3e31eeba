// Stand-in for androidx.hilt.work.HiltWorker (androidx.hilt:hilt-work, not served by any registry here).
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a worker whose assisted factory is bound into the HiltWorkerFactory's map. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
