/*
 * Serves a ViewPager one card view per item. Items are appended with addCardItem, and
 * instantiateItem inflates and binds the card for a position, adds it to the container and returns
 * the root view itself as the page key. destroyItem removes that same view. addCardItem does not
 * call notifyDataSetChanged, and nothing here removes items.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCardItem;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.databinding.TrainingPlanCardViewBinding;
import com.velvadex.android.premium.PremiumManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan cards of one category: image, badge and name of each offering, with the premium
 * overlay on premium plans while the user is not premium. A tap reports the card.
 */
public class TrainingPlanCardPagerAdapter extends PagerAdapter {

    public interface TrainingPlanOnClickListener {
        void trainingPlanClicked(TrainingPlanCardItem item);
    }

    private final PremiumManager premiumManager;
    private final ImageCache imageCache;
    private final TrainingPlanOnClickListener listener;
    /**
     * Page order is order of addition: position n shows the nth item added.
     */
    private final List<TrainingPlanCardItem> cardItems = new ArrayList<>();

    public TrainingPlanCardPagerAdapter(PremiumManager premiumManager, ImageCache imageCache,
                                        TrainingPlanOnClickListener listener) {
        this.premiumManager = premiumManager;
        this.imageCache = imageCache;
        this.listener = listener;
    }

    public void addCardItem(TrainingPlanCardItem item) {
        cardItems.add(item);
    }

    @Override
    public int getCount() {
        return cardItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the root view as the key object, so a page matches
        // only its own view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final TrainingPlanCardItem item = cardItems.get(position);
        TrainingPlanOffering offering = item.getOffering();
        TrainingPlanCardViewBinding binding =
                TrainingPlanCardViewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        binding.titleText.setText(offering.getName());
        imageCache.loadImage(binding.trainingPlanImage, offering.getProfileImageTemplate());
        imageCache.loadImage(binding.trainingPlanBadge, offering.getChicletImageTemplate());
        // Premium status is read when the card is built, so a change of status shows only on cards
        // instantiated afterwards. For a premium item and a non-premium user the overlay is
        // visible; with a premium user it is gone; for a non-premium item it is always gone.
        boolean locked = item.isPremiumRequired() && !premiumManager.isPremiumFeatureEnabled();
        binding.trainingPlanMvpOverlay.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.cardView.setOnClickListener(v -> {
            // The listener may be null, in which case taps do nothing.
            if (listener != null) {
                listener.trainingPlanClicked(item);
            }
        });

        // The pager relies on instantiateItem to add the view itself; a view returned without
        // being added would leave the page empty.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
