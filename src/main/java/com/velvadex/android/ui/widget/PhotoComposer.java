/*
 * Shows one photo with three stat views laid over it, and lets the user pick the photo and select
 * stats to edit. The constructor stacks a center-cropped image, a gradient, a photo-count badge, a
 * one-page ViewPager of stats, an edit icon and a full-size click cover, in that order, so later
 * children sit on top. Setters change shared flags (hasImage, displayMode, editMode, editable) and
 * call notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the adapter then
 * inflates a new stat page that reads those flags. Taps go to DisplayClickListener in display mode
 * and to PhotoComposerListener when editable.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestListener;
import com.velvadex.android.R;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;

import java.util.ArrayList;
import java.util.List;

/**
 * The Photo Composer is a ViewGroup that displays a chosen Image,
 * and some set of stats on top of it.
 * These stats can be edited/removed, as well as their position in the view group.
 */
public class PhotoComposer extends FrameLayout {

    /**
     * Set only by setBaseImage, setBaseImageForShareAsync or setStats with a non-null cache, and
     * used by clear, drawBaseImage and every stat view, so one of those must run before an image
     * is drawn or cleared.
     */
    private ImageCache imageCache;	/** Cache to optimize loading images */
    /**
     * Kept so drawBaseImage can reload the same photo when the corner style changes.
     */
    private String baseImageUri;

    private final ImageView baseImage;	/** Image set by setBaseImage */
    private final ImageView gradImage;	/** Gradient drawn over the base image */
    private final ImageView multPhotoImage; /** Icon showing how many photos there are **/
    private final ViewPager layoutViewPager;  /** Pager that displays data with the adapter **/
    private ComposerViewAdapter adapter;
    /**
     * Inflated from a layout and shown only the first time an image is set outside display mode.
     */
    private final View editImage;
    /**
     * Added last, so when visible it covers every other child and takes taps before the stat page
     * can.
     */
    private View clickView;

    /**
     * The full list passed to setStats; only its first three entries are shown, through stat1 to
     * stat3.
     */
    private List<ComposerStatModel> stats;
    private RequestListener<Bitmap> mapCallback;

    private ComposerStatModel stat1;
    private ComposerStatModel stat2;
    private ComposerStatModel stat3;

    /**
     * Replaced each time the adapter builds a page; the stat click listener uses it to reset every
     * stat background.
     */
    private List<ComposerStatView> statViews;
    private View rootView;
    /**
     * Compared by reference, so after a page rebuild the old view never matches a newly inflated
     * one.
     */
    private View selectedView;

    /**
     * Last corner style drawn; drawBaseImage skips reloading when the requested style matches,
     * unless forced.
     */
    private boolean useRoundedCorners = true;
    private boolean hasImage;
    /**
     * When true, the edit icon and click cover stay hidden, the count badge can show, and taps go
     * to displayClickListener.
     */
    private boolean displayMode;
    /**
     * Read only when building a page, where it chooses the stat background; editable is what lets
     * taps select stats.
     */
    private boolean editMode;
    private boolean editable;
    private boolean editImageShownOnce;

    private PhotoComposerListener listener;
    private DisplayClickListener displayClickListener;     // Slightly different from listener, this is used when in displayMode

    /**
     * Read only by onMeasure; setMode just assigns it, so a new mode takes effect at the next
     * measure pass.
     */
    ComposerMode mode = ComposerMode.DEFAULT;

