/*
 * Reply kinds, each carrying the lowercase string that toString returns; for example, LIKES gives
 * like.
 */
package com.velvadex.mmdk;

public enum ActivityStoryReplyType
{
    COMMENTS("comment"), LIKES("like");

    private String value;

    private ActivityStoryReplyType(String value)
    {
        this.value = value;
    }

    public String toString()
    {
        return value;
    }
}
