/*
 * Holds the title and subtitle of one education screen as values fixed in the constructor and
 * returned unchanged by the getters.
 */
package com.ua.qualevel.ui.education;

/**
 * The texts of one Atlas education screen.
 */
public class AtlasEducationScreenModel {

    private final String title;
    private final String subTitle;

    public AtlasEducationScreenModel(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
