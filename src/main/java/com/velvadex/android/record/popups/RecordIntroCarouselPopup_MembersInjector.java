/*
 * Fills the one injected field of RecordIntroCarouselPopup, its activity context, from a single
 * provider. showPopup casts that context to HostActivity, so the provider must supply the hosting
 * activity, and injection must finish before the popup is shown.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Marks the field as wanting the activity-qualified context, not the application one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordIntroCarouselPopup_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.RecordIntroCarouselPopup> {
  private final Provider<android.content.Context> contextProvider;

  private RecordIntroCarouselPopup_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.RecordIntroCarouselPopup> create(Provider<android.content.Context> contextProvider) {
    return new RecordIntroCarouselPopup_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.popups.RecordIntroCarouselPopup instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
  }

  // Sets the lateinit field directly, and reading context in the popup before this runs throws.
  @InjectedFieldSignature("com.velvadex.android.record.popups.RecordIntroCarouselPopup.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.record.popups.RecordIntroCarouselPopup instance, android.content.Context context) {
    instance.context = context;
  }
}
