// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
