/*
 * Writes eleven injected fields of ActivityStoryFragment from Dagger providers. create takes one
 * provider per field in a fixed order, and the private constructor stores them. injectMembers then
 * calls get() on each provider and assigns the result through the matching static inject method.
 * Three of the fields (privacy dialog, status post item, friendship item) are themselves
 * javax.inject.Provider objects. For those, the fragment receives a factory and can ask for
 * instances later, instead of receiving one object at injection time. Fields are written in
 * declaration order, and a provider that throws stops the remaining writes.
 */
package com.velvadex.android.activity.feed.detail;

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
public final class ActivityStoryFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.feed.detail.ActivityStoryFragment> {
  // A provider of a provider: get() here returns the javax.inject.Provider that is stored in the
  // fragment, not a PrivacyDialog.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider;

  // Each single-object field is fetched once per injectMembers call. The fragment keeps that
  // object unless it is injected again or its own code replaces the field.
  private final Provider<com.velvadex.android.activity.social.SocialPhotoHelper> socialPhotoHelperProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  // PopupMenuHelper returns a new Builder on every read of builder, so the fragment gets a fresh
  // builder each time, whichever helper instance is injected.
  private final Provider<com.velvadex.android.activity.feed.PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider;

  // Like the privacy dialog, status post items arrive as a javax.inject.Provider. Whether each
  // get() on it yields a separate item depends on that binding's scope.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.feed.list.item.StatusPostItem>> statusPostItemProviderProvider;

  private final Provider<javax.inject.Provider<com.velvadex.android.activity.feed.list.item.FriendshipItem>> friendshipItemProviderProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // ModerationHelper keeps its reported or deleted ids in memory, per instance. The fragment sees
  // ids recorded by other screens only if this provider's binding hands out the same instance they
  // use.
  private final Provider<com.velvadex.android.activity.feed.ModerationHelper> moderationHelperProvider;

  private final Provider<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  // Only create can call this private constructor. Its parameters map one to one onto the fields,
  // in the same order.
  private ActivityStoryFragment_MembersInjector(Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider, Provider<com.velvadex.android.activity.social.SocialPhotoHelper> socialPhotoHelperProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.activity.feed.PopupMenuHelper> popupMenuHelperProvider, Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.feed.list.item.StatusPostItem>> statusPostItemProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.feed.list.item.FriendshipItem>> friendshipItemProviderProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.activity.feed.ModerationHelper> moderationHelperProvider, Provider<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
    this.privacyDialogProviderProvider = privacyDialogProviderProvider;
    this.socialPhotoHelperProvider = socialPhotoHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.statusPostItemProviderProvider = statusPostItemProviderProvider;
    this.friendshipItemProviderProvider = friendshipItemProviderProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.feed.detail.ActivityStoryFragment> create(Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider, Provider<com.velvadex.android.activity.social.SocialPhotoHelper> socialPhotoHelperProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.activity.feed.PopupMenuHelper> popupMenuHelperProvider, Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.feed.list.item.StatusPostItem>> statusPostItemProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.feed.list.item.FriendshipItem>> friendshipItemProviderProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.activity.feed.ModerationHelper> moderationHelperProvider, Provider<com.velvadex.android.analytics.ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
    return new ActivityStoryFragment_MembersInjector(privacyDialogProviderProvider, socialPhotoHelperProvider, imageCacheProvider, popupMenuHelperProvider, inputMethodManagerProvider, statusPostItemProviderProvider, friendshipItemProviderProvider, userManagerProvider, rolloutManagerProvider, moderationHelperProvider, activityFeedAnalyticsHelperProvider);
  }

  // Every field is written, even one that already holds a value, so calling this twice replaces
  // all eleven fields with newly fetched values.
  @Override
  public void injectMembers(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectPrivacyDialogProvider(instance, privacyDialogProviderProvider.get());
    injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    // Receives the factory, not an item, so right after injection no StatusPostItem has been
    // requested yet.
    injectStatusPostItemProvider(instance, statusPostItemProviderProvider.get());
    // Same as the status post provider: right after injection no FriendshipItem has been
    // requested.
    injectFriendshipItemProvider(instance, friendshipItemProviderProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    // This is the last write. After it, all eleven fields covered here are set, so fragment code
    // that reads them must run after injection.
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
  }

  // Stores the factory itself. Each later get() on it asks the binding for a PrivacyDialog, so
  // whether the dialog is new or shared depends on that binding's scope.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.socialPhotoHelper")
  public static void injectSocialPhotoHelper(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, com.velvadex.android.activity.social.SocialPhotoHelper socialPhotoHelper) {
    instance.socialPhotoHelper = socialPhotoHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.popupMenuHelper")
  public static void injectPopupMenuHelper(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, com.velvadex.android.activity.feed.PopupMenuHelper popupMenuHelper) {
    // A plain assignment with no checks; a null argument leaves the field null.
    instance.popupMenuHelper = popupMenuHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.inputMethodManager")
  public static void injectInputMethodManager(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, android.view.inputmethod.InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.statusPostItemProvider")
  public static void injectStatusPostItemProvider(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, javax.inject.Provider<com.velvadex.android.activity.feed.list.item.StatusPostItem> statusPostItemProvider) {
    instance.statusPostItemProvider = statusPostItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.friendshipItemProvider")
  public static void injectFriendshipItemProvider(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, javax.inject.Provider<com.velvadex.android.activity.feed.list.item.FriendshipItem> friendshipItemProvider) {
    instance.friendshipItemProvider = friendshipItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.userManager")
  public static void injectUserManager(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // Assigned as given, so the fragment holds whatever UserManager instance the binding supplies.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.moderationHelper")
  public static void injectModerationHelper(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, com.velvadex.android.activity.feed.ModerationHelper moderationHelper) {
    // Static and public, so a caller can set this one field alone, for example to give the
    // fragment the ModerationHelper that other screens also write to.
    instance.moderationHelper = moderationHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.detail.ActivityStoryFragment.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(com.velvadex.android.activity.feed.detail.ActivityStoryFragment instance, com.velvadex.android.analytics.ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }
}
