/*
 * Builds a row item for dependency injection. get constructs the view with a provided Context,
 * then sets its durationFormat field through the members injector, so that field is filled only
 * after the constructor and init have run.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;

import com.velvadex.android.activity.format.DurationFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSheetEditTextRowItem_Factory implements Factory<EditSheetEditTextRowItem> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public EditSheetEditTextRowItem_Factory(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  @Override
  public EditSheetEditTextRowItem get() {
    EditSheetEditTextRowItem instance = newInstance(contextProvider.get());
    EditSheetEditTextRowItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static EditSheetEditTextRowItem_Factory create(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new EditSheetEditTextRowItem_Factory(contextProvider, durationFormatProvider);
  }

  /**
   * Constructs without field injection; durationFormat stays null until injectDurationFormat is
   * called.
   */
  public static EditSheetEditTextRowItem newInstance(Context context) {
    return new EditSheetEditTextRowItem(context);
  }
}
