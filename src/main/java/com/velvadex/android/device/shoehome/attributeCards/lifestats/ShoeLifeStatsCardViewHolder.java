/*
 * Binds a ShoeLifeStatsCard to its layout. While the card is loading, a countdown ring spins and
 * the five stat containers are hidden; otherwise the animation is stopped and the stats shown.
 * Step counts are formatted with locale digit grouping, distances are printed as plain integers,
 * and any negative value becomes a placeholder string. The card's metric flag picks the km or
 * miles symbol for both distance labels. A click on the card is reported to the holder's card
 * callback as "lifeStats".
 */
package com.velvadex.android.device.shoehome.attributeCards.lifestats;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;
import com.velvadex.android.databinding.AtlasLifetimeStatsCardViewBinding;
import com.velvadex.android.device.UaCountDownRingUtil;
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder;
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback;

import java.text.NumberFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * View holder for the shoe lifetime stats card
 * Displays total steps, activity steps, activity distance, workout steps, and workout distance
 */
@StabilityInferred(parameters = 0)
public final class ShoeLifeStatsCardViewHolder extends ShoeCardViewHolder {

    public static final int $stable = 8;

    private final AtlasLifetimeStatsCardViewBinding binding;
    @NotNull
    private final Context context;

    /**
     * One animator per holder, reused across binds; onBind starts it for a loading card and
     * cancels it otherwise, so it only runs while the last bound card was loading.
     */
    private final ValueAnimator rotationAnimation = ShoeOobeAnimationUtil.getRotationAnimation();

    /**
     * Kept in a field so removeUpdateListener gets the same instance that was added; a new lambda
     * on each bind would not match and could not be removed.
     */
    private final ValueAnimator.AnimatorUpdateListener radarAnimationListener = 
            animation -> onRotationUpdate(this, animation);

    public ShoeLifeStatsCardViewHolder(@NotNull final View rootView) {
        super(rootView);
        context = rootView.getContext();
        binding = AtlasLifetimeStatsCardViewBinding.bind(rootView);
    }

    /**
     * Casts the animated value to float, so the animator must produce Float values; the value is
     * written directly as the ring's rotation angle.
     */
    public static void onRotationUpdate(
            final ShoeLifeStatsCardViewHolder holder,
            final ValueAnimator animation) {
        float rotationAngle = (float) animation.getAnimatedValue();
        holder.binding.atlasLifetimeStatsLoadingCountdownRing.setRotationAngle(rotationAngle);
    }

    @Override
    public void onBind(@NotNull final ShoeCard shoeCard) {
        // Other card types return early and leave the views as an earlier bind set them.
        if (!(shoeCard instanceof ShoeLifeStatsCard)) {
            return;
        }
        ShoeLifeStatsCard statsCard = (ShoeLifeStatsCard) shoeCard;

        boolean isLoading = statsCard.isLoading();
        if (isLoading) {
            binding.progressCountdownRingLayout.setVisibility(View.VISIBLE);
            binding.atlasLifetimeStatsLoadingCountdownRing.setShaderFactory(
                    UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784));
            // The listener is attached before start so the first animation frame already turns the
            // ring.
            rotationAnimation.addUpdateListener(radarAnimationListener);
            rotationAnimation.start();
        } else {
            // A recycled holder may still be spinning from an earlier loading bind; detaching and
            // cancelling here stops it, and neither call fails if nothing was running.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            rotationAnimation.cancel();
            binding.progressCountdownRingLayout.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps each container's space, so the card keeps its height
        // when loading ends.
        boolean hideStats = isLoading;
        binding.totalStepsStatsViewLayout.shoeLargeStatsContainer.setVisibility(
                !hideStats ? View.VISIBLE : View.INVISIBLE);
        binding.activityStepsStatsViewLayout.shoeStatsContainer.setVisibility(
                !hideStats ? View.VISIBLE : View.INVISIBLE);
        binding.activityDistanceStatsViewLayout.shoeStatsContainer.setVisibility(
                !hideStats ? View.VISIBLE : View.INVISIBLE);
        binding.workoutDistanceStatsViewLayout.shoeStatsContainer.setVisibility(
                !hideStats ? View.VISIBLE : View.INVISIBLE);
        binding.workoutStepsStatsViewLayout.shoeStatsContainer.setVisibility(
                hideStats ? View.INVISIBLE : View.VISIBLE);

        // Shown for any counter below zero, including the -1 each counter starts with.
        String defaultValue = context.getString(R.string.ua_devices_shoe_home_stats_empty_value);

        int totalSteps = statsCard.getTotalSteps();
        // With an English default locale, 1234567 is shown as "1,234,567".
        binding.totalStepsStatsViewLayout.largeStatValue.setText(
                totalSteps >= 0 ? formatSteps(totalSteps) : defaultValue);

        int activitySteps = statsCard.getActivitySteps();
        binding.activityStepsStatsViewLayout.statValue.setText(
                activitySteps >= 0 ? formatSteps(activitySteps) : defaultValue);

        int activityDistance = statsCard.getActivityDistance();
        // Distances skip number formatting, so 1234 is shown as "1234" with no grouping.
        binding.activityDistanceStatsViewLayout.statValue.setText(
                activityDistance >= 0 ? String.valueOf(activityDistance) : defaultValue);

        int workoutSteps = statsCard.getWorkoutSteps();
        binding.workoutStepsStatsViewLayout.statValue.setText(
                workoutSteps >= 0 ? formatSteps(workoutSteps) : defaultValue);

        int workoutDistance = statsCard.getWorkoutDistance();
        binding.workoutDistanceStatsViewLayout.statValue.setText(
                workoutDistance >= 0 ? String.valueOf(workoutDistance) : defaultValue);

        // Set labels
        String distanceUnit;
        // The symbol is passed as a format argument into both distance label strings further down.
        if (statsCard.isMetric()) {
            distanceUnit = context.getString(R.string.ua_devices_atlas_kilometers_symbol);
        } else {
            distanceUnit = context.getString(R.string.ua_devices_atlas_miles_symbol);
        }

        binding.totalStepsStatsViewLayout.largeStatLabel.setText(
                context.getString(R.string.ua_devices_shoe_home_total_steps));

        binding.activityStepsStatsViewLayout.statLabel.setText(
                context.getString(R.string.ua_devices_shoe_home_all_time_stats_activity_steps_label));

        binding.activityDistanceStatsViewLayout.statLabel.setText(
                context.getString(R.string.ua_devices_shoe_home_all_time_stats_activity_distance_label, distanceUnit));

        binding.workoutStepsStatsViewLayout.statLabel.setText(
                context.getString(R.string.ua_devices_shoe_home_all_time_stats_workout_steps_label));

        binding.workoutDistanceStatsViewLayout.statLabel.setText(
                context.getString(R.string.ua_devices_shoe_home_all_time_stats_workout_distance_label, distanceUnit));

        // Set on every matching bind, whether or not the card is loading.
        itemView.setOnClickListener(v -> notifyLifeStatsClicked(this, v));
    }

    public static void notifyLifeStatsClicked(
            final ShoeLifeStatsCardViewHolder holder,
            final View v) {
        // The callback is read when the click happens; if it is null the click does nothing.
        final CardInteractionCallback cardInteractionCallback = holder.getCardCallback$mobile_app();
        if (cardInteractionCallback != null) {
            cardInteractionCallback.onInteraction("lifeStats", null);
        }
    }

    @NotNull
    private String formatSteps(int steps) {
        // The default locale is read on each call, so a locale change shows up on the next bind.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        return format.format(steps);
    }
}
