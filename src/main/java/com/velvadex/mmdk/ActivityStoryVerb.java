/*
 * Fixed set of seven verbs, from DO to POST, for activity stories.
 */
package com.velvadex.mmdk;

public enum ActivityStoryVerb
{
    DO,
    CREATE,
    TRACK,
    COMMENT,
    LIKE,
    FRIEND,
    POST
}
