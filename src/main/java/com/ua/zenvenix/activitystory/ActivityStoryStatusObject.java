/*
 * Describes a status story object by its text, its privacy setting and the mentions it carries.
 */
package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.privacy.Privacy;

import java.util.List;

/**
 * A status text a user posted.
 */
public interface ActivityStoryStatusObject extends ActivityStoryObject {

    String getText();

    Privacy getPrivacy();

    List<Mention> getMentions();
}
