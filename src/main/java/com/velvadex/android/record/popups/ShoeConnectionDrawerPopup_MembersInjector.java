/*
 * Fills ShoeConnectionDrawerPopup's one injected field, the drawer controller, from a provider
 * passed to create. The popup's showPopup hands its device address to that controller, so
 * injectMembers must run before the popup is shown. The controller is fetched once for each
 * injectMembers call.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier list means the controller is bound without a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoeConnectionDrawerPopup_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.ShoeConnectionDrawerPopup> {
  // Held as a provider, so the controller is only looked up when injectMembers runs.
  private final Provider<com.velvadex.android.record.ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider;

  private ShoeConnectionDrawerPopup_MembersInjector(Provider<com.velvadex.android.record.ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider) {
    this.shoeConnectionDrawerControllerProvider = shoeConnectionDrawerControllerProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.ShoeConnectionDrawerPopup> create(Provider<com.velvadex.android.record.ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider) {
    return new ShoeConnectionDrawerPopup_MembersInjector(shoeConnectionDrawerControllerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.popups.ShoeConnectionDrawerPopup instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectShoeConnectionDrawerController(instance, shoeConnectionDrawerControllerProvider.get());
  }

  // Writes the lateinit field directly. A later call replaces the controller, and a read before
  // any call throws.
  @InjectedFieldSignature("com.velvadex.android.record.popups.ShoeConnectionDrawerPopup.shoeConnectionDrawerController")
  public static void injectShoeConnectionDrawerController(com.velvadex.android.record.popups.ShoeConnectionDrawerPopup instance, com.velvadex.android.record.ShoeConnectionDrawerController shoeConnectionDrawerController) {
    instance.shoeConnectionDrawerController = shoeConnectionDrawerController;
  }
}
