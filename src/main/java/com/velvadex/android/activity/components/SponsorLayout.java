/*
 * Horizontal row that inflates the sponsor layout into itself. Each time it is attached to a
 * window, it shows itself or goes GONE depending on whether a sponsor is configured.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvadex.android.config.AppConfig;
import com.torvano.android2.R;

import javax.inject.Inject;

public class SponsorLayout extends LinearLayout
{
    /**
     * Not set by this class; it must be injected before the view is attached, because
     * onAttachedToWindow reads it outside edit mode.
     */
    @Inject protected AppConfig appConfig;

    public SponsorLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);

        LayoutInflater.from(context).inflate(R.layout.layout_sponsor_layout, this, true);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (isInEditMode())
        {
            // A layout editor performs no injection, so the hasSponsor resource flag decides
            // visibility instead.
            adjustVisibility(getResources().getBoolean(R.bool.hasSponsor));
        }
        else
        {
            adjustVisibility(appConfig.hasSponsor());
        }
    }

    private void adjustVisibility(boolean hasSponsor)
    {
        if (hasSponsor)
        {
            setVisibility(VISIBLE);
        }
        else
        {
            setVisibility(GONE);
        }
    }
}