    /**
     * Display modes
     */
    public enum ComposerMode {
        EMPTY,
        SQUARE,
        RECTANGLE,
        DEFAULT
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (mode) {
            case EMPTY:
                // EMPTY parent gets it's default spec
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
            case SQUARE:
                // SQUARE child forces it's own square size
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;
            // RECTANGLE subtracts 400 from the size of the width MeasureSpec and keeps the
            // spec's mode bits.
            case RECTANGLE: // RECTANGLE height is the width spec minus 400
                // For example an EXACTLY 1080 width spec gives an EXACTLY 680 height; a 350 width
                // gives max(0, -50) = 0.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                        Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - 400),
                        MeasureSpec.getMode(widthMeasureSpec)));
                break;
            case DEFAULT:
                // DEFAULT child gets it's default spec
            default:
                // DEFAULT and any other value reuse the width spec for the height, so the composer
                // is measured as a square of its width.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
        }
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Constructor
     *
     * @param context
     */
    public PhotoComposer(Context context) {
        this(context, null, 0);
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     */
    public PhotoComposer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     *
     * @param context
     */
    public PhotoComposer(Context context, @Nullable AttributeSet attrs, int defaultStyle) {
        // All children are created here and never replaced; only their visibility, drawables and
        // the pager page change later.
        super(context, attrs, defaultStyle);

        // Create the base image and add it to the top of this View Group
        baseImage = new ImageView(context);
        baseImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(baseImage);

        // Create the gradient for the top of the image and add it (gone by default)
        gradImage = new ImageView(context);
        gradImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gradImage.setImageResource(R.drawable.composer_gradient_rounded);
        gradImage.setVisibility(GONE);
        addView(gradImage);

        // Create the multiple photos icon and add it to this View Group
        multPhotoImage = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same fragment_margin value is used as both the top and left margin of the badge.
        int topMargin = getResources().getDimensionPixelSize(R.dimen.fragment_margin);
        params.setMargins(topMargin, topMargin, 0, 0);
        multPhotoImage.setLayoutParams(params);
        multPhotoImage.setVisibility(View.GONE);
        addView(multPhotoImage);

        // Here the ViewPager is the main layout we are inflating with our adapter
        layoutViewPager = new ViewPager(context);
        layoutViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Transparent so the photo and gradient behind the pager stay visible.
        layoutViewPager.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        adapter = new ComposerViewAdapter(context);
        layoutViewPager.setAdapter(adapter);
        addView(layoutViewPager);

        // Create the edit icon
        editImage = LayoutInflater.from(context).inflate(R.layout.edit_image_view, this, false);
        addView(editImage);
        editImage.setVisibility(View.GONE);

        // Create a view that covers everything and is clickable
        // Will not be visible by default
        clickView = new View(context);
        clickView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Does nothing until a PhotoComposerListener is set; otherwise it hides itself and the
        // icon, allows stat selection and rebuilds the page.
        clickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    editImage.setVisibility(View.GONE);
                    clickView.setVisibility(View.GONE);
                    editable = true;
                    listener.onEditImageClick();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        addView(clickView);
        clickView.setVisibility(View.GONE);
    }

    public void clear() {
        // Needs imageCache to have been set by an earlier setBaseImage or setStats call.
        imageCache.clear(baseImage);
    }

    /**
     * The click cover becomes INVISIBLE, which stops both drawing and taps, and hasImage false
     * makes the next page use black text and the 0.6 guideline outside display mode.
     */
    public void clearBaseImage() {
        baseImage.setImageDrawable(null);
        gradImage.setVisibility(View.GONE);
        // Before the icon has ever been shown, its visibility is left as it is.
        if(editImageShownOnce) editImage.setVisibility(View.GONE);
        clickView.setVisibility(INVISIBLE);
        hasImage = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * By Default EditImage View is shown once a background image is set
     * Depending on the displayMode, we can show it again after an image is set
     *
     * NOTE clients of this class are responsible for calling this method once
     * the image URL has been retrieved
     *
     * @param photoUri URL of the Image
     */
    public void setBaseImage(final ImageCache imageCache, final String photoUri) {
        setBaseImage(imageCache, photoUri, null);
    }

    /**
     * Outside display mode the photo is drawn with rounded corners and the callback is not passed
     * on, since only the square-corner branch of drawBaseImage uses it; in display mode the
     * callback gets the load result.
     */
    public void setBaseImage(ImageCache imageCache, String photoUrl, RequestListener<Drawable> imageCallback) {
        hasImage = true;
        baseImageUri = photoUrl;
        this.imageCache = imageCache;
        // Forcing the reload with true means the image is drawn again even when the corner style
        // is unchanged.
        drawBaseImage(!displayMode, true, imageCallback);

        // The edit icon appears only on the first image set outside display mode; later images
        // leave it as it is.
        if (displayMode) {
            editImage.setVisibility(View.GONE);
        } else if(!editImageShownOnce){
            editImage.setVisibility(View.VISIBLE);
            editImageShownOnce = true;
        }

        // Outside display mode the cover sits on top, so the first tap anywhere goes to
        // onEditImageClick rather than to a stat.
        clickView.setVisibility(displayMode ? View.GONE: View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Always loads square corners with the callback and the square gradient, and leaves the edit
     * icon, click cover and useRoundedCorners untouched.
     */
    public void setBaseImageForShareAsync(ImageCache imageCache, String photoUrl, RequestListener<Drawable> imageCallback) {
        hasImage = true;
        baseImageUri = photoUrl;
        this.imageCache = imageCache;
        imageCache.loadImageWithCallback(baseImage, photoUrl, imageCallback);
        gradImage.setImageResource(R.drawable.composer_gradient);
        gradImage.setVisibility(VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Set the stats shown on the photo visualization
     * @param statModels list of stats to show
     */
    public void setStats(List<ComposerStatModel> statModels) {
        setStats(statModels, null);
    }

    /**
     * Set the list of model stats
     *
     * @param statModels List of stats
     */
    public void setStats(List<ComposerStatModel> statModels, ImageCache imageCache) {
        // With fewer than three models the call only logs, and the stats shown before stay in
        // place.
        if(statModels == null || statModels.size() < 3) {
            MmfLogger.error(PhotoComposer.class, "The list of models must contain at least 3 stats");
            return;
        }

        this.stats = statModels;
        this.stat1 = statModels.get(0);
        this.stat2 = statModels.get(1);
        this.stat3 = statModels.get(2);
        // A null cache keeps whatever cache was stored before.
        if(imageCache != null) {
            this.imageCache = imageCache;
        }
        adapter.notifyDataSetChanged();
    }

    public void setDisplayClickListener(DisplayClickListener listener) {
        this.displayClickListener = listener;
    }

    public ImageView getBaseImage() {
        return baseImage;
    }

    /**
     * Forces the reload, so the image is fetched again even if the style matches
     * useRoundedCorners.
     */
    public void drawBaseImage(boolean isRounded) {
        drawBaseImage(isRounded, true);
    }

    private void drawBaseImage(boolean isRounded, boolean ignoreRoundedCheck) {
        drawBaseImage(isRounded, ignoreRoundedCheck, null);
    }

    private void drawBaseImage(boolean isRounded, boolean ignoreRoundedCheck, RequestListener<Drawable> imageCallback) {
        // Runs when the style changes or when forced; without an image it falls back to
        // clearBaseImage, which also rebuilds the stat page.
        if((isRounded != useRoundedCorners) || ignoreRoundedCheck) {
            useRoundedCorners = isRounded;
            if (hasImage) {
                if (isRounded) {
                    imageCache.loadRoundedCornerImage(baseImage, baseImageUri, 8);
                    // The gradient drawable is switched to match the corner style of the photo
                    // beneath it.
                    gradImage.setImageResource(R.drawable.composer_gradient_rounded);
                } else if (imageCallback == null) {
                    imageCache.loadImage(baseImage, baseImageUri);
                    gradImage.setImageResource(R.drawable.composer_gradient);
                } else {
                    imageCache.loadImageWithCallback(baseImage, baseImageUri, imageCallback);
                    gradImage.setImageResource(R.drawable.composer_gradient);
                }

                gradImage.setVisibility(VISIBLE);
            } else {
                clearBaseImage();
            }
        }
    }

    /**
     * Gets the root view of our list of stats
     *
     * @return View
     */
    public View getLocalRootView() {
        // Returns the page inflated most recently, or null before the pager has built one.
        return rootView;
    }

    /**
     * Gets list of stats that are currently being show
     *
     * @return list of stats
     */
    public List<ComposerStatModel> getStats() {
        return stats;
    }

    /**
     * Applied only to stat views whose model is of MAP type, and only when the page is next
     * rebuilt.
     */
    public void setMapCallback(RequestListener<Bitmap> callback) {
        mapCallback = callback;
    }

    /**
     * Rebuilds the page, but the edit icon and click cover keep their state until the next
     * setBaseImage.
     */
    public void setDisplayMode(boolean isDisplayMode) {
        this.displayMode = isDisplayMode;
        adapter.notifyDataSetChanged();
    }

    public ComposerMode getMode() {
        return mode;
    }

    /**
     * The new value shows as a change of stat backgrounds on the rebuilt page.
     */
    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
        adapter.notifyDataSetChanged();
    }

    public void showLoading(){
        // Only the drawable changes; hasImage and the stored URI stay as they were.
        baseImage.setImageResource(R.drawable.loading_photo);
        editImage.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     *  Call this to disable editing of this element
     */
    public void disableEdit() {
        // Afterwards the cover is shown again if an image is present, so the next tap on the photo
        // goes back through onEditImageClick.
        editable = false; // Disable editing
        adapter.notifyDataSetChanged();
        if(hasImage) clickView.setVisibility(VISIBLE);
        else clickView.setVisibility(View.GONE);
    }

    public void setEdit(boolean edit) {
        // Unlike disableEdit, this does not rebuild the page or touch the click cover.
        editable = edit;
    }

    public void updateImageCount(int count) {
        // For example 0 or 1 hides the badge, 3 shows the three-photo icon, and 7 or any negative
        // count falls to the default icon.
        if (displayMode) {
            switch (count) {
                case 0:
                case 1:
                    multPhotoImage.setVisibility(View.GONE);
                    break;
                case 2:
                    multPhotoImage.setVisibility(View.VISIBLE);
                    multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_2);
                    break;
                case 3:
                    multPhotoImage.setVisibility(View.VISIBLE);
                    multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_3);
                    break;
                case 4:
                    multPhotoImage.setVisibility(View.VISIBLE);
                    multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_4);
                    break;
                default:
                    multPhotoImage.setVisibility(View.VISIBLE);
                    multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_5);
                    break;
            }

        } else {
            // Outside display mode the badge is always hidden, whatever the count.
            multPhotoImage.setVisibility(View.GONE);
        }
    }


    /**
     * Attached to each page's root, so taps that reach the page outside a stat view count as image
     * clicks, and only in display mode.
     */
    public class ImageLayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (displayMode && displayClickListener != null) {
                displayClickListener.onImageClick();
            }
        }
    }

    /**
     * ComposerViewAdapter class that sets the ViewPager layout
     */
    public class ComposerViewAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;

        public ComposerViewAdapter(Context context){
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new layout is inflated on each call and replaces rootView, so earlier page
            // references go stale.
            rootView = layoutInflater.inflate(R.layout.composer_layout_3_stats, container, false);
            rootView.setOnClickListener(new ImageLayerClickListener());
            Guideline guide = rootView.findViewById(R.id.stat_row_guideline);

            // Without an image and outside display mode the guideline sits at 0.6 of the layout;
            // otherwise at 0.75.
            if(!hasImage && !displayMode) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
                lp.guidePercent = 0.6f;
                guide.setLayoutParams(lp);
            }
            else {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
                lp.guidePercent = 0.75f;
                guide.setLayoutParams(lp);
            }

            // When there is no image selected the font and icon for stats are black
            // otherwise they are white
            int textColor = ContextCompat.getColor(getContext(), hasImage ? R.color.white : R.color.black);
            // With no image the icons use the drawer icon colour instead of black.
            int iconColor = ContextCompat.getColor(getContext(), hasImage ? R.color.white : R.color.drawerItemIcon);
            statViews = new ArrayList<>();

            // Each stat view is filled only when the layout has it, passing the same index 0 to 2
            // to both the view and its click listener.
            ComposerStatView stat1View = (ComposerStatView) rootView.findViewById(R.id.composer_stat_1);
            if (stat1View != null && stat1 != null) {
                // The map callback is handed only to a MAP stat, and only if one was set.
                if (stat1.type == LayoutStatType.MAP && mapCallback != null) {
                    stat1View.setSocialShareCallback(mapCallback);
                }
                stat1View.setStat(stat1, true, imageCache);
                stat1View.setViewPosition(0);
                stat1View.setOnClickListener(new ComposerStatOnClickListener(stat1, 0));
                stat1View.updateColor(textColor, iconColor);
                // A resource id of 0 removes the background when not in edit mode.
                stat1View.setBackgroundResource(editMode ? R.drawable.bg_edit_image : 0);
                statViews.add(stat1View);
            }

            ComposerStatView stat2View = (ComposerStatView) rootView.findViewById(R.id.composer_stat_2);
            if (stat2View != null && stat1 != null) {
                if (stat2.type == LayoutStatType.MAP && mapCallback != null) {
                    stat2View.setSocialShareCallback(mapCallback);
                }
                stat2View.setStat(stat2, true, imageCache);
                stat2View.setViewPosition(1);
                stat2View.setOnClickListener(new ComposerStatOnClickListener(stat2, 1));
                stat2View.updateColor(textColor, iconColor);
                stat2View.setBackgroundResource(editMode ? R.drawable.bg_edit_image : 0);
                statViews.add(stat2View);
            }

            ComposerStatView stat3View = (ComposerStatView) rootView.findViewById(R.id.composer_stat_3);
            if (stat3View != null && stat1 != null) {
                if (stat3.type == LayoutStatType.MAP && mapCallback != null) {
                    stat3View.setSocialShareCallback(mapCallback);
                }
                stat3View.setStat(stat3, true, imageCache);
                stat3View.setViewPosition(2);
                stat3View.setOnClickListener(new ComposerStatOnClickListener(stat3, 2));
                stat3View.updateColor(textColor, iconColor);
                stat3View.setBackgroundResource(editMode ? R.drawable.bg_edit_image : 0);
                statViews.add(stat3View);
            }

            // The page view itself is returned as the key, which isViewFromObject matches by
            // identity.
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            // The pager always holds exactly one page.
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object){
            // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate the page,
            // which is how flag changes reach the stat views.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * ComposerStatOnClickListener that explains what happens when a stat is clicked
     */
    public class ComposerStatOnClickListener implements View.OnClickListener {

        private final ComposerStatModel stat;
        private final int position;

        public ComposerStatOnClickListener(ComposerStatModel stat, int position) {
            this.stat = stat;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // An EMPTY stat is reported as an image click; either way handling continues to the
            // edit checks below.
            if (displayMode && displayClickListener != null) {
                if (stat.type != LayoutStatType.EMPTY) {
                    displayClickListener.onStatClick();
                } else {
                    displayClickListener.onImageClick();
                }
            }

            // Stops here unless editing was enabled by the click cover or setEdit.
            if(!editable) return;

            // If true means the view was tapped twice
            if (selectedView == v  && listener != null) {
                listener.onStatSelectedTwice(stat, ((ComposerStatView) v).getViewPosition());
            }

            // A second tap fires onStatSelectedTwice and then onStatSelection as well, in that
            // order.
            if(listener != null) {
                // User is editing another stat, so deselect all others
                for(View view : statViews) {
                    view.setBackgroundResource(R.drawable.bg_edit_image);
                }

                // Highlight the view that was tapped
                selectedView = v;
                selectedView.setBackgroundResource(R.drawable.bg_edit_image_selected);
                listener.onStatSelection(stat, position);
            } else {
                MmfLogger.warn("PhotoComposer: Listener was null");
            }
        }

    }

    /**
     * Used only while displayMode is true, by the page root and stat click listeners.
     */
    public interface DisplayClickListener {
        void onImageClick();
        void onStatClick();
    }


    /**
     * Gets edit events: stat selection, a repeat tap on the selected stat, and the first tap on
     * the photo through the click cover.
     */
    public interface PhotoComposerListener {

        void onStatSelection(ComposerStatModel stat, int position);
        void onStatSelectedTwice(ComposerStatModel stat, int position);
        void onEditImageClick();

    }

    public void setPhotoComposerListener(PhotoComposerListener listener) {
        // Until this is set, the click cover ignores taps and stat taps only log a warning.
        this.listener = listener;
    }

    public void setMode(ComposerMode mode) {
        // Does not request layout; the new mode applies at the next measure pass.
        this.mode = mode;
    }

}
