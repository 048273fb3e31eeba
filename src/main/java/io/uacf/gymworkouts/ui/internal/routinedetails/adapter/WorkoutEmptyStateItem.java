/*
 * Groupie item for the routine's empty state. bind finds the header and subheader in the layout
 * named by getLayout, upper-cases the header when the adapter's config sets the stat-labels
 * all-caps flag, and styles both views through the adapter's style provider.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter;

import android.widget.TextView;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;
import io.uacf.gymworkouts.ui.internal.util.UiExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class WorkoutEmptyStateItem extends Item<GroupieViewHolder> {

  @NotNull private final RoutineDetailsRecyclerAdapter adapter;

  public WorkoutEmptyStateItem(@NotNull final RoutineDetailsRecyclerAdapter adapter) {

    super();

    this.adapter = adapter;
  }

  @Override
  public void bind(@NotNull final GroupieViewHolder viewHolder, final int position) {

    TextView headerTextView = (TextView) viewHolder.itemView.findViewById(R.id.empty_state_header);
    TextView subheaderTextView = (TextView) viewHolder.itemView.findViewById(R.id.empty_state_subheader);

    // Apply the all-caps setting from config, if present
    RoutineDetailsConfig config = adapter.getConfig();
    Boolean toUpperCase;
    // A null config or a null flag leaves the header's all-caps setting from the layout untouched;
    // only the header follows this flag, not the subheader.
    if (config != null && (toUpperCase = config.getStatLabelsAllCaps()) != null) {
      headerTextView.setAllCaps(toUpperCase.booleanValue());
    }

    // Set text styling from the style provider
    UacfStyleProvider styleProvider = adapter.getStyleProvider();
    // Without a style provider both views keep their layout styling.
    if (styleProvider != null) {
      UiExtensionsKt.applyStyles(headerTextView, styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_EMPTY_STATE_HEADER));
      UiExtensionsKt.applyStyles(subheaderTextView, styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_EMPTY_STATE_SUBHEADER));
    }
  }

  @Override
  public int getLayout() {
    return R.layout.gym_workouts_build_fragment_empty_state_item;
  }

  @NotNull
  public final RoutineDetailsRecyclerAdapter getAdapter() {
    return this.adapter;
  }
}
