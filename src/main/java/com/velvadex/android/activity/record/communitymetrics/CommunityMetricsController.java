package com.velvadex.android.activity.record.communitymetrics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.CommunityMetricsRetrieved;
import com.velvadex.android.event.type.RecordStartedEvent;
import com.velvadex.android.record.popups.PopupFinishedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Drives the record-screen community metrics popup: fade in the container, widen it while the
 * distance counts up, fade the text in and out, then shrink and hide the container. The four views
 * must be set through the setters before any event arrives.
 */
public class CommunityMetricsController extends BaseController {

	@ForActivity
	@Inject
	Context context;
	@Inject
	CommunityMetricStorage communityMetricStorage;
	@Inject
	AnalyticsManager analyticsManager;
	@Inject
	RolloutManager rolloutManager;
	@Inject
	UserManager userManager;
	@Inject
	EventBus eventBus;

	private RelativeLayout communityMetrics;
	private TextView unitView;
	private TextView numberView;
	private TextView communityLabel;

	//show variable number based on overall amount of miles logged by community
	private final Double COMMUNITY_METRICS_LOWER_BOUND = 1e6;
	private final Double COMMUNITY_METRICS_MIDDLE_BOUND = 1e8;

	private final int ANIMATION_DURATION = 5000;
	private final int BEGINNING_METRICS_WIDTH = 50;
	private final int METERS_IN_KILOMETER = 1000;
	private final int NUM_MILLISECS_IN_SECOND = 1000;
	private final double METERS_IN_MILE = 1609.344;


	@Override
	public BaseController register() {
		eventBus.register(this);
		return this;
	}

	@Override
	public BaseController unregister() {
		eventBus.unregister(this);
		return this;
	}

	public CommunityMetricsController setCommunityMetricsContainer(RelativeLayout communityMetrics) {
		this.communityMetrics = communityMetrics;
		return this;
	}

	public CommunityMetricsController setCommunityMetricsNumberView(TextView number) {
		this.numberView = number;
		return this;
	}

	public CommunityMetricsController setCommunityMetricsUnitsView(TextView unit) {
		this.unitView = unit;
		return this;
	}

	public CommunityMetricsController setCommunityMetricsLabel(TextView label) {
		this.communityLabel = label;
		return this;
	}

	/**
	 * shows the community metrics view when the rollout allows it and the
	 * distance logged by the community is greater than 0.
	 * A PopupFinishedEvent is posted in either case.
	 */
	public void showCommunityMetrics() {
		boolean imperial = false;
		if (userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL) {
			imperial = true;
		}
		Double communityDistance = getTotalCommunityDistance(imperial);
		// When the rollout is off or the distance is not positive, nothing is shown, but the popup
		// still reports as finished so the popup sequence can continue.
		if (rolloutManager.shouldShowCommunityMetrics() && communityDistance > 0) {
			sendViewedMetricsAnalyticsEvent();
			AlphaAnimation animation = new AlphaAnimation(0f, 1f);
			// The fade runs for 1 s after a 1 s delay. Its listener starts the rest of the chain.
			animation.setDuration(1000);
			animation.setStartOffset(1000);
			animation.setAnimationListener(new MyCommunityMetricsFadeInAnimation(communityDistance));
			communityMetrics.setVisibility(View.VISIBLE);
			// Assumes the label resource has a format slot for the current year.
			communityLabel.setText(String.format(context.getResources().getString(R.string.community_metrics_details_label), Calendar.getInstance().get(Calendar.YEAR)));
			unitView.setText(context.getString(imperial ? R.string.mile : R.string.km).toUpperCase());
			communityMetrics.startAnimation(animation);
			communityMetrics.setOnClickListener(new MyCommunityMetricsOnClickListener());
		}
		// Posted on both paths, before the animations finish.
		eventBus.post(new PopupFinishedEvent());
	}

