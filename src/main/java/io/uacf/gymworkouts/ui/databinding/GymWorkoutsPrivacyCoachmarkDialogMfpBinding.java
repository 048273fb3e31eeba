/*
 * Binds the views of the gym_workouts_privacy_coachmark_dialog_mfp layout to typed final fields.
 * It uses the same ids, types and lookup order as GymWorkoutsPrivacyCoachmarkDialogBinding but
 * reads a different layout resource. inflate creates the tree and hands its root to bind. bind
 * treats the root as a SpotlightView, finds four children by id, and returns a binding only if all
 * four exist; otherwise it reports the first missing id.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.SpotlightView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsPrivacyCoachmarkDialogMfpBinding implements ViewBinding {
    /**
     * Backs getRoot and refers to the same view as gymWorkoutsContainer.
     */
    @NonNull
    private final SpotlightView rootView;

    @NonNull
    public final SpotlightView gymWorkoutsContainer;

    @NonNull
    public final LinearLayout gymWorkoutsPrivacyCoachmarkContainerView;

    @NonNull
    public final TextView gymWorkoutsPrivacyCoachmarkContinueButton;

    @NonNull
    public final TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton;

    @NonNull
    public final TextView gymWorkoutsPrivacyCoachmarkTitle;

    private GymWorkoutsPrivacyCoachmarkDialogMfpBinding(@NonNull SpotlightView rootView,
            @NonNull SpotlightView gymWorkoutsContainer,
            @NonNull LinearLayout gymWorkoutsPrivacyCoachmarkContainerView,
            @NonNull TextView gymWorkoutsPrivacyCoachmarkContinueButton,
            @NonNull TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton,
            @NonNull TextView gymWorkoutsPrivacyCoachmarkTitle) {
        this.rootView = rootView;
        this.gymWorkoutsContainer = gymWorkoutsContainer;
        this.gymWorkoutsPrivacyCoachmarkContainerView = gymWorkoutsPrivacyCoachmarkContainerView;
        this.gymWorkoutsPrivacyCoachmarkContinueButton = gymWorkoutsPrivacyCoachmarkContinueButton;
        this.gymWorkoutsPrivacyCoachmarkEditPrivacyButton = gymWorkoutsPrivacyCoachmarkEditPrivacyButton;
        this.gymWorkoutsPrivacyCoachmarkTitle = gymWorkoutsPrivacyCoachmarkTitle;
    }

    @Override
    @NonNull
    public SpotlightView getRoot() {
        return rootView;
    }

    @NonNull
    public static GymWorkoutsPrivacyCoachmarkDialogMfpBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GymWorkoutsPrivacyCoachmarkDialogMfpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, which
        // bind needs; the parent, if given, only shapes layout params. addView below attaches the
        // root and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.gym_workouts_privacy_coachmark_dialog_mfp, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GymWorkoutsPrivacyCoachmarkDialogMfpBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it naming the view that was not found.
        int id;
        missingId: {
            // Casting up front means a wrong root type fails with ClassCastException before any
            // child id is checked.
            SpotlightView gymWorkoutsContainer = (SpotlightView) rootView;

            // findChildViewById searches beneath rootView and yields null when no descendant has
            // the id, which triggers the break.
            id = R.id.gym_workouts_privacy_coachmark_container_view;
            LinearLayout gymWorkoutsPrivacyCoachmarkContainerView = ViewBindings.findChildViewById(rootView, id);
            if (gymWorkoutsPrivacyCoachmarkContainerView == null) {
                break missingId;
            }

            id = R.id.gym_workouts_privacy_coachmark_continue_button;
            TextView gymWorkoutsPrivacyCoachmarkContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (gymWorkoutsPrivacyCoachmarkContinueButton == null) {
                break missingId;
            }

            id = R.id.gym_workouts_privacy_coachmark_edit_privacy_button;
            TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton = ViewBindings.findChildViewById(rootView, id);
            if (gymWorkoutsPrivacyCoachmarkEditPrivacyButton == null) {
                break missingId;
            }

            id = R.id.gym_workouts_privacy_coachmark_title;
            TextView gymWorkoutsPrivacyCoachmarkTitle = ViewBindings.findChildViewById(rootView, id);
            if (gymWorkoutsPrivacyCoachmarkTitle == null) {
                break missingId;
            }

            // Reachable only when all lookups succeeded; rootView is cast again to match the
            // constructor's SpotlightView parameter.
            return new GymWorkoutsPrivacyCoachmarkDialogMfpBinding((SpotlightView) rootView,
                    gymWorkoutsContainer, gymWorkoutsPrivacyCoachmarkContainerView,
                    gymWorkoutsPrivacyCoachmarkContinueButton, gymWorkoutsPrivacyCoachmarkEditPrivacyButton,
                    gymWorkoutsPrivacyCoachmarkTitle);
        }
        // Converts the stored numeric id to its package:type/entry resource name for the message.
        // For example, when the title is absent, the message names the entry
        // gym_workouts_privacy_coachmark_title.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
