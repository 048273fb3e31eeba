/*
 * Fills the durationFormat field of an existing row item from a Provider, either through
 * injectMembers or directly through the static injectDurationFormat, which the factory also calls.
 */
package com.velvadex.android.gymworkouts.editsheet;

import com.velvadex.android.activity.format.DurationFormat;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditSheetEditTextRowItem_MembersInjector implements MembersInjector<EditSheetEditTextRowItem> {
  private final Provider<DurationFormat> durationFormatProvider;

  public EditSheetEditTextRowItem_MembersInjector(Provider<DurationFormat> durationFormatProvider) {
    this.durationFormatProvider = durationFormatProvider;
  }

  public static MembersInjector<EditSheetEditTextRowItem> create(
      Provider<DurationFormat> durationFormatProvider) {
    return new EditSheetEditTextRowItem_MembersInjector(durationFormatProvider);
  }

  @Override
  public void injectMembers(EditSheetEditTextRowItem instance) {
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetEditTextRowItem.durationFormat")
  public static void injectDurationFormat(EditSheetEditTextRowItem instance,
      DurationFormat durationFormat) {
    // This direct write works because the field is package-visible and this class shares its
    // package.
    instance.durationFormat = durationFormat;
  }
}
