/*
 * Exposes ActivityStory media operations by subclassing MediaService and forwarding every
 * collaborator unchanged to its constructor; it adds no methods, so all behaviour comes from the
 * superclass.
 */
package com.velvadex.mmdk.internal.activitystory;

import android.content.Context;

import com.velvadex.mmdk.ActivityStory;
import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.internal.ConnectionFactory;
import com.velvadex.mmdk.internal.JsonParser;
import com.velvadex.mmdk.internal.MediaService;
import com.velvadex.mmdk.internal.net.UrlBuilder;

/**
 * Thin wrapper around MediaService for ActivityStory media.
 */
public class ActivityStoryImageService extends MediaService {
   public ActivityStoryImageService(final Context context,
                             final ConnectionFactory connFactory,
                             final UrlBuilder urlBuilder,
                             final JsonParser<ActivityStory> jsonParser,
                             final AuthenticationManager authManager) {

      // Only the parser's type is specific to activity stories here; the context, connection
      // factory, URL builder and authentication manager pass through as given.
      super(context, connFactory, urlBuilder, jsonParser, authManager);
   }
}
