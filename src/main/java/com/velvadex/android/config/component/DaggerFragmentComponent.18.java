package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment_MembersInjector;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.PrivacyErrorDialog;
import com.velvadex.android.activity.profile.ProfileEditFragment;
import com.velvadex.android.activity.profile.ProfileEditFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductButtonsController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_MembersInjector;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.premium.ProductFragment_MembersInjector;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_MembersInjector;
import com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment;
import com.velvadex.android.premium.nativePremiumUpgrade.PremiumUpgradeNativeFragment_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The implementation class is private and nested. Outside this file it is reachable only as a
 * FragmentComponent.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Fills the injectable fields of premium, privacy and profile screens. Nearly every dependency
   * is drawn from activityComponent on each call. Only the context and the three dialog providers
   * are held in fields here.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component that most inject methods dereference on every call. It must be set before
     * any injection runs.
     */
    private final ActivityComponent activityComponent;

    /**
     * get() is called once per member that needs a context, on every injection. Nothing in this
     * class keeps the result between calls.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Shared by both premium upgrade fragments, so they draw nag dialogs from the same binding.
     */
    private Provider<PremiumNagDialog> premiumNagDialogProvider;

    private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    /**
     * Returns the same instance it was given, so callers may drop the result. This dialog receives
     * only the five BaseDialogFragment members.
     */
    @CanIgnoreReturnValue
    private PremiumNagDialog injectPremiumNagDialog(PremiumNagDialog instance) {
      // checkNotNullFromComponent throws a NullPointerException if activityComponent returns null
      // here. A missing dependency therefore fails during injection, not later through a null
      // field in the dialog. Every wrapped activityComponent call in this class behaves the same
      // way.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumUpgradeDialog injectPremiumUpgradeDialog(PremiumUpgradeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // This is the second call to providesAnalyticsManager() for the same dialog. The base field
      // and this field hold one shared object only if the parent binding returns a single
      // instance.
      PremiumUpgradeDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // This context comes from providesContextProvider, not from the activityComponent
      // application context set above. The two may be different objects, so they are not
      // interchangeable.
      PremiumUpgradeDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumProductButtonsController injectPremiumProductButtonsController(
        PremiumProductButtonsController instance) {
      // The provider itself is passed, not a dialog taken from it. No PremiumUpgradeDialog is
      // built during this injection. Each get() the controller makes later builds and injects a
      // dialog at that moment, a new one unless the binding is scoped.
      PremiumProductButtonsController_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
      PremiumProductButtonsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumProductButtonsController_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumProductButtonsController_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      PremiumProductButtonsController_MembersInjector.injectGoogleBillingHelper(instance, googleBillingHelper());
      PremiumProductButtonsController_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PremiumProductButtonsController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumProductButtonsController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      PremiumProductButtonsController_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      PremiumProductButtonsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Needs only a context and the rollout manager.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeModelManager injectPremiumUpgradeModelManager(
        PremiumUpgradeModelManager instance) {
      PremiumUpgradeModelManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Only three members. The adapter and model manager passed in come from this component's own
     * helper methods, not straight from activityComponent.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragmentController injectPremiumUpgradeFragmentController(
        PremiumUpgradeFragmentController instance) {
      PremiumUpgradeFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeFragmentController_MembersInjector.injectAdapter(instance, premiumUpgradeRecyclerAdapter());
      PremiumUpgradeFragmentController_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      return instance;
    }

    /**
     * The BaseRecyclerAdapter image cache is set before the subclass context, following the
     * superclass-first order.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeRecyclerAdapter injectPremiumUpgradeRecyclerAdapter(
        PremiumUpgradeRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PremiumUpgradeRecyclerAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Six base members, then the nag-dialog provider, both controllers and the premium services.
     * Unlike the native variant, this fragment gets no upgrade-dialog provider.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragment injectPremiumUpgradeFragment(PremiumUpgradeFragment instance) {
      // Base-class fields are set before subclass fields, matching Dagger's superclass-first
      // member injection. New subclass members belong after the BaseFragment block.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Passed unresolved, so a nag dialog is created only when the fragment asks for one, and can
      // be created again each time.
      PremiumUpgradeFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeButtonsController(instance, premiumProductButtonsController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpgradeFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpgradeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PremiumUpgradeFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpgradeFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }

    /**
     * Same members as PremiumUpgradeFragment plus premiumUpgradeDialogProvider. A premium
     * dependency added to one of these two methods usually has to be added to the other.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeNativeFragment injectPremiumUpgradeNativeFragment(
        PremiumUpgradeNativeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentController());
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumUpgradeButtonsController(instance, premiumProductButtonsController());
      PremiumUpgradeNativeFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpgradeNativeFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpgradeNativeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PremiumUpgradeNativeFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpgradeNativeFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }

    /**
     * The six BaseFragment members plus the product helper only.
     */
    @CanIgnoreReturnValue
    private ProductFragment injectProductFragment(ProductFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ProductFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      return instance;
    }

    /**
     * Same five BaseDialogFragment members as PremiumNagDialog, with nothing subclass-specific.
     */
    @CanIgnoreReturnValue
    private PrivacyErrorDialog injectPrivacyErrorDialog(PrivacyErrorDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Same five BaseDialogFragment members as PremiumNagDialog, with nothing subclass-specific.
     */
    @CanIgnoreReturnValue
    private PrivacyAlertDialogFragment injectPrivacyAlertDialogFragment(
        PrivacyAlertDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Six base members, then the user manager and the unresolved privacy-dialog provider.
     */
    @CanIgnoreReturnValue
    private PrivacySettingsFragment injectPrivacySettingsFragment(PrivacySettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PrivacySettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // Passed unresolved, like the other dialog providers. No PrivacyDialog exists until the
      // fragment calls get().
      PrivacySettingsFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      return instance;
    }

    /**
     * The five BaseDialogFragment members, then the user manager the subclass needs.
     */
    @CanIgnoreReturnValue
    private PrivacyConsentSaveFailureAlertDialogFragment injectPrivacyConsentSaveFailureAlertDialogFragment(
        PrivacyConsentSaveFailureAlertDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      PrivacyConsentSaveFailureAlertDialogFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    /**
     * Height and weight formats and userProfilePhotoHack come from this component's helper
     * methods. Every other member comes from activityComponent and is null-checked.
     */
    @CanIgnoreReturnValue
    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ProfileEditFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ProfileEditFragment_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      ProfileEditFragment_MembersInjector.injectHeightFormat(instance, heightFormat());
      ProfileEditFragment_MembersInjector.injectWeightFormat(instance, weightFormat());
      ProfileEditFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      ProfileEditFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ProfileEditFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      ProfileEditFragment_MembersInjector.injectEmailVerificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEmailVerificationManager()));
      ProfileEditFragment_MembersInjector.injectUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      ProfileEditFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ProfileEditFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

  }
}
