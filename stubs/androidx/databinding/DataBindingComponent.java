// Stand-in for androidx.databinding.DataBindingComponent (the interface the data-binding compiler generates; no registry serves it).
package androidx.databinding;

/**
 * Holder of instance binding adapters. The app declares no instance adapters, so it has no
 * getters; bindings pass it through and may receive null.
 */
public interface DataBindingComponent {
}
