package com.velvadex.android.activity.friend.model;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class FriendsConverter {

    public static final int $stable = 0;

    @NotNull
    public static final FriendsConverter INSTANCE = new FriendsConverter();


    private FriendsConverter() {
    }


    /**
     * Creates a string (text that is visible to user) from passed in model
     *
     * @param context context used to get strings for resources
     * @param model   string model for string creation
     *
     * @return string to display on information in item ui or null
     */
    @Nullable
    @JvmStatic
    public static String textFromFormat(@NotNull final Context context,
            @Nullable final FriendItemUserModel.FriendItemStringFormat model
    ) {
        final String result;

        // Formatted models are resolved against the context's resources, with both arguments
        // always passed to the format string.
        if (model instanceof FriendItemUserModel.FriendItemStringFormat.Formatted) {
            final FriendItemUserModel.FriendItemStringFormat.Formatted formatted =
                    (FriendItemUserModel.FriendItemStringFormat.Formatted) model;
            result = context.getString(formatted.getFormat(), formatted.getFirstArgument(), formatted.getSecondArgument());
        } else if (model instanceof FriendItemUserModel.FriendItemStringFormat.Raw) {
            // Return as is
            result = ((FriendItemUserModel.FriendItemStringFormat.Raw) model).getDisplayString();
        } else {
            // A null model, or any subtype other than Formatted and Raw, gives null, so callers
            // must handle a missing string.
            result = null;
        }

        return result;
    }
}