	/**
	 * @param communityDistance the distance logged by the community.
	 *                          This variable is used to determine the size that the metrics
	 *                          background box will increase to
	 * @return a new ResizeWidthAnimation used to control the width of metrics
	 * background box.
	 */
	public ResizeWidthAnimation createNewResizeWidthAnimation(Double communityDistance) {
		Resources r = context.getResources();
		// BEGINNING_METRICS_WIDTH and the target width are in dp and are converted to pixels here.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BEGINNING_METRICS_WIDTH, r.getDisplayMetrics());
		float finalPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getCommunityMetricsWidth(communityDistance), r.getDisplayMetrics());
		ResizeWidthAnimation anim = new ResizeWidthAnimation(communityMetrics, (int) px, (int) finalPX);
		anim.setInterpolator(new BounceInterpolator());
		anim.setDuration(1000);
		return anim;
	}

	/**
	 * this method creates the ValueAnimator responsible for the count
	 * up of the distance shown in the metrics view.
	 *
	 * @return the appropriate value animator
	 */
	public ValueAnimator createValueAnimator(Double communityDistance) {
		ValueAnimator va = new ValueAnimator();
		// Counts from the truncated distance up to 1500 more over ANIMATION_DURATION. Both values
		// are boxed Integers, which is why UserCounterValueAnimator casts to Integer. A distance
		// above Integer.MAX_VALUE is clamped by intValue.
		va.setObjectValues(communityDistance.intValue(), communityDistance.intValue() + 1500);
		va.addUpdateListener(this.new UserCounterValueAnimator());
		va.setDuration(ANIMATION_DURATION);

		return va;
	}

	/**
	 * Sends metrics analytics event when community metrics are displayed to the user
	 * Simply sends a generic event with the event name "community_metric_displayed"
	 */
	private void sendViewedMetricsAnalyticsEvent() {
		analyticsManager.trackGenericEvent("community_metric_displayed");
	}

	/**
	 * @return the current distance logged by the community, in miles or kilometers.
	 * This method extrapolates the total distance logged by the community,
	 * based on the last known aggregate and rate of change
	 */
	public Double getTotalCommunityDistance(boolean imperial) {
		Double aggregate = communityMetricStorage.getAggregate();
		// Elapsed seconds since the last stored request, found by integer division. For example
		// 90500 ms elapsed gives 90 s, so fractions of a second are dropped.
		long unixStartTime = (Calendar.getInstance().getTimeInMillis() - communityMetricStorage.getLastCommunityMetricsRequest()) / NUM_MILLISECS_IN_SECOND;
		Double rateOfChange = communityMetricStorage.getRateOfChange();
		// Assumes aggregate is in meters and rateOfChange is in meters per second. For example 2e9
		// + 30 * 90 = 2000002700 m.
		Double currentDistance = aggregate + rateOfChange * unixStartTime;
		// 2000002700 m is about 1242742 miles or 2000002.7 km. The bounds in
		// getCommunityMetricsWidth are compared against this converted value, not against meters.
		return currentDistance / (imperial ? METERS_IN_MILE : METERS_IN_KILOMETER);
	}

	/**
	 * This method is used to determine the end width purely
	 * based on the magnitude of the metrics number
	 *
	 * @param communityDistance the distance logged by the community
	 * @return the width.
	 */
	private int getCommunityMetricsWidth(Double communityDistance) {
		// Result is in dp: 170 below one million, 180 below one hundred million, and 190
		// otherwise. A larger number needs more digits and a wider box. The same value is reused
		// as the start width of the shrink animation.
		return (communityDistance < COMMUNITY_METRICS_LOWER_BOUND) ? 170 : ((communityDistance < COMMUNITY_METRICS_MIDDLE_BOUND) ? 180 : 190);
	}

	/**
	 * called when record has begun. Automatically hides the community metrics animation
	 * Called when the RecordStartedEvent is received
	 */
	@Subscribe
	public void onRecordStartedEvent(RecordStartedEvent startedEvent) {
		// Stops every running view animation before hiding, so the chain is cut short when
		// recording begins.
		clearAnimationWithoutListener(communityMetrics);
		clearAnimationWithoutListener(numberView);
		clearAnimationWithoutListener(unitView);
		clearAnimationWithoutListener(communityLabel);
		communityMetrics.setVisibility(View.GONE);
		eventBus.post(new PopupFinishedEvent());
	}

	private void clearAnimationWithoutListener(View view) {
		Animation animation = view.getAnimation();
		if (animation != null) {
			animation.setAnimationListener(null);
		}
		view.clearAnimation();
	}

	@Subscribe
	public void communityMetricsReceived(CommunityMetricsRetrieved communityMetricsRetrieved) {
		showCommunityMetrics();
	}

	/**
	 * animation listener that is responsible for fading out the
	 * community metrics container and removing it from the view
	 * this should happen after all other animations are done.
	 */
	private class EndCommunityMetricsAnimationListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The fade-out starts at the same moment the container is set to GONE.
			AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
			anim.setDuration(500);
			communityMetrics.startAnimation(anim);
			communityMetrics.setVisibility(View.GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

	}

	/**
	 * MyTextFadeInAnimationListener is responsible for
	 * starting up the shrinking of the container, which ends with the
	 * EndCommunityMetricsAnimationListener, as well as fading out all text
	 * within the community metrics container.
	 * this is started after the text has finished fading in
	 */
	private class MyTextFadeInAnimationListener implements Animation.AnimationListener {

		Double totalCommunityDistance;

		MyTextFadeInAnimationListener(Double communityDistance) {
			totalCommunityDistance = communityDistance;
		}

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			AnimationSet set = new AnimationSet(false);
			AlphaAnimation alpha = new AlphaAnimation(1, 0);
			// Waits ANIMATION_DURATION, which matches the count-up length, before fading the text
			// and shrinking the box. The count-up and the fade-in start at about the same time.
			alpha.setStartOffset(ANIMATION_DURATION);
			alpha.setDuration(1000);
			Resources r = context.getResources();
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getCommunityMetricsWidth(totalCommunityDistance), r.getDisplayMetrics());
			// Shrinks to 45 dp, slightly narrower than the 50 dp start width.
			float finalPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, r.getDisplayMetrics());
			ResizeWidthAnimation anim = new ResizeWidthAnimation(communityMetrics, (int) px, (int) finalPX);
			anim.setInterpolator(new AnticipateInterpolator());
			anim.setAnimationListener(new EndCommunityMetricsAnimationListener());
			anim.setStartOffset(ANIMATION_DURATION);
			anim.setDuration(1000);
			// One AlphaAnimation instance is shared by all three text views.
			numberView.startAnimation(alpha);
			unitView.startAnimation(alpha);
			communityLabel.startAnimation(alpha);
			set.addAnimation(anim);

			communityMetrics.startAnimation(set);
			// Set to GONE right after the animations start, so the delayed fade depends on the
			// views still drawing their running animation.
			numberView.setVisibility(View.GONE);
			unitView.setVisibility(View.GONE);
			communityLabel.setVisibility(View.GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	}

	/**
	 * UserCounterValueAnimator started when Community Metrics expands.
	 * Writes the current animated value, formatted with grouping,
	 * into the number view.
	 */
	private class UserCounterValueAnimator implements ValueAnimator.AnimatorUpdateListener {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			Integer value = (Integer) animation.getAnimatedValue();
			// Uses grouping separators for the default locale, for example 1,242,742.
			String formattedValue = String.format(Locale.getDefault(), "%,d", value);
			numberView.setText(formattedValue);
		}

	}

	/**
	 * listener for after resize width animation finish on community metrics view background
	 * when this finishes, metrics fade in then out
	 */
	private class MyResizeWidthAnimationListener implements Animation.AnimationListener {

		Animation newAnimation;

		MyResizeWidthAnimationListener(Animation _animation) {
			newAnimation = _animation;
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			numberView.setVisibility(View.VISIBLE);
			unitView.setVisibility(View.VISIBLE);
			communityLabel.setVisibility(View.VISIBLE);
			// The same fade-in instance is started on three views. Its end listener starts the
			// shrink phase.
			numberView.startAnimation(newAnimation);
			unitView.startAnimation(newAnimation);
			communityLabel.startAnimation(newAnimation);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

	}

	/**
	 * MyCommunityMetricsFadeInAnimation runs once the community metrics
	 * container has faded in; it starts the resize and count-up animations.
	 */
	private class MyCommunityMetricsFadeInAnimation implements Animation.AnimationListener {
		Double communityDistance;

		MyCommunityMetricsFadeInAnimation(Double communityDistance) {
			this.communityDistance = communityDistance;
		}

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animationArg) {
			// The resize grows the box from the start width to the target width. On its end the
			// text becomes visible and fades in, which then triggers the fade-out and shrink.
			ResizeWidthAnimation anim = createNewResizeWidthAnimation(communityDistance);
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
			anim.setAnimationListener(new MyResizeWidthAnimationListener(animation));
			animation.setAnimationListener(new MyTextFadeInAnimationListener(communityDistance));

			ValueAnimator valueAnimator = createValueAnimator(communityDistance);
			// The count-up starts at the same time as the resize, not after it.
			valueAnimator.start();
			communityMetrics.startAnimation(anim);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	}

	private class MyCommunityMetricsOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			analyticsManager.trackGenericEvent("community_metric_tapped", AnalyticsManager.mapOf("screen_name", "community_metric_view"));
		}
	}
}
