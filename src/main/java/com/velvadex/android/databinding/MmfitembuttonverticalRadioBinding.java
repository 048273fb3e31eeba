/*
 * Binds the mmfitembuttonvertical_radio layout: a RelativeLayout root, also exposed as
 * lMmfItemWrapper, that holds an AppCompatRadioButton and a baselayer ListItem. bind casts the
 * root first, then resolves radioButton and tvItem in that order, and constructs the binding only
 * when both exist. A failed lookup is reported by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerStringThrower;

public final class MmfitembuttonverticalRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lMmfItemWrapper;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ListItem tvItem;

  private MmfitembuttonverticalRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lMmfItemWrapper, @NonNull AppCompatRadioButton radioButton,
      @NonNull ListItem tvItem) {
    this.rootView = rootView;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.radioButton = radioButton;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfitembuttonverticalRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitembuttonverticalRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here. attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.mmfitembuttonvertical_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitembuttonverticalRadioBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the mmfitembutton binding, the root cast comes before any lookup. A root that is
      // not a RelativeLayout throws ClassCastException even when both children exist.
      RelativeLayout lMmfItemWrapper = (RelativeLayout) rootView;

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // tvItem is searched only after radioButton is found. A layout missing both views therefore
      // reports only R.id.radioButton.
      id = R.id.tvItem;
      ListItem tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new MmfitembuttonverticalRadioBinding((RelativeLayout) rootView, lMmfItemWrapper,
          radioButton, tvItem);
    }
    // The id here is whichever of radioButton or tvItem failed first. Its resource name, for
    // example com.velvadex.android:id/tvItem, is placed after the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
