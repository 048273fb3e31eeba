// Stand-in for android.databinding.adapters.TextViewBindingAdapter (com.android.databinding:adapters, not served by any registry here).
package android.databinding.adapters;

/** TextView binding adapters of the support-library bindings; setText is the AndroidX stand-in's. */
public class TextViewBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
