/*
 * Binds the module_weekly_summary layout, including a nested binding for an included layout.
 * Either inflate overload inflates the layout, optionally adds it to parent, then calls bind. bind
 * looks up five direct views and the include's root in order, breaking out at the first missing id
 * to report its resource name. The include's root is then handed to
 * IncludeDashboardCircularProgressBinding.bind, whose result is stored instead of the raw view, so
 * its children are reached through that nested binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.dashboard.DashboardDatePickerView;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerStringThrower;

public final class ModuleWeeklySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashboardDatePickerView datePicker;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * ListItem comes from a separate component library; the layout must use that exact class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final ListItem manageGoals;

  @NonNull
  public final AppCompatTextView sectionHeader;

  @NonNull
  public final TextView sectionSubtitle;

  /**
   * Holds a binding rather than a view; the included layout's root and children are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeDashboardCircularProgressBinding weeklySummaryContent;

  private ModuleWeeklySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardDatePickerView datePicker, @NonNull LinearLayout loadingLayout,
      @NonNull ListItem manageGoals, @NonNull AppCompatTextView sectionHeader,
      @NonNull TextView sectionSubtitle,
      @NonNull IncludeDashboardCircularProgressBinding weeklySummaryContent) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.loadingLayout = loadingLayout;
    this.manageGoals = manageGoals;
    this.sectionHeader = sectionHeader;
    this.sectionSubtitle = sectionSubtitle;
    this.weeklySummaryContent = weeklySummaryContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_weekly_summary, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWeeklySummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.date_picker;
      DashboardDatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.manage_goals;
      ListItem manageGoals = ViewBindings.findChildViewById(rootView, id);
      if (manageGoals == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      AppCompatTextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.sectionSubtitle;
      TextView sectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubtitle == null) {
        break missingId;
      }

      id = R.id.weekly_summary_content;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind below.
      View weeklySummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (weeklySummaryContent == null) {
        break missingId;
      }
      // Any failure inside the nested bind is raised by that class and does not pass through this
      // method's missingId reporting, so such an error names an id from the included layout.
      IncludeDashboardCircularProgressBinding binding_weeklySummaryContent = IncludeDashboardCircularProgressBinding.bind(weeklySummaryContent);

      // Reached only when all six lookups and the nested bind succeeded; the root is cast to
      // ConstraintLayout here.
      return new ModuleWeeklySummaryBinding((ConstraintLayout) rootView, datePicker, loadingLayout,
          manageGoals, sectionHeader, sectionSubtitle, binding_weeklySummaryContent);
    }
    // Only the six ids checked above can reach this point; the name is resolved from the root
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
