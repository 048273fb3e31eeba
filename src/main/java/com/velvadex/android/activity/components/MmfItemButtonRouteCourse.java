/*
 * Shows a route course as a list item button. The main text is the course name and the extra text
 * is elevation difference and distance. Below that come a climbing category label and an award
 * block with the first achievement's badge and the point total. A thumbnail loads through
 * ImageCache when the course has one. All values are read from the CourseInfo each time
 * customizeView runs.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceElevationFormat;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.common.ImageCache;

public class MmfItemButtonRouteCourse extends MmfItemButton<CourseInfo> {

	public static final int MDPI_IMAGE_SIZE = 60;	// mdpi

	private CourseInfo course;
	private Context context;
	private AwardImageResolver awardImageResolver = new AwardImageResolver();
	
	/**
	 * MmfItemButtonRouteCourse Constructor
	 * 
	 * @param context
	 * @param course
	 * @param l
	 */
	public MmfItemButtonRouteCourse(Context context, CourseInfo course, MmfItemButton.OnClickListener<CourseInfo> l) {

		// Extra text is null here and filled in by customizeView.
		super(context, course.getCourseName(), null, true, course, l);
		
		this.context = context;
		this.course = course;	
	}

	/**
	 * Get Layout ID
	 */
	public int getLayoutId() {
		return R.layout.mmfitemroutecoursebutton;
	}

	/**
	 * Customize View
	 * @param v
	 */
	public void customizeView(View v) {

		DistanceElevationFormat deText = new DistanceElevationFormat();
		// The elevation difference comes first and the distance second, the same argument order
		// MmfItemButtonRoute uses.
		this.setExtraText(deText.format(course.getElevationDiff(), course.getDistance()));

		super.customizeView(v);
		
		// Climbing category
		final TextView categoryText = (TextView) v.findViewById(R.id.tvCatetory);
		if (categoryText != null){
			// The climbing category is inserted into the categoryLabel format string.
			categoryText.setText(String.format(this.context.getString(R.string.categoryLabel), course.getClimbCategory()));
			categoryText.setVisibility(View.VISIBLE);
		}
		
		final TextView awardPoints = (TextView) v.findViewById(R.id.awardPoints);
		if (awardPoints != null){
		
			// The award block shows if there is at least one achievement or nonzero points; for
			// example, 0 achievements and 50 points show the points text with no badge.
			if (course.getAchievementsSize() != 0 ||  course.getPoints() != 0){				
				
				// Show the badge of the first achievement
				if (course.getAchievementsSize() != 0){
					
					CourseInfo.AchievementInfo achievement = course.getAchievement(0);
					// Only the first achievement's badge is shown, as a drawable above the points
					// text.
					Drawable widthIcon = context.getResources().getDrawable(awardImageResolver.getAwardResourceId(achievement.getShortName()));
					awardPoints.setCompoundDrawablesWithIntrinsicBounds(null, widthIcon, null, null);
						
				} else {
					awardPoints.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				}
				
				// Deal with points
				if (course.getPoints() != 0){
					awardPoints.setText(this.context.getString(R.string.points, course.getPoints()));
					
				} else {
					// With zero points the text is cleared, leaving only the badge visible.
					awardPoints.setText(null);
				}
				
				awardPoints.setVisibility(View.VISIBLE);
	
				
			} else {
				awardPoints.setVisibility(View.GONE);
			}
		}
		

		// No thumbnail means the image view is left as the layout defines it.
		if (course.getCourseThumbnail() != null) {
			
			ImageView ivRoute = (ImageView)v.findViewById(R.id.ivMmfItemRoute);			
			if (ivRoute != null) {
				ImageCache.getInstance(context).loadImage(ivRoute, course.getCourseThumbnail());
			}
		}
	}
}
