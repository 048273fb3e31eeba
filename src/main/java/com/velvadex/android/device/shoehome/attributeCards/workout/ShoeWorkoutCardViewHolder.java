/*
 * Binds a ShoeWorkoutCard to the last-workout layout. The loading flag controls whether the name
 * and date are shown and whether a countdown ring spins, driven by a per-holder rotation animator.
 * Name and date text are set on every bind. An empty card hides the time, pace and cadence views
 * and removes the icon. Otherwise those views are filled from the card's formatted strings, and
 * the item becomes clickable and reports "workouts" to the card callback.
 */
package com.velvadex.android.device.shoehome.attributeCards.workout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.databinding.AtlasWorkoutCardViewBinding;
import com.velvadex.android.device.UaCountDownRingUtil;
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder;
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback;

import org.jetbrains.annotations.NotNull;

/**
 * View holder for the last workout card
 */
@StabilityInferred(parameters = 0)
public final class ShoeWorkoutCardViewHolder extends ShoeCardViewHolder {

    public static final int $stable = 8;

    private final AtlasWorkoutCardViewBinding binding;
    private final Context context;

    /**
     * One animator per holder, reused across binds; it only runs after a loading bind and is
     * cancelled by the next non-loading one.
     */
    private final ValueAnimator rotationAnimation = ShoeOobeAnimationUtil.getRotationAnimation();

    /**
     * Kept in a field so the same instance can be passed to removeUpdateListener; a new lambda on
     * each bind would not match.
     */
    private final ValueAnimator.AnimatorUpdateListener radarAnimationListener = 
            animation -> onRotationUpdate(this, animation);

    public ShoeWorkoutCardViewHolder(@NotNull final View rootView) {
        super(rootView);
        context = rootView.getContext();
        binding = AtlasWorkoutCardViewBinding.bind(rootView);
    }

    public static void onRotationUpdate(
            final ShoeWorkoutCardViewHolder holder,
            final ValueAnimator animation) {
        // The animator must produce Float values for this cast to work.
        float rotationAngle = (float) animation.getAnimatedValue();
        holder.binding.atlasLifetimeStatsLoadingCountdownRing.setRotationAngle(rotationAngle);
    }

    @Override
    public void onBind(@NotNull final ShoeCard shoeCard) {
        // Other card types return early and leave the views as an earlier bind set them.
        if (!(shoeCard instanceof ShoeWorkoutCard)) {
            return;
        }
        ShoeWorkoutCard workoutCard = (ShoeWorkoutCard) shoeCard;

        boolean isLoading = workoutCard.isLoading();
        // Name and date turn INVISIBLE and keep their space, while the ring layout turns GONE when
        // not loading and so takes no space.
        binding.atlasWorkoutName.setVisibility(!isLoading ? View.VISIBLE : View.INVISIBLE);
        binding.atlasWorkoutDate.setVisibility(!isLoading ? View.VISIBLE : View.INVISIBLE);
        binding.progressCountdownRingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        
        if (isLoading) {
            binding.atlasLifetimeStatsLoadingCountdownRing.setShaderFactory(
                    UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784));
            rotationAnimation.addUpdateListener(radarAnimationListener);
            rotationAnimation.start();
        } else {
            // Stops a ring left spinning by an earlier loading bind of this recycled holder;
            // neither call fails if nothing was running.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            rotationAnimation.cancel();
        }

        // Text is set even while loading; the views are only invisible at that point.
        binding.atlasWorkoutName.setText(workoutCard.getNameString(context));
        binding.atlasWorkoutDate.setText(workoutCard.getDateString(context));

        boolean isEmpty = workoutCard.isEmpty();
        if (isEmpty) {
            // The text views keep their space as INVISIBLE, while the icon turns GONE and gives up
            // its space.
            binding.atlasWorkoutTime.setVisibility(View.INVISIBLE);
            binding.atlasWorkoutPace.setVisibility(View.INVISIBLE);
            binding.atlasWorkoutCadence.setVisibility(View.INVISIBLE);
            binding.atlasWorkoutIcon.setVisibility(View.GONE);
        } else {
            binding.atlasWorkoutTime.setVisibility(View.VISIBLE);
            binding.atlasWorkoutPace.setVisibility(View.VISIBLE);
            binding.atlasWorkoutCadence.setVisibility(View.VISIBLE);
            binding.atlasWorkoutIcon.setVisibility(View.VISIBLE);

            binding.atlasWorkoutTime.setText(workoutCard.getDurationString());
            binding.atlasWorkoutPace.setText(workoutCard.getPaceString(context));
            binding.atlasWorkoutCadence.setText(workoutCard.getCadenceString(context));
            binding.atlasWorkoutIcon.setImageResource(workoutCard.getIconRes());

            // Only non-empty binds attach the click listener; the empty branch leaves itemView's
            // listener as it was.
            itemView.setOnClickListener(v -> notifyWorkoutsClicked(this, v));
        }
    }

    public static void notifyWorkoutsClicked(
            final ShoeWorkoutCardViewHolder holder,
            final View v) {
        // The callback is read when the click happens; if it is null the click does nothing.
        final CardInteractionCallback cardInteractionCallback = holder.getCardCallback$mobile_app();
        if (cardInteractionCallback != null) {
            cardInteractionCallback.onInteraction("workouts", null);
        }
    }
}
