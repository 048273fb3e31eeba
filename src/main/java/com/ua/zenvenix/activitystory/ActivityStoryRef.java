package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

import unnamed.IllegalArgumentMessageThrower;

/**
 * Reference to a specific ActivityStory resource.
 */
public class ActivityStoryRef extends LinkEntityRef<ActivityStory> {

    /**
     * Requires a non-null id; an empty id still reaches here and yields a null href, since getHref
     * rejects empty ids while build only checks for null.
     */
    private ActivityStoryRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

//------------------------------------------------------------------------------------------------
    // Builders
//------------------------------------------------------------------------------------------------

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Builder class for creating activity story references.
     */
    public static class Builder extends BaseReferenceBuilder {

//------------------------------------------------------------------------------------------------
    // Members
//------------------------------------------------------------------------------------------------

        protected String id;

//------------------------------------------------------------------------------------------------
    // "Constructors"
//------------------------------------------------------------------------------------------------

        public Builder() {
            // The pattern handed to the base builder matches the one getHref formats, so an id of
            // "abc" gives "/activity_story/abc/".
            super("/activity_story/%s/");
        }

//------------------------------------------------------------------------------------------------
    // Getters
//------------------------------------------------------------------------------------------------

        public ActivityStoryRef build() {
            // Only null is rejected here; an empty id passes and produces a reference whose href
            // is null.
            if (id != null) {
                return new ActivityStoryRef(this);
            } else {
                IllegalArgumentMessageThrower.throwIllegalArgument(
                        "Id must be set to build gear reference");
                // Reached only if the thrower returns normally; callers should not expect a null
                // reference otherwise.
                return null;
            }
        }

        /**
         * Gets the href used by the build method in the EntityRef construction.
         * @return the href represented by this Builder, null if the id is unset or empty.
         */
        @Override
        public String getHref() {
            // Both null and empty ids give no href rather than "/activity_story//".
            if (id != null && !id.isEmpty()) {
                return String.format("/activity_story/%s/", id);
            } else {
                return null;
            }
        }

//------------------------------------------------------------------------------------------------
    // Setters
//------------------------------------------------------------------------------------------------

        /**
         * Sets the id of the activity story to associate with the reference.
         * @param id The identifier of the activity story.
         * @return this builder
         */
        public Builder setId(String id) {
            // No validation happens here; the id is checked only when build or getHref runs.
            this.id = id;
            return this;
        }

    }

}
