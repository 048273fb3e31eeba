/*
 * Finds or lazily creates two overlay views inside an ad view, a horizontal progress bar and a
 * logo, looking each up by its id first so repeated calls reuse one view instead of adding
 * duplicates.
 */
package com.valtator.render;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;

public final class VideoAdRendererKt {
   @NotNull
   public static final ProgressBar getProgressBar(@NotNull NimbusAdView adView) {
      ProgressBar progressBar = (ProgressBar) adView.findViewById(R.id.nimbus_progress);
      if (progressBar == null) {
         ProgressBar newBar = new ProgressBar(adView.getContext(), null, android.R.attr.progressBarStyleHorizontal);
         // With a max of 100 and determinate mode, callers set progress as a percentage from 0 to
         // 100.
         newBar.setMax(100);
         newBar.setIndeterminate(false);
         // Setting this id is what lets the lookup above find this bar on the next call.
         newBar.setId(R.id.nimbus_progress);
         // The new bar takes no space until a caller shows it.
         newBar.setVisibility(View.GONE);
         newBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#039C9E")));
         // The bar fills the full width and sits at the bottom.
         adView.addView(newBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adView.getPx(3), Gravity.BOTTOM));
         progressBar = newBar;
      }

      return progressBar;
   }

   @NotNull
   public static final ImageView getLogo(@NotNull NimbusAdView adView) {
      ImageView imageView = (ImageView) adView.findViewById(R.id.nimbus_logo);
      if (imageView != null) {
         return imageView;
      }
      ImageView logo = new ImageView(adView.getContext());
      logo.setImageResource(R.drawable.ic_nimbus_logo);
      logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      logo.setAdjustViewBounds(true);
      // As with the progress bar, the id makes later calls return this logo instead of building
      // another.
      logo.setId(R.id.nimbus_logo);
      // Padding of 16 on the left and 8 at the bottom, scaled through getPx, insets the image
      // inside its 54 by 16 box.
      logo.setPadding(adView.getPx(16), 0, 0, adView.getPx(8));
      logo.bringToFront();
      // The logo sits in the lower start corner.
      adView.addView(logo, new FrameLayout.LayoutParams(adView.getPx(54), adView.getPx(16), Gravity.BOTTOM | Gravity.START));
      return logo;
   }
}
