/*
 * Fills the imageCache and durationFormat fields of a BrandRoutineCardPagerAdapter that already
 * exists. injectMembers() pulls one value from each stored provider and hands it to the static
 * helpers, which simply assign the field; the factory in this package calls the same helpers
 * directly after constructing the adapter.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrandRoutineCardPagerAdapter_MembersInjector implements MembersInjector<BrandRoutineCardPagerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public BrandRoutineCardPagerAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; the providers are kept and queried
   * anew on each injectMembers() call.
   */
  public static MembersInjector<BrandRoutineCardPagerAdapter> create(
      Provider<ImageCache> imageCacheProvider, Provider<DurationFormat> durationFormatProvider) {
    return new BrandRoutineCardPagerAdapter_MembersInjector(imageCacheProvider, durationFormatProvider);
  }

  @Override
  public void injectMembers(BrandRoutineCardPagerAdapter instance) {
    // Providers are read at injection time, so injecting the same adapter twice can replace both
    // fields with whatever the providers return at that moment.
    injectImageCache(instance, imageCacheProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  /**
   * Injects the given field with
   * {@link com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineCardPagerAdapter#imageCache}.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineCardPagerAdapter.imageCache")
  public static void injectImageCache(BrandRoutineCardPagerAdapter instance,
      ImageCache imageCache) {
    // Writes the field directly, which compiles only because the field is reachable from this
    // package; the value is stored as given, with no null check.
    instance.imageCache = imageCache;
  }

  /**
   * Injects the given field with
   * {@link com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineCardPagerAdapter#durationFormat}.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineCardPagerAdapter.durationFormat")
  public static void injectDurationFormat(BrandRoutineCardPagerAdapter instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
