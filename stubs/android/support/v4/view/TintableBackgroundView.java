// Stand-in for android.support.v4.view.TintableBackgroundView (com.android.support:support-compat 28.0.0; its AAR would replace the support-v4 19.1.0 classes the tree uses).
package android.support.v4.view;

/** A view whose background tint can be set through the support library (AppCompatTextView implements it). */
public interface TintableBackgroundView {
}
