package com.velvadex.mmdk;

/**
 * Attachment backed by a video hosted with an external provider.
 */
public interface VideoAttachment extends Attachment {
    public static enum Provider {
        OOYALA,
        UNKNOWN;
    }

    /**
     * Get the provider of the video.
     * This method returns null if the provider is unknown (ie: new provider was added)
     */
    public Provider getProvider();
    /**
     * Raw provider name, which remains readable even when getProvider cannot map it to an enum
     * value.
     */
    public String getProviderString();
    /**
     * The video's id as known to its provider.
     */
    public String getProviderId();

    /**
     * Image to show in place of the video before it plays.
     */
    public ImageUrl getThumbnailUrl();

    /**
     * Override Attachment, the attachment type is {@link Type#VIDEO}
     *
     * @return {@link Type#VIDEO}
     */
    @Override
    public Type getType();
}
