/*
 * Groupie item for the routine's name, instructions, privacy button and show-more control. Each
 * bind reads the name, instructions and privacy level from the adapter's template builder, and
 * uses the adapter's open mode and config to pick default text and visibility. The expanded state
 * lives in instructionsExpanded rather than in the view. The show-more listener calls
 * expandCollapseStateChanged, which stores the flag and notifies the adapter, and the next bind
 * pushes the flag back into ShowMoreView, so the state survives view recycling.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy;
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder;
import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode;
import io.uacf.gymworkouts.ui.internal.util.UiExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.Unreachable;

public final class WorkoutTitleAndNotesItem extends Item<GroupieViewHolder> {

  @NotNull private final RoutineDetailsRecyclerAdapter adapter;

  // are the instructions expanded?
  private boolean instructionsExpanded;

  public WorkoutTitleAndNotesItem(@NotNull final RoutineDetailsRecyclerAdapter adapter) {

    super();

    this.adapter = adapter;
  }

  /**
   * Records whether the workout instructions are expanded and notifies
   * the adapter that this item's group has changed.
   *
   * @param isExpanded true if the instructions are expanded, false otherwise
   */
  private final void expandCollapseStateChanged(final boolean isExpanded) {
    this.instructionsExpanded = isExpanded;
    // Notifying this item's group makes the adapter refresh it, which reruns bind with the new
    // flag.
    adapter.onChanged(adapter.getGroup(this));
  }

  @Override
  public void bind(@NotNull final GroupieViewHolder viewHolder, int position) {

    // connect to the name and notes views
    final TextView nameTextView = (TextView) viewHolder.itemView.findViewById(R.id.routine_name);
    final ExpandableTextView notesTextView = (ExpandableTextView) viewHolder.itemView.findViewById(R.id.routineDescription);
    final View moreOptionsButton = viewHolder.itemView.findViewById(R.id.showMore);
    View privacyDropButton = viewHolder.itemView.findViewById(R.id.privacyDropButton);
    ImageView privacyDropIcon = (ImageView) viewHolder.itemView.findViewById(R.id.gymWkosPrivacyDropIcon);

    // Set text styling from config
    UacfStyleProvider styleProvider = adapter.getStyleProvider();
    if (styleProvider != null) {
      // styleTextView looks the name and notes views up again by id and applies the name and
      // description styles.
      styleTextView(viewHolder, styleProvider);
    }

    UacfFitnessSessionTemplateBuilder builder = adapter.getFitnessSessionTemplateBuilder();

    // set the name and notes on the view from the template
    String templateName = builder.getName();
    // A blank name such as "  " counts as missing; outside the two listed modes the view keeps
    // whatever text it already held.
    if (templateName != null && !StringsKt.isBlank(templateName)) {
      nameTextView.setText(builder.getName());
    } else {
      // set default name
      List<RoutineDetailsMode> openModes = CollectionsKt.listOf(RoutineDetailsMode.ROUTINE_DETAILS, RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE);
      if (openModes.contains(adapter.getOpenMode())) {
        nameTextView.setText(nameTextView.getContext().getString(R.string.unnamed_routine));
      }
    }

    String templateText = builder.getInstructions();
    if (templateText != null && !StringsKt.isBlank(templateText)) {
      notesTextView.setText(builder.getInstructions());
      // Visibility is set explicitly because a reused view may have been hidden by an earlier
      // bind.
      notesTextView.setVisibility(View.VISIBLE);
    } else {
      // hide the empty notes in details modes
      List<RoutineDetailsMode> openModes = CollectionsKt.listOf(RoutineDetailsMode.ROUTINE_DETAILS, RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE);
      if (openModes.contains(adapter.getOpenMode())) {
        // In other modes empty notes stay in their current visibility.
        notesTextView.setVisibility(View.GONE);
      } 
    }

    int privacyIconResId;
    UacfFitnessSessionPrivacyPolicy privacyPolicy = builder.getPrivacyLevel();

    // Any value other than the three cases reaches Unreachable.fail, and bind returns before the
    // privacy button and show-more setup.
    switch (privacyPolicy) {
      case FRIENDS: 
        privacyIconResId = R.drawable.ic_privacy_friends;
        break; 
        
      case PUBLIC: 
        privacyIconResId = R.drawable.ic_privacy_public;
        break; 
        
      case PRIVATE: 
        privacyIconResId = R.drawable.ic_privacy_me;
        break; 
        
      default:
        Unreachable.fail();
        return;
    }

    privacyDropIcon.setImageResource(privacyIconResId);

    boolean flag; // has privacy enabled
    
    RoutineDetailsConfig config = adapter.getConfig();
    // The privacy button appears only when config enables it and the open mode is not one of the
    // two ignored modes; a null config hides it.
    if (config != null && (flag = config.getShowPrivacyOption())) {
      
      List<RoutineDetailsMode> ignoreModes = CollectionsKt.listOf(RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE, RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG);
      flag = !ignoreModes.contains(adapter.getOpenMode());
    
    } else {
      flag = false;
    }

    if (flag) {
      // show drop
      privacyDropButton.setVisibility(View.VISIBLE);
      // Clicks are forwarded to the adapter, which owns the privacy choice.
      privacyDropButton.setOnClickListener(clickedView -> adapter.onPrivacyIconClicked$velvadex_android());
    } else {
      // hide drop
      privacyDropButton.setVisibility(View.GONE);
    }

    // Instructions
    ShowMoreView showMoreView = (ShowMoreView) moreOptionsButton;
    
    // Restores the stored state before linking the notes view to the show-more control, so a
    // rebound row opens as it was left.
    showMoreView.setExpanded$velvadex_android(instructionsExpanded);
    notesTextView.setChangeStateObservable(showMoreView);
    
    if (CollectionsKt.listOf(RoutineDetailsMode.ROUTINE_DETAILS, RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG).contains(adapter.getOpenMode())) {
      
      // show expand/collapse button
      showMoreView.setVisibility(View.VISIBLE);
      // The listener is a Kotlin function type, so it returns Unit and receives the new state as a
      // boxed Boolean.
      showMoreView.setListener$velvadex_android(state -> {
        expandCollapseStateChanged((boolean) state);
        return Unit.INSTANCE;
      });
    
    } else {      
      // hide expand/collapse button
      showMoreView.setVisibility(View.GONE);
    }
  }

  @NotNull
  public final RoutineDetailsRecyclerAdapter getAdapter() {
    return adapter;
  }

  /**
   * Applies the name and description styles; bind calls it only when the adapter has a style
   * provider.
   */
  private void styleTextView(
      final GroupieViewHolder viewHolder, final UacfStyleProvider styleProvider) {

    // connect to the name and notes views
    final TextView nameTextView = (TextView) viewHolder.itemView.findViewById(R.id.routine_name);
    final TextView notesTextView = (TextView) viewHolder.itemView.findViewById(R.id.routineDescription);

    UiExtensionsKt.applyStyles(nameTextView,
        styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_ROUTINE_NAME));
    UiExtensionsKt.applyStyles(notesTextView,
        styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_ROUTINE_DESCRIPTION));
  }

  @Override
  public int getLayout() {
    return R.layout.gym_workouts_build_fragment_title_instructions_item;
  }
}
