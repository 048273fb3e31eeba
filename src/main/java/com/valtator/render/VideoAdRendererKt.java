package com.valtator.render;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;

public final class VideoAdRendererKt {
   @NotNull
   public static final ProgressBar getProgressBar(@NotNull NimbusAdView $this$progressBar) {
      // The bar is created only when no view with this id exists in the ad view.
      ProgressBar progressBar = (ProgressBar) $this$progressBar.findViewById(R.id.nimbus_progress);
      if (progressBar == null) {
         ProgressBar newBar = new ProgressBar($this$progressBar.getContext(), null, android.R.attr.progressBarStyleHorizontal);
         // Progress uses a 0 to 100 scale, so callers pass a percentage.
         newBar.setMax(100);
         newBar.setIndeterminate(false);
         newBar.setId(R.id.nimbus_progress);
         // 8 is GONE, so the new bar takes no space until a caller shows it.
         newBar.setVisibility(8);
         newBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#039C9E")));
         // The bar fills the full width (-1 is MATCH_PARENT) and sits at the bottom (gravity 80).
         $this$progressBar.addView(newBar, new FrameLayout.LayoutParams(-1, $this$progressBar.getPx(3), 80));
         progressBar = newBar;
      }

      return progressBar;
   }

   @NotNull
   public static final ImageView getLogo(@NotNull NimbusAdView $this$logo) {
      // An existing logo view is reused. Otherwise one is built and added.
      ImageView imageView = (ImageView) $this$logo.findViewById(R.id.nimbus_logo);
      if (imageView != null) {
         return imageView;
      }
      ImageView logo = new ImageView($this$logo.getContext());
      logo.setImageResource(R.drawable.ic_nimbus_logo);
      logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      logo.setAdjustViewBounds(true);
      logo.setId(R.id.nimbus_logo);
      logo.setPadding($this$logo.getPx(16), 0, 0, $this$logo.getPx(8));
      // This is called before addView, while the logo has no parent.
      logo.bringToFront();
      // 8388691 is START|BOTTOM, which places the logo in the lower start corner.
      $this$logo.addView(logo, new FrameLayout.LayoutParams($this$logo.getPx(54), $this$logo.getPx(16), 8388691));
      return logo;
   }
}
