package com.velvadex.mmdk;

import android.os.Parcelable;

import java.util.Map;

/**
 * Similar to an {@link ActivityStory}, an ActivityStoryTemplate provides an easy and meaningful way to convey a message
 * about all or most of the story's attributes (verb, actor, object, target, message).
 * The difference is conceptually, ActivityStories are only constructed after an action has occurred and
 * represents a factual occurrence of one or multiple user actions.
 * On the other hand, a Template is constructed prior to a user action occurring. It is a description of the potential result
 * of that action for the current user. i.e. friend suggestions, description of like story, etc...
 */
public interface ActivityStoryTemplate extends Parcelable
{

    /**
     * The normal string for the template, with {tokens} for replacing
     * i.e. you have an oar!
     * @return the raw template
     */
    public String getTitleTemplate();
    /**
     * Contains {tokens} that are filled from getMessageArgs, in the same way the title uses its
     * args.
     */
    public String getMessageTemplate();
    /**
     * Filled from getSubtitleArgs.
     */
    public String getSubtitleTemplate();

    /**
     * The arguments for the template key and their values to substitute
     * All args -MUST- be populated before the template object is returned.
     * {text:"I'm good"}
     * @return the map of choices.
     *      Map entry keys will be strings, entry values will be either Strings or Arrays of Strings
     */
    public Map<String, Object>getTitleArgs();
    /**
     * Map values are Strings or arrays of Strings, keyed by token name.
     */
    public Map<String, Object>getMessageArgs();
    /**
     * Every token in the subtitle template must have an entry here.
     */
    public Map<String, Object>getSubtitleArgs();

    /**
     * Returns a small icon that suggests the story type or what the story is about.
     * e.g. icon for like is a thumbs up, for friend is a heart
     * @return the small icon to recommend an appropriate icon for the story.
     */
    public ImageUrl getIconUrl();
}
