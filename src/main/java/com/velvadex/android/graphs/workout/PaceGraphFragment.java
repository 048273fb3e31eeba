/*
 * Pace line graph. It gives LineGraphFragment the pace data type and its title string. It needs no
 * mvp, so both mvp text resources are 0.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.R;
import com.velvadex.android.graphs.line.LineGraphFragment;
import com.velvadex.android.graphs.line.LineGraphHelper;

import javax.inject.Inject;

public class PaceGraphFragment extends LineGraphFragment
{
    @Inject
    public PaceGraphFragment()
    {
    }
    
    @Override
    public int getTitle()
    {
        return R.string.paceGraphTitle;
    }
    
    @Override
    public LineGraphHelper.GraphDataType getGraphType()
    {
        return LineGraphHelper.GraphDataType.PACE;
    }

    @Override
    public boolean requiresMvp()
    {
        // False, so the mvp title and description getters below return 0.
        return false;
    }

    @Override
    protected int getMvpTitleText()
    {
        return 0;
    }

    @Override
    protected int getMvpDescriptionText()
    {
        return 0;
    }
}
