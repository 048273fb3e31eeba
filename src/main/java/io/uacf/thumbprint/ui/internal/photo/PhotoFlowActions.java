/*
 * Defines the actions that the photo flow's camera, crop and navigation steps report. CameraAction
 * and CropImageAction carry a payload: calling invoke on any constant returns TAP_TO_FOCUS or
 * CROPPED_IMAGE_CREATED, after storing the focus point or bitmap on that constant. Each enum
 * constant is one shared instance, so the payload stays on it until the next invoke or setter call
 * replaces it.
 */
package io.uacf.thumbprint.ui.internal.photo;

import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhotoFlowActions {

	enum CameraAction {
		REQUEST_PERMISSIONS,
		FLIP_CAMERA,
		FLASH_CHANGED,
		TAP_TO_FOCUS,
		CLOSE_PRESSED,
		TAKE_PICTURE,
		OPEN_GALLERY;

		/**
		 * getEntries returns this list, which is built once from values() in declaration order.
		 */
		private static final EnumEntries<CameraAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
		@Nullable
		private Pair<Integer, Integer> tapToFocusPoint;

		@NotNull
		public static EnumEntries<CameraAction> getEntries() {
			return $ENTRIES;
		}

		@Nullable
		public final Pair<Integer, Integer> getTapToFocusPoint() {
			return tapToFocusPoint;
		}

		/**
		 * Stores the focus point on TAP_TO_FOCUS: x value at first and y value at second.
		 */
		@NotNull
		public final CameraAction invoke(int x, int y) {
			CameraAction action = TAP_TO_FOCUS;
			// For example, invoke(120, 340) yields TAP_TO_FOCUS with a focus point whose first
			// value is 120 and second is 340, whichever constant invoke was called on.
			action.tapToFocusPoint = new Pair<>(x, y);
			return action;
		}

		public final void setTapToFocusPoint(@Nullable Pair<Integer, Integer> tapToFocusPoint) {
			this.tapToFocusPoint = tapToFocusPoint;
		}
	}

	enum CropImageAction {
		USE_IMAGE,
		UNDO,
		CROPPED_IMAGE_CREATED;

		private static final EnumEntries<CropImageAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
		@Nullable
		private Bitmap croppedImageBitmap;

		@NotNull
		public static EnumEntries<CropImageAction> getEntries() {
			return $ENTRIES;
		}

		@Nullable
		public final Bitmap getCroppedImageBitmap() {
			return croppedImageBitmap;
		}

		@NotNull
		public final CropImageAction invoke(@Nullable Bitmap croppedImageBitmap) {
			CropImageAction action = CROPPED_IMAGE_CREATED;
			// A null bitmap is stored as given, which clears any earlier bitmap on this constant.
			action.croppedImageBitmap = croppedImageBitmap;
			return action;
		}

		public final void setCroppedImageBitmap(@Nullable Bitmap croppedImageBitmap) {
			this.croppedImageBitmap = croppedImageBitmap;
		}
	}

	/**
	 * This enum has the same two constants as PhotoSourceActions.NavigationAction but is a
	 * separate type, so the two cannot be swapped.
	 */
	enum NavigationAction {
		PERMISSIONS_GRANTED,
		PERMISSIONS_DENIED;

		private static final EnumEntries<NavigationAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

		@NotNull
		public static EnumEntries<NavigationAction> getEntries() {
			return $ENTRIES;
		}
	}
}
