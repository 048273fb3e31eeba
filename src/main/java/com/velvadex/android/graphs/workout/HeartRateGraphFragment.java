/*
 * Heart rate line graph. It gives LineGraphFragment the heart-rate data type and its title and
 * marks the graph as needing mvp. It also returns the string resources for the heart-rate mvp
 * title and description.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.R;
import com.velvadex.android.graphs.line.LineGraphFragment;
import com.velvadex.android.graphs.line.LineGraphHelper;

import javax.inject.Inject;

public class HeartRateGraphFragment extends LineGraphFragment
{
    @Inject
    public HeartRateGraphFragment()
    {
    }
    
    @Override
    public int getTitle()
    {
        return R.string.heartRateGraphTitle;
    }
    
    @Override
    public LineGraphHelper.GraphDataType getGraphType()
    {
        return LineGraphHelper.GraphDataType.HEART_RATE;
    }

    @Override
    public boolean requiresMvp()
    {
        // True, which is why the mvp title and description getters return string resources rather
        // than 0.
        return true;
    }

    @Override
    protected int getMvpTitleText()
    {
        return R.string.mvpHeartRateUpSaleTitle;
    }

    @Override
    protected int getMvpDescriptionText()
    {
        return R.string.mvpHeartRateUpSaleDescription;
    }
}
