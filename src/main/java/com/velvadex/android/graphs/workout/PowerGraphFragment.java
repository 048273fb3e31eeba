/*
 * Power line graph. It hands LineGraphFragment the power data type and title and marks the graph
 * as needing mvp. It also supplies the string resources for the power mvp title and description.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.R;
import com.velvadex.android.graphs.line.LineGraphFragment;
import com.velvadex.android.graphs.line.LineGraphHelper;

import javax.inject.Inject;

public class PowerGraphFragment extends LineGraphFragment
{
    @Inject
    public PowerGraphFragment()
    {
    }
    
    @Override
    public int getTitle()
    {
        return R.string.powerGraphTitle;
    }
    
    @Override
    public LineGraphHelper.GraphDataType getGraphType()
    {
        return LineGraphHelper.GraphDataType.POWER;
    }

    @Override
    public boolean requiresMvp()
    {
        // True, so both mvp text getters return string resources instead of 0.
        return true;
    }

    @Override
    protected int getMvpTitleText()
    {
        return R.string.mvpPowerUpSaleTitle;
    }

    @Override
    protected int getMvpDescriptionText()
    {
        return R.string.mvpPowerUpSaleDescription;
    }
}
