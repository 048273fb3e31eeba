package com.velvadex.mmdk;

/* This is used for Anchor pages. In that case, we are saying what type of template we want
 * used to render that anchor page.
 * When we send an HTML fragment, we need to know which template to use for that page. Based
 *  on page type, client can pick the template.
*/
public interface PageType extends Entity {
    /**
     * Title used to pick the rendering template for an anchor page.
     */
    String getTitle();
}
