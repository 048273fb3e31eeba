// Stand-in for android.databinding.ViewDataBinding (com.android.databinding:library, not served by any registry here).
package android.databinding;

import android.view.View;

/**
 * Base of the support-library generated bindings. View mapping, rebinding and property
 * notification are the AndroidX stand-in's.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
