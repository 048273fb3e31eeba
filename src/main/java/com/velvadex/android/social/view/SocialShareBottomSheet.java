/*
 * A FrameLayout that paints its background as one white filled shape: a rectangle with rounded top
 * corners that starts caratHeight below the top, joined to a triangle whose tip touches the top
 * edge at the horizontal center. The three constructors each build the same anti-aliased fill
 * paint and read the corner radius and carat sizes from dimension resources. onDraw rebuilds the
 * combined path from the current size and fills it, then calls super.onDraw. onSizeChanged clears
 * triangleSet so that the triangle is rebuilt at the new width.
 */
package com.velvadex.android.social.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SocialShareBottomSheet extends FrameLayout {
   /**
    * In pixels, from getDimension, and applied only to the top-left and top-right corners.
    */
   private final float cornerRoundRadius;
   /**
    * Also serves as the rectangle's top offset, so the triangle fills exactly the band above the
    * rectangle.
    */
   private final float caratHeight;
   /**
    * Full width of the triangle's base; half of it, truncated to int, lies on each side of the
    * center.
    */
   private final float caratWidth;
   @NotNull
   private final Paint whitePaint;
   @NotNull
   private final Point topVertex = new Point();
   @NotNull
   private final Point leftVertex = new Point();
   @NotNull
   private final Point rightVertex = new Point();
   /**
    * False until the first draw and again after each size change; while it is true, onDraw reuses
    * trianglePath as it is.
    */
   private boolean triangleSet;
   @NotNull
   private final Path trianglePath = new Path();
   /**
    * Created on the first draw; left stays 0, and right and bottom are reset on every draw.
    */
   @Nullable
   private RectF rectangle;
   @NotNull
   private final Path rectanglePath = new Path();
   public static final int $stable = 8;

   // Draws a white sheet with rounded top corners and a carat pointing up at the horizontal center.
   @Override
   public void onDraw(@NotNull Canvas canvas) {
      // Example: with caratWidth 24.0 and a width of 300, rightX is 12 and centerX is 150, so the
      // base runs from x 138 to 162 at y caratHeight and the tip is at (150, 0). The vertices are
      // recomputed on every draw but only read when the triangle is rebuilt.
      int rightX = (int)(this.caratWidth / 2.0F);
      int centerX = this.getWidth() / 2;
      this.topVertex.x = centerX;
      this.topVertex.y = 0;
      this.leftVertex.x = centerX - rightX;
      this.leftVertex.y = (int)this.caratHeight;
      this.rightVertex.x = centerX + rightX;
      this.rightVertex.y = (int)this.caratHeight;
      // The triangle path is built on the first draw and rebuilt after a size change, so its
      // vertices use the current view width.
      if (!this.triangleSet) {
         this.trianglePath.reset();
         this.trianglePath.setFillType(Path.FillType.EVEN_ODD);
         // The contour is left open; a FILL paint closes it back to the tip.
         this.trianglePath.moveTo(this.topVertex.x, this.topVertex.y);
         this.trianglePath.lineTo(this.leftVertex.x, this.leftVertex.y);
         this.trianglePath.lineTo(this.rightVertex.x, this.rightVertex.y);
         this.triangleSet = true;
      }

      if (this.rectangle == null) {
         // Arguments are left, top, right, bottom, so only the top is fixed here at caratHeight.
         this.rectangle = new RectF(0.0F, this.caratHeight, 0.0F, 0.0F);
      }

      RectF rectangle = this.rectangle;
      if (rectangle != null) {
         rectangle.bottom = this.getHeight();
         rectangle.right = this.getWidth();
         this.rectanglePath.reset();
         // rectanglePath is rebuilt from scratch on every draw by copying the cached triangle, so
         // the rectangle follows the current width and height whatever triangleSet says.
         this.rectanglePath.addPath(this.trianglePath);
         // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
         // bottom-left; the last four are zero, so the bottom corners stay square.
         this.rectanglePath.addRoundRect(rectangle, new float[]{this.cornerRoundRadius, this.cornerRoundRadius, this.cornerRoundRadius, this.cornerRoundRadius, 0.0F, 0.0F, 0.0F, 0.0F}, Path.Direction.CW);
      }

      // The shape is drawn before super.onDraw, so anything the superclass draws lands on top of
      // the white fill.
      canvas.drawPath(this.rectanglePath, this.whitePaint);
      super.onDraw(canvas);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.triangleSet = false;
   }

   public SocialShareBottomSheet(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Paint paint = new Paint();
      // The int -1 is 0xFFFFFFFF in ARGB, which is opaque white.
      paint.setColor(-1);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      this.whitePaint = paint;
      this.cornerRoundRadius = this.getContext().getResources().getDimension(R.dimen.social_share_rounded_corner);
      this.caratHeight = this.getContext().getResources().getDimension(R.dimen.social_share_carat_height);
      this.caratWidth = this.getContext().getResources().getDimension(R.dimen.social_share_carat_width);
   }

   /**
    * These constructors do not chain to each other, so any change to the paint or the dimension
    * lookups must be repeated in all three.
    */
   public SocialShareBottomSheet(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint();
      paint.setColor(-1);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      this.whitePaint = paint;
      this.cornerRoundRadius = this.getContext().getResources().getDimension(R.dimen.social_share_rounded_corner);
      this.caratHeight = this.getContext().getResources().getDimension(R.dimen.social_share_carat_height);
      this.caratWidth = this.getContext().getResources().getDimension(R.dimen.social_share_carat_width);
   }

   public SocialShareBottomSheet(@NotNull Context context) {
      super(context);
      Paint paint = new Paint();
      paint.setColor(-1);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      this.whitePaint = paint;
      this.cornerRoundRadius = this.getContext().getResources().getDimension(R.dimen.social_share_rounded_corner);
      this.caratHeight = this.getContext().getResources().getDimension(R.dimen.social_share_carat_height);
      this.caratWidth = this.getContext().getResources().getDimension(R.dimen.social_share_carat_width);
   }
}
