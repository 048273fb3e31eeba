/*
 * Defines two shared Crouton banner styles that differ only in duration, for centred info messages
 * using the banner background and main text colours at a 48dp height.
 */
package com.velvadex.android.activity.components;

import android.annotation.SuppressLint;
import android.view.Gravity;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Style;

@SuppressLint("ResourceAsColor")
public class CroutonStyle {
	
	/**
	 * Banner shown for 3000 ms, after which Crouton hides it on its own.
	 */
	public static final Style INFO = new Style.Builder()
	.setConfiguration(new Configuration.Builder().setDuration(3000).build())
	.setHeight(Utils.dpToPx(48))
	.setBackgroundColor(R.color.mmfBackgroundBanner)
	.setTextColor(R.color.mmfMainText)
	.setGravity(Gravity.CENTER)
	.build();			
	
	/**
	 * A duration of -1 is Crouton's infinite duration, so this banner stays until it is hidden
	 * explicitly.
	 */
	public static final Style INFO_INFINITE = new Style.Builder()
	.setConfiguration(new Configuration.Builder().setDuration(-1).build())
	.setHeight(Utils.dpToPx(48))
	.setBackgroundColor(R.color.mmfBackgroundBanner)
	.setTextColor(R.color.mmfMainText)
	.setGravity(Gravity.CENTER)
	.build();
}
