/*
 * Dagger factory that builds the edit-sheet adapter: get() calls the no-argument constructor, then
 * sets the five injected fields through the members injector's static methods. Four providers are
 * resolved once per get() call, while the row-item provider is passed on as it is, so the adapter
 * can ask it for row items later. create() and newInstance() are static entry points that build
 * the factory or a bare adapter without injected fields.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSheetRecyclerAdapter_Factory implements Factory<EditSheetRecyclerAdapter> {
  /**
   * Each of the five providers feeds one injected field of the adapter, in the same order as in
   * get().
   */
  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider;

  private final Provider<Context> contextProvider;

  public EditSheetRecyclerAdapter_Factory(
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

  @Override
  public EditSheetRecyclerAdapter get() {
    // Fields are set after construction because the adapter's constructor takes no arguments; the
    // adapter isn't usable until all five are set.
    EditSheetRecyclerAdapter instance = newInstance();
    EditSheetRecyclerAdapter_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    EditSheetRecyclerAdapter_MembersInjector.injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    EditSheetRecyclerAdapter_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    // The provider itself is stored, not one row item, so each bind of a row can request its own.
    EditSheetRecyclerAdapter_MembersInjector.injectEditSheetEditTextRowItemProvider(instance, editSheetEditTextRowItemProvider);
    EditSheetRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory from the same five providers as the constructor.
   */
  public static EditSheetRecyclerAdapter_Factory create(
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider,
      Provider<Context> contextProvider) {
    return new EditSheetRecyclerAdapter_Factory(gymWorkoutsFormatterProvider, gymWorkoutTemplateModelManagerProvider, durationFormatProvider, editSheetEditTextRowItemProvider, contextProvider);
  }

  /**
   * Returns an adapter whose injected fields are all still null; get() fills them.
   */
  public static EditSheetRecyclerAdapter newInstance() {
    return new EditSheetRecyclerAdapter();
  }
}
