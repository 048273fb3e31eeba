/*
 * Lists the actions reported back while an image source is chosen: permission results and how the
 * chooser dialog ended. Neither enum carries data.
 */
package io.uacf.thumbprint.ui.internal.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface PhotoSourceActions {

	enum NavigationAction {
		PERMISSIONS_GRANTED,
		PERMISSIONS_DENIED;

		private static final EnumEntries<NavigationAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

		@NotNull
		public static EnumEntries<NavigationAction> getEntries() {
			return $ENTRIES;
		}
	}

	/**
	 * DISMISSED is separate from the two selections, so closing the dialog without a choice can be
	 * handled on its own.
	 */
	enum SourceChooserDialogAction {
		DISMISSED,
		TAKE_PHOTO_SELECTED,
		CHOOSE_PHOTO_SELECTED;

		private static final EnumEntries<SourceChooserDialogAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

		@NotNull
		public static EnumEntries<SourceChooserDialogAction> getEntries() {
			return $ENTRIES;
		}
	}
}
