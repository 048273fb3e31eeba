/*
 * Shows one course achievement as a list item button. The title becomes the main text, a formatted
 * duration from its stats becomes the extra text, and the icon is resolved from the achievement's
 * short name. The achievement itself is also passed as the button's data for click listeners.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.api.data.CourseInfo;

public class MmfItemButtonAward extends MmfItemButton<CourseInfo.AchievementInfo> {

	private CourseInfo.AchievementInfo achievement;
	private AwardImageResolver awardImageResolver = new AwardImageResolver();
	
	/**
	 * MmfItemButtonAward Constructor
	 * @param c
	 * @param achievement
	 * @param l
	 */
	public MmfItemButtonAward(
			Context c, 
			CourseInfo.AchievementInfo achievement, 
			MmfItemButton.OnClickListener<CourseInfo.AchievementInfo> l) {
		
		super(
				c, 
				achievement.getTitle(), 
				extraText(achievement), 
				false, 
				achievement, 
				l);
		
		this.achievement = achievement;
	

	}
	
	/**
	 * Static because it runs inside the super(...) call, before instance fields exist; returns
	 * null when there are no stats or the duration is 0.
	 */
	private static String extraText(final CourseInfo.AchievementInfo achievement){
		String text = null;
		
		if (achievement.getStats() != null){
			
			final CourseInfo.AchievementStats stats = achievement.getStats();
			
			if (stats.getDuration() != 0){
				DurationFormat formater = new DurationFormat();
				// The duration is cast to int before DurationFormat turns it into text.
				text = formater.format((int) stats.getDuration());
			}
			
		}
		
		return text;
		
	}

	/**
	 * Get Layout ID
	 */
	@Override 
	public int getLayoutId() {
		return R.layout.mmfitemawardbutton;
	}	

	/**
	 * Customize View
	 * Shows the award icon resolved from the achievement's short name.
	 */
	public void customizeView(View v) {
		
		ImageView icon = (ImageView) v.findViewById(R.id.ivMmfItemAward);
		if(icon != null) {
			// A null short name clears the icon instead of resolving an award image.
			if (achievement.getShortName() != null) {
				icon.setImageResource(
						awardImageResolver.getAwardResourceId(achievement.getShortName()));
			} else {
				icon.setImageDrawable(null);
			}
		}
		super.customizeView(v);
	}
}
