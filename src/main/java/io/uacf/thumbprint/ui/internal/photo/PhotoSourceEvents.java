/*
 * Defines the navigation events used while choosing an image source. Two invoke overloads return a
 * specific constant with data attached: REQUEST_PERMISSIONS with permission names, or
 * SHOW_EDIT_PHOTO with an image Uri. The data lives on the shared constant until it is
 * overwritten.
 */
package io.uacf.thumbprint.ui.internal.photo;

import android.net.Uri;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhotoSourceEvents {

	enum NavigationEvent {
		REQUEST_PERMISSIONS,
		SHOW_CHOOSER_DIALOG,
		SHOW_TAKE_PHOTO,
		SHOW_CHOOSE_PHOTO,
		SHOW_EDIT_PHOTO,
		FINISH_ACTIVITY;

		private static final EnumEntries<NavigationEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());
		/**
		 * Set only by invoke(Uri) or setImageUri; otherwise null.
		 */
		@Nullable
		private Uri imageUri;
		@Nullable
		private String[] permissionsToRequest;

		@NotNull
		public final NavigationEvent invoke(@Nullable String[] permissionsToRequest) {
			NavigationEvent event = REQUEST_PERMISSIONS;
			event.permissionsToRequest = permissionsToRequest;
			return event;
		}

		@NotNull
		public static EnumEntries<NavigationEvent> getEntries() {
			return $ENTRIES;
		}

		@Nullable
		public final Uri getImageUri() {
			return imageUri;
		}

		public final String @Nullable [] getPermissionsToRequest() {
			return permissionsToRequest;
		}

		@NotNull
		public final NavigationEvent invoke(@Nullable Uri imageUri) {
			// Calling invoke(uri) on any constant returns SHOW_EDIT_PHOTO carrying that uri, and a
			// null uri clears the earlier one.
			NavigationEvent event = SHOW_EDIT_PHOTO;
			event.imageUri = imageUri;
			return event;
		}

		public final void setImageUri(@Nullable Uri imageUri) {
			this.imageUri = imageUri;
		}

		public final void setPermissionsToRequest(@Nullable String[] permissionsToRequest) {
			this.permissionsToRequest = permissionsToRequest;
		}
	}
}
