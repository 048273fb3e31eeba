/*
 * Dagger members injector for FriendshipItem. It holds a provider of the profile photo manager,
 * and injectMembers() writes one instance into the item's userProfilePictureManager property.
 * FriendshipItem reads that property when it fetches a friend's photo. Injection must finish
 * before the item is bound, because reading the lateinit property earlier throws.
 */
package com.velvadex.android.activity.feed.list.item;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendshipItem_MembersInjector implements MembersInjector<com.velvadex.android.activity.feed.list.item.FriendshipItem> {
  // Named after FriendshipItem's property userProfilePictureManager rather than the manager's
  // type. The field signature on the setter below must name that same property.
  private final Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePictureManagerProvider;

  private FriendshipItem_MembersInjector(Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePictureManagerProvider) {
    this.userProfilePictureManagerProvider = userProfilePictureManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.feed.list.item.FriendshipItem> create(Provider<com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager> userProfilePictureManagerProvider) {
    return new FriendshipItem_MembersInjector(userProfilePictureManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.feed.list.item.FriendshipItem instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectUserProfilePictureManager(instance, userProfilePictureManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.FriendshipItem.userProfilePictureManager")
  public static void injectUserProfilePictureManager(com.velvadex.android.activity.feed.list.item.FriendshipItem instance, com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager userProfilePictureManager) {
    // Writes the lateinit property's backing field directly. Java can reach that field because the
    // Kotlin property is public.
    instance.userProfilePictureManager = userProfilePictureManager;
  }
}
