// Stand-in for android.databinding.DataBindingComponent (the interface the support-library data-binding compiler generates; no registry serves it).
package android.databinding;

/**
 * Holder of instance binding adapters for the support-library bindings. None are declared, so it
 * only carries the AndroidX component on.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
