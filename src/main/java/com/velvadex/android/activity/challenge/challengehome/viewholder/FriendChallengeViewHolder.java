/*
 * Binds one friend challenge, given as a MyChallengeModel, to a list-item card: the data-binding
 * model, a main image, a description built from a format and two date strings, a countdown label,
 * up to five member avatars with an extra-member count, and a rank row.
 * configureWithFriendChallenge is the entry point and acts only when the model's challenge type is
 * Friend. It then calls setDateRangeLabel and setupUserUris, and setupUserUris calls
 * setUriOnImageView once per avatar. Avatars load through the shared ImageCache from URLs built on
 * the SDK config's challenges base URL. The constructor sets the card width and avatar clipping
 * once per holder, so each later bind only sets content.
 */
package com.velvadex.android.activity.challenge.challengehome.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.challenge.model.ChallengeCountDown;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.databinding.ListItemFriendChallengeBinding;

import org.jetbrains.annotations.NotNull;

import unnamed.Unreachable;

@StabilityInferred(parameters = 0)
public final class FriendChallengeViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    @NotNull
    private final ImageCache imageCache;
    @NotNull
    private final UacfSdkConfig sdkConfig;
    @NotNull
    private final ListItemFriendChallengeBinding binding;

    public FriendChallengeViewHolder(@NotNull ImageCache imageCache, @NotNull UacfSdkConfig sdkConfig, @NotNull ListItemFriendChallengeBinding binding) {
        super(binding.getRoot());
        this.imageCache = imageCache;
        this.sdkConfig = sdkConfig;
        this.binding = binding;

        // The card spans 80% of the screen width
        binding.friendChallengeCardView.getLayoutParams().width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.8);
        // Clipping each avatar to its outline keeps the loaded image inside the view's outline
        // shape. It is set once here because the property stays on the view across binds.
        binding.friendChallengeFirstAvatarImageView.setClipToOutline(true);
        binding.friendChallengeSecondAvatarImageView.setClipToOutline(true);
        binding.friendChallengeThirdAvatarImageView.setClipToOutline(true);
        binding.friendChallengeFourthAvatarImageView.setClipToOutline(true);
        binding.friendChallengeFifthAvatarImageView.setClipToOutline(true);
    }

    /**
     * Fills the start/end text view from the model's active countdown: empty text when there is
     * none, a plural string for Timed, a fixed string for Untimed.
     */
    private final void setDateRangeLabel(MyChallengeModel model) {
        String string;
        ChallengeCountDown.CountDownType activeCountDownType = model.getActiveCountDownType();
        if (activeCountDownType == null) {
            // No active countdown sets the label to empty text, so text from a previous bind does
            // not remain.
            string = "";
        } else if (activeCountDownType instanceof ChallengeCountDown.CountDownType.Timed) {
           // The countdown value is passed twice, once to choose the plural form and once as the
           // format argument; e.g. a value of 3 picks the form for 3 and puts 3 into its
           // placeholder.
           string = binding.getRoot().getContext().getResources().getQuantityString(
                    ((ChallengeCountDown.CountDownType.Timed) activeCountDownType).getPluralsRes(),
                    ((ChallengeCountDown.CountDownType.Timed) activeCountDownType).getCountDownValue(),
                    ((ChallengeCountDown.CountDownType.Timed) activeCountDownType).getCountDownValue()
            );
            // Dereferencing the result makes a null string fail here with a NullPointerException
            // instead of reaching setText.
            string.getClass();
        } else if (activeCountDownType instanceof ChallengeCountDown.CountDownType.Untimed) {
            string = binding.getRoot().getContext().getString(
                    ((ChallengeCountDown.CountDownType.Untimed) activeCountDownType).getStringRes()
            );
            string.getClass();
        } else {
            // Any other CountDownType subtype leaves the method here without touching the label.
            Unreachable.unreachable();
            return;
        }

        binding.friendChallengeListItemStartEndTextView.setText(string);
    }

    /**
     * Calls clear on the cache for this view on every call, whether or not a new image follows.
     * The view is then hidden when the path is null or empty; otherwise it is shown and loaded
     * from the base URL with the path appended directly, with no separator added, so a path
     * "a.png" follows the base as is.
     */
    private final void setUriOnImageView(String data, ImageView imageView) {
        imageCache.clear(imageView);
        imageView.setVisibility((data == null || data.length() == 0) ? View.GONE : View.VISIBLE);
        if (data != null && data.length() != 0) {
            imageCache.loadImage(imageView, sdkConfig.getChallengesBaseUrl() + data);
        }
    }

    @SuppressLint("SetTextI18n")
    private final void setupUserUris(ChallengeModel.ChallengeType.Friend challengeType) {
        setUriOnImageView(challengeType.getFirstUserImageUri(), binding.friendChallengeFirstAvatarImageView);
        setUriOnImageView(challengeType.getSecondUserImageUri(), binding.friendChallengeSecondAvatarImageView);
        setUriOnImageView(challengeType.getThirdUserImageUri(), binding.friendChallengeThirdAvatarImageView);
        setUriOnImageView(challengeType.getFourthUserImageUri(), binding.friendChallengeFourthAvatarImageView);
        setUriOnImageView(challengeType.getFifthUserImageUri(), binding.friendChallengeFifthAvatarImageView);

        // The extra-member count view shows only when a count is present; otherwise it is GONE,
        // and its text is still set from the null value.
        binding.friendChallengeAdditionalUserCountTextView.setVisibility(challengeType.getAdditionalUserCount() != null ? View.VISIBLE : View.GONE);
        binding.friendChallengeAdditionalUserCountTextView.setText(challengeType.getAdditionalUserCount());
    }

    /**
     * Entry point for binding a row. Any challenge type other than Friend returns before anything
     * is set, so nothing on the card changes. Past that check, every cast to Friend succeeds.
     */
    public final void configureWithFriendChallenge(@NotNull MyChallengeModel challengeModel) {
        // Throws NullPointerException at once for a null model.
        challengeModel.getClass();

        ChallengeModel.ChallengeType challengeType = challengeModel.getChallengeType();
        if (!(challengeType instanceof ChallengeModel.ChallengeType.Friend)) {
            return;
        }

        // Hands the model to the layout's data-binding expressions; the fields below are set by
        // hand.
        binding.setModel(challengeModel);

        // The main image is a drawable resource id resolved with the root view's context;
        // AppCompatResources also handles vector drawables.
        Drawable drawable = AppCompatResources.getDrawable(
                binding.getRoot().getContext(),
                ((ChallengeModel.ChallengeType.Friend) challengeType).getMainImageResourceId()
        );
        binding.friendChallengeListItemLargeImageView.setImageDrawable(drawable);

        // The description is the type's format string, with the start and end date strings as its
        // first and second arguments.
        ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData listDescriptionData = ((ChallengeModel.ChallengeType.Friend) challengeType).getListDescriptionData();
        binding.friendChallengeListItemDescriptionTextView.setText(
                binding.getRoot().getContext().getString(
                        listDescriptionData.getTypeFormatId(),
                        listDescriptionData.getStartDateString(),
                        listDescriptionData.getEndDateString()
                )
        );
        setDateRangeLabel(challengeModel);

        setupUserUris((ChallengeModel.ChallengeType.Friend) challengeType);

        binding.friendChallengeListItemRankLinearLayout.setVisibility(((ChallengeModel.ChallengeType.Friend) challengeType).getUserRank() != null ? View.VISIBLE : View.GONE);

        TextView textView = binding.friendChallengeListItemRankTextView;
        Number userRank = ((ChallengeModel.ChallengeType.Friend) challengeType).getUserRank();
        String string = null;
        if (userRank != null) {
            int intValue = userRank.intValue();
            string = binding.getRoot().getContext().getString(intValue);
        }
        // A null rank leaves string null, and TextView treats null text as empty, so the hidden
        // rank row holds no text from an earlier bind.
        textView.setText(string);

    }

    @NotNull
    public final ListItemFriendChallengeBinding getBinding() {
        return binding;
    }

    @NotNull
    public final ImageCache getImageCache() {
        return imageCache;
    }

    @NotNull
    public final UacfSdkConfig getSdkConfig() {
        return sdkConfig;
    }
}
