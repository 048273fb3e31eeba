// Stand-in for com.github.mikephil.charting.renderer.Renderer (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
