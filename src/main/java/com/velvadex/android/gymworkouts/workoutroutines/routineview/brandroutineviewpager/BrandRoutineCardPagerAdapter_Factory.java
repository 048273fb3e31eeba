/*
 * Builds BrandRoutineCardPagerAdapter objects in two steps: the no-argument constructor runs
 * first, then the image cache and duration format are written into its fields through the static
 * helpers of BrandRoutineCardPagerAdapter_MembersInjector. Both providers are stored at
 * construction and are only queried inside get().
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.ImageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandRoutineCardPagerAdapter_Factory implements Factory<BrandRoutineCardPagerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public BrandRoutineCardPagerAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  @Override
  public BrandRoutineCardPagerAdapter get() {
    // newInstance() leaves imageCache and durationFormat unset, so the two injector calls below
    // are what give the adapter its collaborators.
    BrandRoutineCardPagerAdapter instance = newInstance();
    BrandRoutineCardPagerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    BrandRoutineCardPagerAdapter_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static BrandRoutineCardPagerAdapter_Factory create(Provider<ImageCache> imageCacheProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new BrandRoutineCardPagerAdapter_Factory(imageCacheProvider, durationFormatProvider);
  }

  public static BrandRoutineCardPagerAdapter newInstance() {
    return new BrandRoutineCardPagerAdapter();
  }
}
