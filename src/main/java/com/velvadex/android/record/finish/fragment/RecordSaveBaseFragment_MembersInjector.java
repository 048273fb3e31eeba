/*
 * Fills the dependency fields of a RecordSaveBaseFragment from providers captured once at
 * construction. injectMembers calls each provider's get() and passes the result to a matching
 * static setter, which writes one field directly. The setters can also be called on their own to
 * set a single field without any provider. Whether fragments share these objects depends on each
 * provider's scope, since a fresh get() happens on every injection.
 */
package com.velvadex.android.record.finish.fragment;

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
public final class RecordSaveBaseFragment_MembersInjector implements MembersInjector<com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment> {
  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<com.velvadex.core.di.viewmodel.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.ui.controller.EditPhotoController> editPhotoControllerProvider;

  // Supplies the PhotoComposerStatHelper that is written into the editPhotoControllerStatHelper
  // field.
  private final Provider<com.velvadex.android.record.finish.PhotoComposerStatHelper> editPhotoControllerStatHelperProvider;

  // Private, so instances come only from create; the argument order here and in create must stay
  // the same, because all five parameters are providers of distinct types matched by position.
  private RecordSaveBaseFragment_MembersInjector(Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.core.di.viewmodel.ViewModelFactory> viewModelFactoryProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.ui.controller.EditPhotoController> editPhotoControllerProvider, Provider<com.velvadex.android.record.finish.PhotoComposerStatHelper> editPhotoControllerStatHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.editPhotoControllerProvider = editPhotoControllerProvider;
    this.editPhotoControllerStatHelperProvider = editPhotoControllerStatHelperProvider;
  }

  // Only captures the providers; nothing is built until injectMembers runs, so creating the
  // injector has no cost in dependencies.
  public static MembersInjector<com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment> create(Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.core.di.viewmodel.ViewModelFactory> viewModelFactoryProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.ui.controller.EditPhotoController> editPhotoControllerProvider, Provider<com.velvadex.android.record.finish.PhotoComposerStatHelper> editPhotoControllerStatHelperProvider) {
    return new RecordSaveBaseFragment_MembersInjector(activityTypeManagerHelperProvider, viewModelFactoryProvider, imageCacheProvider, editPhotoControllerProvider, editPhotoControllerStatHelperProvider);
  }

  // Called once per fragment instance; each call asks every provider again, so unscoped providers
  // give each fragment its own objects.
  @Override
  public void injectMembers(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance) {
    // Fields are set in this fixed order; if, say, the image cache provider throws,
    // activityTypeManagerHelper and viewModelFactory are already set while the last three stay
    // unset.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectEditPhotoController(instance, editPhotoControllerProvider.get());
    injectEditPhotoControllerStatHelper(instance, editPhotoControllerStatHelperProvider.get());
  }

  // Each setter assigns straight to the field, so these fields must not be private in
  // RecordSaveBaseFragment, which sits in this same package.
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  // Only the factory object is stored here; no view model is created during injection.
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment.viewModelFactory")
  public static void injectViewModelFactory(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance, com.velvadex.core.di.viewmodel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  // Stores the controller object as given; no method of it is called here.
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment.editPhotoController")
  public static void injectEditPhotoController(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance, com.velvadex.android.ui.controller.EditPhotoController editPhotoController) {
    instance.editPhotoController = editPhotoController;
  }

  // The field name comes from the string in the annotation, so renaming the field in
  // RecordSaveBaseFragment means this signature and setter must change with it.
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment.editPhotoControllerStatHelper")
  public static void injectEditPhotoControllerStatHelper(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance, com.velvadex.android.record.finish.PhotoComposerStatHelper editPhotoControllerStatHelper) {
    instance.editPhotoControllerStatHelper = editPhotoControllerStatHelper;
  }
}
