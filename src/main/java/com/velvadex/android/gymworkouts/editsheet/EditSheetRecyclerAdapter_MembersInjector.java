/*
 * Dagger members injector that sets the edit-sheet adapter's five @Inject fields on an already
 * built instance. injectMembers resolves four providers once per call and hands over the row-item
 * provider itself, then assigns each field through its own static method. Those static methods can
 * also be called directly, as the adapter's factory does, so both paths set the fields the same
 * way. Each @InjectedFieldSignature names the adapter field that a method writes. The methods
 * assign directly because those fields are package-private in the adapter, in the same package as
 * this class.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditSheetRecyclerAdapter_MembersInjector implements MembersInjector<EditSheetRecyclerAdapter> {
  /**
   * One provider per injected field of the adapter, kept for injectMembers.
   */
  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider;

  private final Provider<Context> contextProvider;

  public EditSheetRecyclerAdapter_MembersInjector(
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider,
      Provider<Context> contextProvider) {
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.editSheetEditTextRowItemProvider = editSheetEditTextRowItemProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static way to build the injector from the same five providers as the constructor.
   */
  public static MembersInjector<EditSheetRecyclerAdapter> create(
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider,
      Provider<Context> contextProvider) {
    return new EditSheetRecyclerAdapter_MembersInjector(gymWorkoutsFormatterProvider, gymWorkoutTemplateModelManagerProvider, durationFormatProvider, editSheetEditTextRowItemProvider, contextProvider);
  }

  @Override
  public void injectMembers(EditSheetRecyclerAdapter instance) {
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    // Passed on unresolved, unlike the other four, since the field's type is the provider.
    injectEditSheetEditTextRowItemProvider(instance, editSheetEditTextRowItemProvider);
    injectContext(instance, contextProvider.get());
  }

  /**
   * Sets the formatter the adapter uses for field values and row summaries.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetRecyclerAdapter.gymWorkoutsFormatter")
  public static void injectGymWorkoutsFormatter(EditSheetRecyclerAdapter instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  /**
   * Sets the manager whose template builder the adapter reads and writes when sets are edited or
   * removed.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetRecyclerAdapter.gymWorkoutTemplateModelManager")
  public static void injectGymWorkoutTemplateModelManager(EditSheetRecyclerAdapter instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  /**
   * Sets the duration formatter field.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetRecyclerAdapter.durationFormat")
  public static void injectDurationFormat(EditSheetRecyclerAdapter instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Stores the provider from which each bind of a row obtains its row items.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetRecyclerAdapter.editSheetEditTextRowItemProvider")
  public static void injectEditSheetEditTextRowItemProvider(EditSheetRecyclerAdapter instance,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider) {
    instance.editSheetEditTextRowItemProvider = editSheetEditTextRowItemProvider;
  }

  /**
   * Sets the Context used to build the delete confirmation dialog.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetRecyclerAdapter.context")
  public static void injectContext(EditSheetRecyclerAdapter instance, Context context) {
    instance.context = context;
  }
}
