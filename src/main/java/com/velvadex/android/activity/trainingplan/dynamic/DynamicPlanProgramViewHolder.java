/*
 * Holds one row of the program list. bind fills a difficulty badge, the title, the duration text
 * and a two-line description from a TrainingPlanProgram, and sends taps on the row to the
 * ProgramOnClickListener along with the program currently bound.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanSelectListItemView;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

public class DynamicPlanProgramViewHolder extends RecyclerView.ViewHolder {

    private TextView recommendedProgram;
    private ProgramOnClickListener listener;
    private Drawable defaultRecommendedBackground;

    public DynamicPlanProgramViewHolder(View itemView, ProgramOnClickListener listener) {
        super(itemView);
        this.listener = listener;
        // Captures the layout's original badge background once, when the holder is created, so
        // that bind can restore it later.
        defaultRecommendedBackground = itemView.findViewById(R.id.tp_program_list_recommended_textview).getBackground();
    }

    public void bind(final TrainingPlanProgram program) {
        recommendedProgram = (TextView) itemView.findViewById(R.id.tp_program_list_recommended_textview);

        recommendedProgram.setText(program.getDifficulty());
        // Rows are recycled, and a non-recommended program paints the badge dark blue, so the
        // recommended branch must put back the original background or a reused row would stay dark
        // blue.
        if (!program.getDifficulty().equalsIgnoreCase(itemView.getResources().getString(R.string.tp_recommended))) {
            recommendedProgram.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.tpDarkBlue));
        } else {
            recommendedProgram.setBackground(defaultRecommendedBackground);
        }

        TrainingPlanSelectListItemView row = (TrainingPlanSelectListItemView) itemView.findViewById(R.id.tp_program_row);
        row.setHeader(program.getTitle());
        row.setSubHeader(program.getDurationDescription());
        row.setDescriptionTextNumLines(2);
        row.setDescriptionText(program.getDescription());

        // The click listener is replaced on every bind, so a tap always reports the program bound
        // now, not one from an earlier use of this row.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(program);
            }
        });
    }

    public interface ProgramOnClickListener {
        void onClick(TrainingPlanProgram program);
    }
}
