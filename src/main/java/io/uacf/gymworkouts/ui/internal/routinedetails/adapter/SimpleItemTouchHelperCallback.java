/*
 * Drives drag-to-reorder and swipe-left-to-delete for the routine details list through
 * ItemTouchHelper. getMovementFlags decides what each row allows. Activity header rows can be
 * dragged up or down only outside the grouped modes, and only when the template builder has more
 * than one top-level segment group child. Stat rows can be swiped left unless the adapter's
 * keyboard view is visible. A drag collapses the adapter's expandable groups in onSelectedChanged,
 * onMove hands positions to the adapter, and clearView posts a re-expand; a finished swipe deletes
 * through the view model. onChildDraw paints the coloured strip and delete label behind a swiped
 * row, using paints and a text measurement prepared once in the constructor.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder;
import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;
import io.uacf.gymworkouts.ui.internal.routinedetails.FitnessSessionTemplateBuilderEvent;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode;
import io.uacf.gymworkouts.ui.internal.util.UiUtils;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

  @NotNull private final Context context;

  @NotNull private final UacfStyleProvider styleProvider;

  @NotNull private final RoutineDetailsFragmentViewModel routineDetailsFragmentViewModel;

  @NotNull private final RoutineDetailsRecyclerAdapter adapter;

  /**
   * Delete label; it is measured once into textBound so onChildDraw can right-align it on every
   * frame without measuring again.
   */
  @NotNull private final String text;
  @NotNull private final Rect textBound;
  @NotNull private final Paint textPaint;
  /**
   * Set to CLEAR mode in the constructor and used by clearCanvas to erase pixels rather than paint
   * over them.
   */
  @NotNull private final Paint clearPaint;
  @NotNull private final ColorDrawable background;

  /**
   * Resolved colour int for the swipe strip, drawn through the shared background drawable.
   */
  private final int backgroundColor;

  public SimpleItemTouchHelperCallback(@NotNull final Context paramContext, @NotNull final UacfStyleProvider paramStyleProvider, @NotNull final RoutineDetailsFragmentViewModel paramViewModel, @NotNull final RoutineDetailsRecyclerAdapter paramAdapter) {

    super();

    context = paramContext;
    styleProvider = paramStyleProvider;
    routineDetailsFragmentViewModel = paramViewModel;
    adapter = paramAdapter;
    
    String tmpText = context.getString(R.string.delete_set);
    
    text = tmpText;
    textBound = new Rect();
    textPaint = new Paint();
    clearPaint = new Paint();
    background = new ColorDrawable();
    // As a colour int, -1 is opaque white, so this is the strip colour when no style is
    // configured.
    int tmpBackgroundColor = -1;
    
    UacfTextStyle textStyle = styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_DELETE_SET);
    if (textStyle != null) {
      tmpBackgroundColor = textStyle.getBackgroundColor();
    }
    
    // The style's value is treated as a colour resource id and resolved here; without a style the
    // raw -1 is kept as the colour itself.
    backgroundColor = textStyle != null ? ContextCompat.getColor(context, tmpBackgroundColor) : tmpBackgroundColor;
    
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(UiUtils.spToPx(14));
    // -1 again means opaque white, so the label is white on the strip.
    textPaint.setColor(-1);
    
    Typeface typeface = null;
    
    UacfTextStyle uacfTextStyleDeleteSet = styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_DELETE_SET);
    
    if (uacfTextStyleDeleteSet != null) {
      
      Integer fontResourceId = uacfTextStyleDeleteSet.getFontResId();
      
      if (fontResourceId != null) {
        typeface = ResourcesCompat.getFont(context, fontResourceId);
      }
    }

    // A null typeface, which results when there is no style or no font resource, leaves the paint
    // on the default typeface.
    textPaint.setTypeface(typeface);
    // textBound receives the label's pixel size at 14sp, which the x position in onChildDraw
    // needs.
    textPaint.getTextBounds(text, 0, text.length(), textBound);
    
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
  }

  @Override
  public boolean onMove(@NotNull final RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder source, @NotNull final RecyclerView.ViewHolder target) {

    // The adapter performs the reorder, and returning true tells ItemTouchHelper the move was
    // accepted.
    adapter.onItemMove$velvadex_android(source.getAdapterPosition(), target.getAdapterPosition());
    return true;
  }

  @Override
  public void onSwiped(@NotNull final RecyclerView.ViewHolder viewHolder, int direction) {

    // analytic tracking
    routineDetailsFragmentViewModel.getRoutineDetailsAnalyticsManager$velvadex_android().reportSetDeleted();

    // Undoes the grey that onChildDraw applied while the row was being swiped.
    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white)); // reset background color

    int previousPosition = viewHolder.getAdapterPosition() - 1;
    int nextPosition = viewHolder.getAdapterPosition() + 1;

    // When the swiped row lies directly between its activity header and the add-set row, it is the
    // only set, so the header item is passed to deleteSet instead. Example: header at 4, swiped
    // set at 5, add-set at 6 gives deleteSet(header).
    if (adapter.getItem(previousPosition) instanceof ActivityHeaderItem && adapter.getItem(nextPosition) instanceof AddSetItem) {
      Item activityHeaderItem = adapter.getItem(previousPosition);
      routineDetailsFragmentViewModel.deleteSet(activityHeaderItem);

    } else {
      Item activeStatRowItem = adapter.getItem(viewHolder.getAdapterPosition());
      routineDetailsFragmentViewModel.deleteSet(activeStatRowItem);
    }
  }

  @Override
  public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
    // Groups are collapsed when a drag starts, and clearView later re-expands them through
    // expandGroupsAfterDrag.
    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
      routineDetailsFragmentViewModel.getRoutineDetailsAnalyticsManager$velvadex_android().reportEditDragTapped();
      adapter.collapseAllExpandableGroups$velvadex_android();
    }

    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public int getMovementFlags(@NotNull final RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder viewHolder) {

    // In these modes headers are never draggable; any other mode, including a null LiveData value,
    // allows it.
    List<RoutineDetailsMode> groupedModes = CollectionsKt.listOf(RoutineDetailsMode.ROUTINE_DETAILS, RoutineDetailsMode.BRAND_ROUTINE_DETAILS, RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE);
    RoutineDetailsMode mode = routineDetailsFragmentViewModel.getRoutineDetailsMode$velvadex_android().getValue();
    boolean isModeGrouped = groupedModes.contains(mode);
    // Assumes every row's holder is a GroupieViewHolder; any other holder would throw
    // ClassCastException here.
    GroupieViewHolder groupieViewHolder = (GroupieViewHolder) viewHolder;
    int dragFlags = 0;
    
    if (!isModeGrouped && groupieViewHolder.getItem() instanceof ActivityHeaderItem) {
      FitnessSessionTemplateBuilderEvent event = routineDetailsFragmentViewModel.getTemplateBuilderEvent$velvadex_android().getValue();
      
      if (event != null) {
        UacfFitnessSessionTemplateBuilder builder = event.getTemplateBuilder();
        
        if (builder != null) {
          Collection children = builder.getTopLevelSegmentGroupChildren();

          // A single child leaves nothing to reorder. Example: a size of 1 keeps dragFlags at 0,
          // while a size of 2 allows UP | DOWN.
          if (children != null && children.size() > 1) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
          }
        }
      }
    }

    int swipeFlags = 0;
    if (((GroupieViewHolder) viewHolder).getItem() instanceof ActiveStatRowItem) {
      swipeFlags = ItemTouchHelper.LEFT;
    }

    // Disable swipe flags to remove option to delete items if keyboard is visible
    if (adapter.getKeyboardView().getVisibility() != View.VISIBLE) {
      return makeMovementFlags(dragFlags, swipeFlags);
    } else {
      return makeMovementFlags(dragFlags, 0);
    }
  }

  @Override
  public void onChildDraw(@NotNull final Canvas canvas, @NotNull final RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

    View itemView = viewHolder.itemView;

    // Check if the item has been swiped yet, otherwise clear canvas
    if (dX == 0.0F && !isCurrentlyActive) {
      // The row is at rest and no finger is on it, so the strip area is cleared, the row goes back
      // to white, and super applies the plain offset.
      clearCanvas(canvas, (float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
      viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
      super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      return;
    }

    // Set background
    ColorDrawable background = this.background;
    background.setColor(backgroundColor);
    // The strip runs from the row's right edge leftward by the swipe distance, since dX is
    // negative for a left swipe. Example: right = 1080 and dX = -300 give bounds 780 to 1080.
    background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
    background.draw(canvas);

    View v = viewHolder.itemView;
    float titleYPos;
    float titleXPos;
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // Grey marks the row as being swiped; onSwiped and the at-rest branch set it back to white.
      v.setBackgroundColor(context.getResources().getColor(R.color.ua_light_gray));

      // reset to flat elevation (remove shadow)
      viewHolder.itemView.setElevation(0.0f);
      viewHolder.itemView.setTranslationZ(0.0f);

      // Right-aligns the label 16dp from the row edge. Example: right 1080, text width 120 and
      // 16dp = 48px give x = 912.
      titleXPos = (float) itemView.getRight() - (float) textBound.width() - (float) UiUtils.dpToPx(16);
      // Baseline is the row's vertical centre plus 6dp, which brings the text roughly to the
      // middle; the height is halved with integer division.
      titleYPos = itemView.getTop() + (itemView.getBottom() - itemView.getTop()) / 2 + UiUtils.dpToPx(6);
      canvas.drawText(text, titleXPos, titleYPos, textPaint);
    } else {
      v.setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  @Override
  public void onChildDrawOver(@NotNull final Canvas canvas, @NotNull final RecyclerView recyclerView, @Nullable final RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

    // Outside a drag the row's shadow is flattened, so only a dragged row keeps the raised look
    // that ItemTouchHelper gives it.
    if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
      if (viewHolder != null) {
        if (viewHolder.itemView != null) {
          viewHolder.itemView.setElevation(0.0f);
        }
      }
      
      if (viewHolder != null) {
        if (viewHolder.itemView != null) {
          viewHolder.itemView.setTranslationZ(0.0f);
        }
      }
    }

    super.onChildDrawOver(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  @Override
  public float getSwipeThreshold(@NonNull @NotNull RecyclerView.ViewHolder viewHolder) {
    // 1.0 means the row must travel its whole width before a release counts as a swipe.
    return 1.0f;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    // Long press starts a drag, but only rows whose getMovementFlags gave drag flags will move.
    return true;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  private final void clearCanvas(final Canvas canvas, float left, float top, float right, float bottom) {
    canvas.drawRect(left, top, right, bottom, this.clearPaint);
  }

  @Override
  public void clearView(@NotNull final RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder viewHolder) {

    super.clearView(recyclerView, viewHolder);

    // Posting runs the re-expand on a later pass of the main loop, after ItemTouchHelper has
    // finished clearing the view.
    recyclerView.post(new Runnable() {
      public final void run() {
        SimpleItemTouchHelperCallback.expandGroupsAfterDrag(SimpleItemTouchHelperCallback.this);
      }
    });
  }

  /**
   * Re-expands only when the adapter reports a drag in progress, so clearView after a swipe leaves
   * the groups as they are.
   */
  public static void expandGroupsAfterDrag(final SimpleItemTouchHelperCallback callback) {
    // re-expand the groups only if a drag was in progress
    if (callback.adapter.getCurrentlyDragging$velvadex_android()) {
      callback.adapter.expandAllExpandableGroups$velvadex_android();
    }
  }
}
