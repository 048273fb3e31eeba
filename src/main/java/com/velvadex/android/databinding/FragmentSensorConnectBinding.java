/*
 * Binds the fragment_sensor_connect layout, whose ScrollView root holds four buttons, an
 * auto-connect switch, label and reading text views, row containers, two divider views and a
 * ViewStub. The inflate overloads inflate the layout and pass its root to bind. bind looks up all
 * twenty-two children by ID in a fixed order and, only when every one is found, passes them with
 * the root to the private constructor. The first missing child stops the lookup and is reported by
 * its resource name, so a partly filled binding is never returned.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * Implements ViewBinding, so getRoot() is the view a fragment or activity hands to the framework;
 * every other field is a view reached through that root.
 */
public final class FragmentSensorConnectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Button and TextView are the app's widget classes from com.velvadex.android.ui.widget, not
   * android.widget's, so the layout must declare these views with those classes or subclasses for
   * bind's typed lookups to succeed.
   */
  @NonNull
  public final Button btnConnectSensorCancelConnect;

  @NonNull
  public final Button btnConnectSensorConnect;

  @NonNull
  public final Button btnConnectSensorDisconnect;

  @NonNull
  public final Button btnConnectSensorForgetPair;

  @NonNull
  public final TextView externalDisplayTitleBar;

  /**
   * Not a separate child: bind sets it to the root itself, so it and getRoot() return the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView lSensorConnect;

  @NonNull
  public final RelativeLayout rlAutoConnect;

  @NonNull
  public final RelativeLayout rlConnTypeSensorConnect;

  /**
   * Typed as plain View, as is rlDeviceManSensorConnectDivider, so a view of any class with this
   * ID satisfies the lookup.
   */
  @NonNull
  public final View rlConnTypeSensorConnectDivider;

  @NonNull
  public final RelativeLayout rlDeviceManSensorConnect;

  @NonNull
  public final View rlDeviceManSensorConnectDivider;

  /**
   * SwitchCompat comes from androidx appcompat; a platform Switch with this ID would fail the
   * typed lookup with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAutoConnect;

  @NonNull
  public final TextView tvAutoConnectLabel;

  @NonNull
  public final TextView tvConnTypeLabelSensorConnect;

  @NonNull
  public final TextView tvConnTypeReadingSensorConnect;

  @NonNull
  public final TextView tvDeviceIdLabelSensorConnect;

  @NonNull
  public final TextView tvDeviceIdReadingSensorConnect;

  /**
   * Typed as RelativeLayout rather than TextView, like tvSignalEfficiencySensorConnect, so the
   * layout must use that container class for this ID.
   */
  @NonNull
  public final RelativeLayout tvDeviceIdSensorConnect;

  @NonNull
  public final TextView tvDeviceManLabelSensorConnect;

  @NonNull
  public final TextView tvDeviceManReadingSensorConnect;

  @NonNull
  public final TextView tvSignalEfficiencyReadingSensorConnect;

  @NonNull
  public final RelativeLayout tvSignalEfficiencySensorConnect;

  /**
   * Refers to the stub itself, not to the content it inflates into; that content must be taken
   * from the stub's inflate() result or looked up afterwards.
   */
  @NonNull
  public final ViewStub vsSensorConnectGrid;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup has
   * returned non-null.
   */
  private FragmentSensorConnectBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConnectSensorCancelConnect, @NonNull Button btnConnectSensorConnect,
      @NonNull Button btnConnectSensorDisconnect, @NonNull Button btnConnectSensorForgetPair,
      @NonNull TextView externalDisplayTitleBar, @NonNull ScrollView lSensorConnect,
      @NonNull RelativeLayout rlAutoConnect, @NonNull RelativeLayout rlConnTypeSensorConnect,
      @NonNull View rlConnTypeSensorConnectDivider,
      @NonNull RelativeLayout rlDeviceManSensorConnect,
      @NonNull View rlDeviceManSensorConnectDivider, @NonNull SwitchCompat switchAutoConnect,
      @NonNull TextView tvAutoConnectLabel, @NonNull TextView tvConnTypeLabelSensorConnect,
      @NonNull TextView tvConnTypeReadingSensorConnect,
      @NonNull TextView tvDeviceIdLabelSensorConnect,
      @NonNull TextView tvDeviceIdReadingSensorConnect,
      @NonNull RelativeLayout tvDeviceIdSensorConnect,
      @NonNull TextView tvDeviceManLabelSensorConnect,
      @NonNull TextView tvDeviceManReadingSensorConnect,
      @NonNull TextView tvSignalEfficiencyReadingSensorConnect,
      @NonNull RelativeLayout tvSignalEfficiencySensorConnect,
      @NonNull ViewStub vsSensorConnectGrid) {
    this.rootView = rootView;
    this.btnConnectSensorCancelConnect = btnConnectSensorCancelConnect;
    this.btnConnectSensorConnect = btnConnectSensorConnect;
    this.btnConnectSensorDisconnect = btnConnectSensorDisconnect;
    this.btnConnectSensorForgetPair = btnConnectSensorForgetPair;
    this.externalDisplayTitleBar = externalDisplayTitleBar;
    this.lSensorConnect = lSensorConnect;
    this.rlAutoConnect = rlAutoConnect;
    this.rlConnTypeSensorConnect = rlConnTypeSensorConnect;
    this.rlConnTypeSensorConnectDivider = rlConnTypeSensorConnectDivider;
    this.rlDeviceManSensorConnect = rlDeviceManSensorConnect;
    this.rlDeviceManSensorConnectDivider = rlDeviceManSensorConnectDivider;
    this.switchAutoConnect = switchAutoConnect;
    this.tvAutoConnectLabel = tvAutoConnectLabel;
    this.tvConnTypeLabelSensorConnect = tvConnTypeLabelSensorConnect;
    this.tvConnTypeReadingSensorConnect = tvConnTypeReadingSensorConnect;
    this.tvDeviceIdLabelSensorConnect = tvDeviceIdLabelSensorConnect;
    this.tvDeviceIdReadingSensorConnect = tvDeviceIdReadingSensorConnect;
    this.tvDeviceIdSensorConnect = tvDeviceIdSensorConnect;
    this.tvDeviceManLabelSensorConnect = tvDeviceManLabelSensorConnect;
    this.tvDeviceManReadingSensorConnect = tvDeviceManReadingSensorConnect;
    this.tvSignalEfficiencyReadingSensorConnect = tvSignalEfficiencyReadingSensorConnect;
    this.tvSignalEfficiencySensorConnect = tvSignalEfficiencySensorConnect;
    this.vsSensorConnectGrid = vsSensorConnectGrid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSensorConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; false stops the inflater from attaching it.
    // Attaching is done explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sensor_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorConnectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // id is declared before the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    missingId: {
      // Lookups run in the order written, so if, say, both the first button and the ViewStub are
      // missing, only btnConnectSensorCancelConnect is named.
      id = R.id.btnConnectSensorCancelConnect;
      // findChildViewById searches rootView's descendants and infers its return type from the
      // variable, so a view with this ID but a different class throws ClassCastException rather
      // than breaking out.
      Button btnConnectSensorCancelConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorCancelConnect == null) {
        break missingId;
      }

      id = R.id.btnConnectSensorConnect;
      Button btnConnectSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorConnect == null) {
        break missingId;
      }

      id = R.id.btnConnectSensorDisconnect;
      Button btnConnectSensorDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorDisconnect == null) {
        break missingId;
      }

      id = R.id.btnConnectSensorForgetPair;
      Button btnConnectSensorForgetPair = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSensorForgetPair == null) {
        break missingId;
      }

      id = R.id.externalDisplayTitleBar;
      TextView externalDisplayTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (externalDisplayTitleBar == null) {
        break missingId;
      }

      // The root is taken for this field without a search because it is the ScrollView itself; a
      // root of another class throws ClassCastException here, before the later lookups run.
      ScrollView lSensorConnect = (ScrollView) rootView;

      id = R.id.rlAutoConnect;
      RelativeLayout rlAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoConnect == null) {
        break missingId;
      }

      id = R.id.rlConnTypeSensorConnect;
      RelativeLayout rlConnTypeSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnTypeSensorConnect == null) {
        break missingId;
      }

      id = R.id.rlConnTypeSensorConnectDivider;
      View rlConnTypeSensorConnectDivider = ViewBindings.findChildViewById(rootView, id);
      if (rlConnTypeSensorConnectDivider == null) {
        break missingId;
      }

      id = R.id.rlDeviceManSensorConnect;
      RelativeLayout rlDeviceManSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManSensorConnect == null) {
        break missingId;
      }

      id = R.id.rlDeviceManSensorConnectDivider;
      View rlDeviceManSensorConnectDivider = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManSensorConnectDivider == null) {
        break missingId;
      }

      id = R.id.switchAutoConnect;
      SwitchCompat switchAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoConnect == null) {
        break missingId;
      }

      id = R.id.tvAutoConnectLabel;
      TextView tvAutoConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoConnectLabel == null) {
        break missingId;
      }

      id = R.id.tvConnTypeLabelSensorConnect;
      TextView tvConnTypeLabelSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnTypeLabelSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvConnTypeReadingSensorConnect;
      TextView tvConnTypeReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnTypeReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdLabelSensorConnect;
      TextView tvDeviceIdLabelSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdLabelSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdReadingSensorConnect;
      TextView tvDeviceIdReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdSensorConnect;
      RelativeLayout tvDeviceIdSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceManLabelSensorConnect;
      TextView tvDeviceManLabelSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManLabelSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceManReadingSensorConnect;
      TextView tvDeviceManReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvSignalEfficiencyReadingSensorConnect;
      TextView tvSignalEfficiencyReadingSensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalEfficiencyReadingSensorConnect == null) {
        break missingId;
      }

      id = R.id.tvSignalEfficiencySensorConnect;
      RelativeLayout tvSignalEfficiencySensorConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalEfficiencySensorConnect == null) {
        break missingId;
      }

      // bind must run before this stub is inflated. An inflated ViewStub removes itself from the
      // hierarchy, so this lookup would then return null and bind would report vsSensorConnectGrid
      // as missing.
      id = R.id.vsSensorConnectGrid;
      ViewStub vsSensorConnectGrid = ViewBindings.findChildViewById(rootView, id);
      if (vsSensorConnectGrid == null) {
        break missingId;
      }

      // The same ScrollView fills two slots, as the root and as lSensorConnect.
      return new FragmentSensorConnectBinding((ScrollView) rootView, btnConnectSensorCancelConnect,
          btnConnectSensorConnect, btnConnectSensorDisconnect, btnConnectSensorForgetPair,
          externalDisplayTitleBar, lSensorConnect, rlAutoConnect, rlConnTypeSensorConnect,
          rlConnTypeSensorConnectDivider, rlDeviceManSensorConnect,
          rlDeviceManSensorConnectDivider, switchAutoConnect, tvAutoConnectLabel,
          tvConnTypeLabelSensorConnect, tvConnTypeReadingSensorConnect,
          tvDeviceIdLabelSensorConnect, tvDeviceIdReadingSensorConnect, tvDeviceIdSensorConnect,
          tvDeviceManLabelSensorConnect, tvDeviceManReadingSensorConnect,
          tvSignalEfficiencyReadingSensorConnect, tvSignalEfficiencySensorConnect,
          vsSensorConnectGrid);
    }
    // getResourceName expands the int ID to its full name, for example
    // '<package>:id/switchAutoConnect' when that switch is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns normally.
    return null;
  }
}
