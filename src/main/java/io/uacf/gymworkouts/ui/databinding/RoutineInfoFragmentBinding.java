/*
 * Binds the routine_info_fragment layout, whose root is a ScrollView holding a LinearLayout and
 * two EditText fields. The inflate overloads create the tree and hand its root to bind. bind finds
 * the three children by id in a fixed order, and builds the holder only when all are present.
 * Otherwise it reports the first missing id's resource name through NullPointerStringThrower.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class RoutineInfoFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView so that getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final EditText nameEditText;

  private RoutineInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText descriptionEditText, @NonNull LinearLayout innerContainer,
      @NonNull EditText nameEditText) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.innerContainer = innerContainer;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutineInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutineInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, while still using parent
    // for layout params. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.routine_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutineInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path, and id holds the failing id. For example,
    // if name_edit_text is absent, the description and container lookups succeed, and the message
    // names name_edit_text.
    missingId: {
      id = R.id.description_edit_text;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.inner_container;
      LinearLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new RoutineInfoFragmentBinding((ScrollView) rootView, descriptionEditText,
          innerContainer, nameEditText);
    }
    // getResourceName converts the int id into its full resource name for the message. The null
    // return is reached only if this call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
