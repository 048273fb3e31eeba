/*
 * Binds the fitness_session_story tree, a FrameLayout holding a session name, a description and a
 * routine call-to-action row with its own text. inflate builds the tree and hands its root to
 * bind, which looks up each child by ID and builds the holder only if all are present. The root
 * also serves as the fitnessSessionStoryContainer field, so that field and getRoot return one
 * object. TextView here is the app's own widget class.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FitnessSessionStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fitnessSessionDescription;

  @NonNull
  public final TextView fitnessSessionName;

  @NonNull
  public final FrameLayout fitnessSessionStoryContainer;

  @NonNull
  public final LinearLayout routineCta;

  @NonNull
  public final TextView routineCtaText;

  private FitnessSessionStoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fitnessSessionDescription, @NonNull TextView fitnessSessionName,
      @NonNull FrameLayout fitnessSessionStoryContainer, @NonNull LinearLayout routineCta,
      @NonNull TextView routineCtaText) {
    this.rootView = rootView;
    this.fitnessSessionDescription = fitnessSessionDescription;
    this.fitnessSessionName = fitnessSessionName;
    this.fitnessSessionStoryContainer = fitnessSessionStoryContainer;
    this.routineCta = routineCta;
    this.routineCtaText = routineCtaText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessSessionStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessSessionStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's FrameLayout root, which bind
    // casts twice.
    View root = inflater.inflate(R.layout.fitness_session_story, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessSessionStoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each child lookup so that, after a break, it names the first view that was
    // absent.
    missingId: {
      id = R.id.fitness_session_description;
      TextView fitnessSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (fitnessSessionDescription == null) {
        break missingId;
      }

      id = R.id.fitness_session_name;
      TextView fitnessSessionName = ViewBindings.findChildViewById(rootView, id);
      if (fitnessSessionName == null) {
        break missingId;
      }

      // The container carries the root's own ID, which findChildViewById would not search, so it
      // is the root cast directly; it needs no null check and never changes id.
      FrameLayout fitnessSessionStoryContainer = (FrameLayout) rootView;

      // routine_cta is checked after the two session texts, so a tree lacking all three reports
      // fitness_session_description.
      id = R.id.routine_cta;
      LinearLayout routineCta = ViewBindings.findChildViewById(rootView, id);
      if (routineCta == null) {
        break missingId;
      }

      id = R.id.routine_cta_text;
      TextView routineCtaText = ViewBindings.findChildViewById(rootView, id);
      if (routineCtaText == null) {
        break missingId;
      }

      // rootView and fitnessSessionStoryContainer are the same FrameLayout; a root of any other
      // class throws ClassCastException at the earlier cast.
      return new FitnessSessionStoryBinding((FrameLayout) rootView, fitnessSessionDescription,
          fitnessSessionName, fitnessSessionStoryContainer, routineCta, routineCtaText);
    }
    // For example, if only routine_cta_text is absent, id holds R.id.routine_cta_text and its
    // resource name, of the form package:id/routine_cta_text, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
