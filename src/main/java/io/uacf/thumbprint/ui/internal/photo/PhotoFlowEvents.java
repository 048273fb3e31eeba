/*
 * Defines the events the photo flow sends to its camera, crop and navigation steps.
 * NavigationEvent carries data: one invoke overload returns REQUEST_PERMISSIONS holding the
 * permission names, and the other returns DISPLAY_TAKE_PHOTO holding an animation flag. Both store
 * the data on the single shared constant, where it stays until replaced.
 */
package io.uacf.thumbprint.ui.internal.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhotoFlowEvents {

	enum CameraEvent {
		PERMISSIONS_GRANTED,
		CAPTURE_PICTURE;

		private static final EnumEntries<CameraEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

		@NotNull
		public static EnumEntries<CameraEvent> getEntries() {
			return $ENTRIES;
		}
	}

	enum CropImageEvent {
		CREATE_CROPPED_IMAGE;

		private static final EnumEntries<CropImageEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

		@NotNull
		public static EnumEntries<CropImageEvent> getEntries() {
			return $ENTRIES;
		}
	}

	enum NavigationEvent {
		REQUEST_PERMISSIONS,
		DISPLAY_EDIT_IMAGE,
		DISPLAY_TAKE_PHOTO,
		CHOOSE_FROM_GALLERY,
		FINISH_ACTIVITY;

		private static final EnumEntries<NavigationEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());
		/**
		 * Defaults to false and only changes through invoke(boolean) or the setter.
		 */
		private boolean animateTakePhoto;
		@Nullable
		private String[] permissionsToRequest;

		@NotNull
		public final NavigationEvent invoke(@Nullable String[] permissionsToRequest) {
			NavigationEvent event = REQUEST_PERMISSIONS;
			// The array reference itself is stored, so later changes to the caller's array show
			// through this getter.
			event.permissionsToRequest = permissionsToRequest;
			return event;
		}

		@NotNull
		public static EnumEntries<NavigationEvent> getEntries() {
			return $ENTRIES;
		}

		public final boolean getAnimateTakePhoto() {
			return animateTakePhoto;
		}

		public final String @Nullable [] getPermissionsToRequest() {
			return permissionsToRequest;
		}

		@NotNull
		public final NavigationEvent invoke(boolean animateTakePhoto) {
			// For example, invoke(true) on any constant returns DISPLAY_TAKE_PHOTO with
			// getAnimateTakePhoto() returning true.
			NavigationEvent event = DISPLAY_TAKE_PHOTO;
			event.animateTakePhoto = animateTakePhoto;
			return event;
		}

		public final void setAnimateTakePhoto(boolean animateTakePhoto) {
			this.animateTakePhoto = animateTakePhoto;
		}

		public final void setPermissionsToRequest(@Nullable String[] permissionsToRequest) {
			this.permissionsToRequest = permissionsToRequest;
		}
	}
}
