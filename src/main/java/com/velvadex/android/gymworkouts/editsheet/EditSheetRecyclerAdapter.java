/*
 * Shows one row per set (template segment) of an exercise in an edit sheet, each holding one input
 * field per stat field of the segment's activity, and writes edited values back into both the
 * row's Item and the shared template builder from the model manager. Which row is expanded comes
 * from the adapter-level currentRow and selectedItem: bindData expands a row when it matches
 * either one, and most changes end with notifyDataSetChanged so every row rebinds against that
 * state. setData and setListener must be called before the list is shown or a row is touched,
 * since the list and callbacks are used without null checks. Moving between fields goes through
 * selectNextEditText, which relies on currentRowItem, set by the focus callback.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue;
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder;
import io.uacf.fitnesssession.sdk.model.activity.UacfField;
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({"Anonymous2MethodRef"})
public class EditSheetRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Inject GymWorkoutsFormatter gymWorkoutsFormatter;
    @Inject GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager;
    @Inject DurationFormat durationFormat;
    // A Provider rather than one row item, because bindData asks it for a row item for every stat
    // field each time a row is bound.
    @Inject Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider;
    // Used only to build the confirmation dialog in removeRow.
    @Inject Context context;

    // Rows in display order. An Item's index here is both the set number shown (index + 1) and the
    // index handed to its row items for setRowValue. The caller's list is stored as given, so
    // addEmptyItem and removeRow change that same list.
    private List<Item> data;
    private EditSheetListener listener;
    // The row being edited. bindData sets it for the row it expands, collapseRow sets it to null,
    // and selectNextEditText starts from it.
    private Item currentRow;
    /*
     * The segment of the set chosen for editing. Its row is kept expanded so the user doesn't
     * have to tap again to expand the row.
     */
    private UacfTemplateSegment selectedItem;
    // The field that last reported a focus change, gained or lost; selectNextEditText finds the
    // current column from it.
    private EditSheetEditTextRowItem currentRowItem;

    // Unit flag passed to every row item and to the formatter; toggleMetric flips it for all rows
    // at once.
    private boolean imperial;

    @Inject
    EditSheetRecyclerAdapter() {
    }

    // Returns this so setData, setListener and setSelectedItem can be chained.
    EditSheetRecyclerAdapter setData(List<Item> data) {
        this.data = data;
        return this;
    }

    EditSheetRecyclerAdapter setListener(EditSheetListener listener) {
        this.listener = listener;
        return this;
    }

    EditSheetRecyclerAdapter setSelectedItem(UacfTemplateSegment selectedItem) {
        this.selectedItem = selectedItem;
        return this;
    }

    void setImperial(boolean imperial) {
        this.imperial = imperial;
    }

    // Appends a row and makes it the one being edited: every existing row is flagged collapsed,
    // selectedItem is cleared so the old set no longer forces expansion, and currentRow points at
    // the new item so the rebind expands it. The item is only added to the list here, not to the
    // template builder.
    void addEmptyItem(Item item) {
        for (Item i : data) {
            i.rowExpanded = false;
        }
        item.rowExpanded = true;
        data.add(item);
        selectedItem = null;
        currentRow = item;
        notifyDataSetChanged();
    }

    // Removes the set at position from the list and the template, finding its group among the
    // builder's segment groups by segment id. A null id is logged and nothing is removed. The loop
    // does not stop at the first match, so every group holding the id is handled.
    void removeRow(final int position) {
        String segmentId = data.get(position).templateSegment.getId();
        if (segmentId == null) {
            String message = String.valueOf(data.get(position).templateSegment);
            MmfLogger.error(EditSheetRecyclerAdapter.class, "Null segment id: " + message);
            return;
        }
        // Fetched once so the dialog's delete action, run later, removes the group from this same
        // list before writing it back.
        final List<UacfTemplateSegmentGroup> segmentGroupSegments = gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments();
        for (final UacfTemplateSegmentGroup segmentGroup : segmentGroupSegments) {
            final UacfTemplateSegment segment = segmentGroup.findChildTemplateSegment(segmentId);
            if (segment != null) {
                // The set is the group's only one, so deleting it removes the whole exercise and
                // needs confirmation first.
                if (segmentGroup.getChildrenSegmentGroup().size() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MmfDialog);
                    builder.setTitle(R.string.delete_last_set)
                            .setMessage(R.string.this_will_remove_this_exercise)
                            .setOnCancelListener(dialog -> notifyDataSetChanged())
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                notifyDataSetChanged();
                            })
                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                // In this branch the data list is not changed; the host learns
                                // through onLastRowDeleted that the exercise is gone.
                                segmentGroupSegments.remove(segmentGroup);
                                gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(segmentGroupSegments);
                                listener.onLastRowDeleted();
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    // After the rebind the following sets renumber, e.g. removing position 1 of 3
                    // makes the old third set show 2.
                    data.remove(position);
                    notifyDataSetChanged();
                    segmentGroup.getChildrenSegmentGroup().remove(segment);
                    gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(segmentGroupSegments);
                }
            }
        }
    }

    // Only clears flags: bindData recomputes rowExpanded from selectedItem and currentRow, so a
    // row matching either is expanded again when it rebinds.
    void collapseAllRows() {
        for (Item i : data) {
            i.rowExpanded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Helper method to select the next field in the current set, or the next set.
     */
    void selectNextEditText() {
        // Example: with 3 fields, focus in column 0 or 1 moves to the next column; focus in column
        // 2 moves to the next row, whose rebind expands it and focuses its first field. On the
        // last field of the last row the host is told instead. currentRow must not be null.
        int lastColumnIndex = currentRow.rowItems.size() - 1;
        int currentColumnIndex = currentRow.rowItems.indexOf(currentRowItem);
        if (currentColumnIndex == lastColumnIndex) {
            if (data.indexOf(currentRow) < data.size() - 1) {
                currentRow = data.get(data.indexOf(currentRow) + 1);
                // Set along with currentRow so bindData expands the new row by its segment too.
                selectedItem = currentRow.templateSegment;
                notifyDataSetChanged();
            } else {
                listener.onLastSetLastRepEditCompleted();
            }
        } else {
            currentRow.rowItems.get(currentColumnIndex + 1).inputEditText.requestFocus();
        }
    }

    // Callbacks to the host: the whole group was deleted, a row collapsed, the final field of the
    // final set was passed, and every focus change of an input field.
    public interface EditSheetListener {
        void onLastRowDeleted();

        void onDismissKeyboard();

        void onLastSetLastRepEditCompleted();

        void onEditTextFocus(EditText editText, boolean hasFocus);
    }

    // Lets onBindViewHolder call bindData on the holder without knowing its concrete type.
    private static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bindData(@NonNull Item item);
    }

    // An inner, non-static class so binding and the listener can read and change the adapter's
    // data, currentRow, selectedItem and imperial and trigger a rebind.
    class ViewHolderItem extends ItemViewHolder {
        private final ImageView editSheetCollapseIndicator;
        private final View contentView;
        private final View rowHeader;
        private final LinearLayout rowHolder;
        private final TextView txtEditRoutineNumber;
        private final LinearLayout llEditRoutineDescription;

        boolean isExpanded = false;
        /**
         * One listener per holder, shared by all the row items it binds.
         */
        EditSheetEditTextRowItem.EditSheetEditTextRowItemListener editSheetEditTextRowItemListener = new EditSheetEditTextRowItem.EditSheetEditTextRowItemListener() {
            @Override
            public void onHasFocus(EditSheetEditTextRowItem editSheetEditTextRowItem, boolean hasFocus) {
                // Recorded on both gaining and losing focus.
                currentRowItem = editSheetEditTextRowItem;
                listener.onEditTextFocus(editSheetEditTextRowItem.inputEditText, hasFocus);
            }

            /*
             * When user finishes entering a value in the edit sheet, we need to update the segment
             * with the new value. We use the index to determine which row the value is coming from.
             */
            @Override
            public void setRowValue(FitnessSessionDataValue fitnessSessionDataValue, int index) {
                // The index is the one given to the row item through setIndex in bindData; an
                // index beyond the list is logged and ignored. The segment is rebuilt with only
                // the target of the edited field replaced; a field not among these five cases
                // leaves the targets as they were.
                if (data.size() > index) {
                    // Cleared before the summary is laid out again so old views don't pile up
                    // under the new ones.
                    llEditRoutineDescription.removeAllViews();

                    UacfTemplateSegmentBuilder segmentBuilder = new UacfTemplateSegmentBuilder().init(data.get(index).templateSegment, true);

                    switch (fitnessSessionDataValue.getField()) {
                        case REPETITIONS:
                            segmentBuilder.setRepetitionsStatTarget(new UacfRepetitionsStatTarget(fitnessSessionDataValue.getIntValue()));
                            break;
                        case LOAD:
                            segmentBuilder.setLoadStatTarget(new UacfLoadStatTarget(fitnessSessionDataValue.getFloatValue()));
                            break;
                        case ACTIVE_TIME:
                            segmentBuilder.setActiveTimeStatTarget(new UacfActiveTimeStatTarget(fitnessSessionDataValue.getFloatValue()));
                            break;
                        case DISTANCE:
                            segmentBuilder.setDistanceStatTarget(new UacfDistanceStatTarget(fitnessSessionDataValue.getFloatValue()));
                            break;
                        case SPEED:
                            segmentBuilder.setSpeedStatTarget(new UacfSpeedStatTarget(fitnessSessionDataValue.getFloatValue()));
                            break;
                    }

                    // build() is called twice: once for the row's Item and once for the template
                    // builder.
                    data.get(index).templateSegment = segmentBuilder.build();

                    // set value for segment in template
                    gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder().updateChildSegment(segmentBuilder.build());

                    // layout routine in background row
                    gymWorkoutsFormatter.layout(true, llEditRoutineDescription, segmentBuilder, imperial);
                } else {
                    MmfLogger.error(EditSheetRecyclerAdapter.class, "Tried to set row value for index that does not exist");
                }
            }

            @Override
            public void toggleMetric(boolean setImperial) {
                // Adapter-wide, so every row rebinds with the new units.
                imperial = setImperial;
                notifyDataSetChanged();
            }
        };

        ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            this.editSheetCollapseIndicator = itemView.findViewById(R.id.editSheetCollapseIndicator);
            this.contentView = itemView.findViewById(R.id.itemContent);
            this.rowHeader = itemView.findViewById(R.id.rowHeader);
            this.rowHolder = itemView.findViewById(R.id.rowHolder);
            this.txtEditRoutineNumber = itemView.findViewById(R.id.txtEditRoutineNumber);
            this.llEditRoutineDescription = itemView.findViewById(R.id.llEditRoutineDescription);
        }

        @Override
        public void bindData(@NonNull Item item) {
            // A missing activity or field list is logged and the method returns before clearing
            // anything, so the holder keeps its earlier views.
            final UacfFitnessSessionActivity activity = item.templateSegment.getActivity();
            if (activity == null || activity.getOrderedStatFields() == null) {
                MmfLogger.error(EditSheetRecyclerAdapter.class,"Activity or fields were null. This should not happen");
                return;
            }

            rowHolder.removeAllViews();
            llEditRoutineDescription.removeAllViews();

            // selectedItem is cleared first so it no longer holds a row open; the row shown
            // expanded after the rebind is the one matched through currentRow, set by expandRow or
            // collapseRow.
            itemView.setOnClickListener((View v) -> {
                selectedItem = null;
                if (item.rowExpanded) {
                    collapseRow();
                } else {
                    expandRow(data.indexOf(item));
                }
                //noinspection ConstantConditions
                item.rowExpanded = !item.rowExpanded;
            });

            // Set numbers appear only when there are two or more sets, e.g. with 3 sets the second
            // row shows 2.
            if (data.size() > 1) {
                txtEditRoutineNumber.setVisibility(View.VISIBLE);
                String rowNumber = String.valueOf((data.indexOf(item) + 1));
                txtEditRoutineNumber.setText(rowNumber);
            } else {
                txtEditRoutineNumber.setVisibility(View.GONE);
            }

            // Emptied so that after the loop rowItems holds exactly one item per stat field, in
            // field order; selectNextEditText depends on that order for its column indexes.
            data.get(getAdapterPosition()).rowItems.clear();

            for (final UacfField field : activity.getOrderedStatFields()) {
                final EditSheetEditTextRowItem editTextRowItem = editSheetEditTextRowItemProvider.get();

                editTextRowItem
                        .setImperial(imperial)
                        .setField(field)
                        .setIndex(data.indexOf(item))
                        .setListener(editSheetEditTextRowItemListener)
                        .setTag(activity.getOrderedStatFields().indexOf(field));
                // Focusing a field doesn't bring up the system soft keyboard; the focus change
                // still reaches the host through onEditTextFocus.
                editTextRowItem.inputEditText.setShowSoftInputOnFocus(false);

                String value = gymWorkoutsFormatter.getValueForType(field.getField(), new UacfTemplateSegmentBuilder().init(item.templateSegment, true), false, imperial);

                // A null value leaves the field empty; trim drops surrounding spaces from the
                // formatted text.
                if (value != null) editTextRowItem.inputEditText.setText(value.trim());

                rowHolder.addView(editTextRowItem);

                data.get(getAdapterPosition()).rowItems.add(editTextRowItem);
            }

            //If this is a set that the user wants to edit, set it to being expanded
            //noinspection ConstantConditions
            item.rowExpanded = item.templateSegment == selectedItem || item == currentRow;
            // rowExpanded was just recomputed, overriding any flag set earlier: a row is expanded
            // when it is currentRow, or when its segment is the very object held in selectedItem,
            // since == compares references. An expanded row becomes currentRow and its first field
            // asks for focus, which needs at least one stat field.
            if (item.rowExpanded) {
                currentRow = item;
                item.rowItems.get(0).inputEditText.requestFocus();
            }
            //noinspection ConstantConditions
            isExpanded = item.rowExpanded;
            //noinspection ConstantConditions
            contentView.setVisibility(item.rowExpanded ? View.VISIBLE : View.GONE);
            //noinspection ConstantConditions
            editSheetCollapseIndicator.setRotation(item.rowExpanded ? 0f : -90f);
            //noinspection ConstantConditions
            rowHeader.setBackgroundColor(item.rowExpanded
                    ? ContextCompat.getColor(itemView.getContext(), R.color.workouts_editsheet_row_header)
                    : ContextCompat.getColor(itemView.getContext(), R.color.headLineBackground));
            gymWorkoutsFormatter.layout(true, llEditRoutineDescription, new UacfTemplateSegmentBuilder().init(item.templateSegment, true), imperial);
        }

        /**
         * Collapses every row, then sets the clicked one as currentRow so the rebind expands only
         * that row; its content is shown at once rather than waiting for the rebind.
         */
        private void expandRow(int dataPosition) {
            collapseAllRows();
            contentView.setVisibility(View.VISIBLE);
            currentRow = data.get(dataPosition);
            notifyDataSetChanged();
        }

        /**
         * With currentRow null and selectedItem already cleared by the click, no row matches on
         * rebind, so every row draws collapsed; the host is then asked to hide the keyboard.
         */
        private void collapseRow() {
            currentRow = null;
            contentView.setVisibility(View.GONE);
            notifyDataSetChanged();
            listener.onDismissKeyboard();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolderItem(inflater.inflate(R.layout.edit_sheet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).bindData(data.get(i));
    }

    @Override
    public int getItemCount() {
        // Throws if setData was not called before the RecyclerView asks for the count.
        return data.size();
    }

    // One set row. templateSegment is replaced with a rebuilt segment on each edit, rowItems is
    // refilled on each bind, and rowExpanded starts true but bindData recomputes it.
    public static final class Item {
        UacfTemplateSegment templateSegment;
        List<EditSheetEditTextRowItem> rowItems = new ArrayList<>();
        boolean rowExpanded = true;

        public Item(UacfTemplateSegment templateSegment) {
            this.templateSegment = templateSegment;
        }
    }
}
