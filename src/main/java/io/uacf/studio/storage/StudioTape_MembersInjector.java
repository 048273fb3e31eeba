/*
 * Fills StudioTape's studioTapeStorage field from a provider. create wraps the provider in an
 * injector. Each injectMembers call fetches a StudioTapeStorage from the provider and assigns it
 * through injectStudioTapeStorage, which can also be called directly with a ready value. The
 * StudioTape must already exist, and every call sets the field again.
 */
package io.uacf.studio.storage;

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
public final class StudioTape_MembersInjector implements MembersInjector<io.uacf.studio.storage.StudioTape> {
  private final Provider<io.uacf.studio.storage.StudioTapeStorage> studioTapeStorageProvider;

  private StudioTape_MembersInjector(Provider<io.uacf.studio.storage.StudioTapeStorage> studioTapeStorageProvider) {
    this.studioTapeStorageProvider = studioTapeStorageProvider;
  }

  public static MembersInjector<io.uacf.studio.storage.StudioTape> create(Provider<io.uacf.studio.storage.StudioTapeStorage> studioTapeStorageProvider) {
    return new StudioTape_MembersInjector(studioTapeStorageProvider);
  }

  @Override
  public void injectMembers(io.uacf.studio.storage.StudioTape instance) {
    // The provider is queried on each injection, so whether instances are shared depends on how
    // the provider is bound.
    injectStudioTapeStorage(instance, studioTapeStorageProvider.get());
  }

  @InjectedFieldSignature("io.uacf.studio.storage.StudioTape.studioTapeStorage")
  public static void injectStudioTapeStorage(io.uacf.studio.storage.StudioTape instance, io.uacf.studio.storage.StudioTapeStorage studioTapeStorage) {
    // This is a plain field write, so the field must be visible from this package.
    instance.studioTapeStorage = studioTapeStorage;
  }
}
