/*
 * A RelativeLayout composite that shows a photo composer with a pager of stat tiles and a button
 * that saves the edited photo to the gallery, across six display modes. The constructor inflates
 * the layout, wires the listeners and the stat pager, reads the starting mode from the defaultMode
 * XML attribute and applies it through configureMode. configureMode sets which parts are visible
 * and calls setLayoutMode, which moves the composer and the bottom content between the full and
 * inset containers. Tapping the stats icon switches between EDIT_PHOTO and SELECT_PHOTO_FULL, and
 * tapping a stat tile passes its model to the ActionListener. The download button runs
 * SaveImageToGalleryTask, which shares the dirty flag and the button state with photoEdited.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public class EditPhotoView extends RelativeLayout {

    /**
     * Lets the constructor fetch the DispatcherProvider from the singleton component without field
     * injection into the view.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface EditPhotoViewEntryPoint {
        DispatcherProvider getDispatcherProvider();
    }

    /**
     * The order is significant: the defaultMode XML attribute is an index into values(), so 0
     * selects EMPTY and 5 selects EDIT_PHOTO, and reordering the constants changes what existing
     * layouts select.
     */
    public enum Mode {
        EMPTY,
        VIEW_PHOTO,
        VIEW_PHOTO_FULL,
        SELECT_PHOTO,
        SELECT_PHOTO_FULL,
        EDIT_PHOTO
    }

    public interface ActionListener {
        void drawerStatClicked(ComposerStatModel stat);

        void changedEditMode(boolean newState);
    }


    /**
     * The constructor replaces this with the XML mode before configureMode first runs.
     */
    private Mode mode = Mode.EMPTY;
    private HorizontalPhotoViewer photoViewer;
    private PhotoComposer composerPhotoView;
    private ViewPager statViewPager;
    private StatViewPagerAdapter adapter;
    private View statViewPagerLayout;
    private View editPhotoControls;
    private ImageView composerStatsIcon;
    private ActionListener listener;
    /**
     * The stat tile tapped most recently; the next tap resets its background and colours.
     */
    private View selectedVpView;
    private AnalyticsManager analyticsManager;
    /**
     * Set by photoEdited and cleared only after a successful save, so photoEdited changes the
     * button only on its first call after a save or after construction.
     */
    private boolean dirty;
    private ImageView downloadImageButton;
    /**
     * At most one save task is referenced; a new click clears the previous one before starting
     * another.
     */
    private SaveImageToGalleryTask saveImageToGalleryTask;
    /**
     * fullImageView and insetImageView, with fullBottomView and insetBottomView, are the two
     * possible parents that setLayoutMode moves the composer and bottomView between.
     */
    private FrameLayout fullImageView;
    private FrameLayout insetImageView;
    private FrameLayout fullBottomView;
    private FrameLayout insetBottomView;
    private View bottomView;

    private DispatcherProvider dispatcherProvider;


    public EditPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditPhotoView(@NonNull Context context) {
        this(context, null, 0);
    }

    public EditPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);

        // Must run before anything that creates a SaveImageToGalleryTask, whose constructor reads
        // dispatcherProvider.
        EditPhotoViewEntryPoint entryPoint =
                EntryPointAccessors.fromApplication(context.getApplicationContext(), EditPhotoViewEntryPoint.class);
        this.dispatcherProvider = entryPoint.getDispatcherProvider();

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditPhotoView, defStyle, 0);

        int readMode = a.getInt(R.styleable.EditPhotoView_defaultMode, 0);
        // The attribute must lie in 0 to 5; a larger value has no matching constant in values().
        mode = Mode.values()[readMode];

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the returned view is this layout, so each findViewById below
        // searches the inflated children.
        View view = inflater.inflate(R.layout.edit_photo_view, this, true);

        fullImageView = (FrameLayout) view.findViewById(R.id.full_image_container);
        insetImageView = (FrameLayout) view.findViewById(R.id.inset_image_container);

        bottomView = view.findViewById(R.id.bottom_content);
        fullBottomView = (FrameLayout) view.findViewById(R.id.full_bottom_container);
        insetBottomView = (FrameLayout) view.findViewById(R.id.inset_bottom_container);

        editPhotoControls = view.findViewById(R.id.edit_photo_bottom_row);
        composerStatsIcon = view.findViewById(R.id.composer_stats_icon);
        composerStatsIcon.setOnClickListener(new ComposerStatIconListener());
        photoViewer = (HorizontalPhotoViewer) view.findViewById(R.id.horizontal_photo_viewer);
        composerPhotoView = (PhotoComposer) view.findViewById(R.id.composer_photo_view);

        statViewPager = (ViewPager) view.findViewById(R.id.stat_view_pager);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.composer_tab_layout);
        // Tabs follow the pager; the TabLayout picks up the adapter when it is set afterwards.
        tabLayout.setupWithViewPager(statViewPager);


        adapter = new StatViewPagerAdapter();
        statViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page instantiated from any current position.
        statViewPager.setOffscreenPageLimit(2);

        statViewPagerLayout = view.findViewById(R.id.stat_view_layout);

        downloadImageButton = (ImageView) view.findViewById(R.id.download_image_button);
        downloadImageButton.setOnClickListener(new ImageDownloadButtonClickListener());

        // Runs only after every child view has been looked up, because each mode touches several
        // of them.
        configureMode();

        a.recycle();

    }

    /**
     * VIEW_PHOTO does not call setLayoutMode or setEditMode, so the composer keeps the container
     * and edit state left by the previous mode.
     */
    private void configureMode() {
        switch (mode) {
            case EMPTY:

                photoViewer.setVisibility(View.VISIBLE);
                photoViewer.showEmptyView(true);

                composerPhotoView.setEditMode(false);
                statViewPagerLayout.setVisibility(View.GONE);

                editPhotoControls.setVisibility(View.GONE);

                setLayoutMode(false);

                break;

            case VIEW_PHOTO:
                photoViewer.setVisibility(View.GONE);
                statViewPagerLayout.setVisibility(View.VISIBLE);

                editPhotoControls.setVisibility(View.GONE);
                break;
            case VIEW_PHOTO_FULL:

                photoViewer.showEmptyView(false);
                photoViewer.setVisibility(View.GONE);

                composerPhotoView.setEditMode(false);
                statViewPagerLayout.setVisibility(View.VISIBLE);

                setLayoutMode(true);

                editPhotoControls.setVisibility(View.GONE);
                break;
            case SELECT_PHOTO:
                photoViewer.showEmptyView(false);
                photoViewer.setVisibility(View.VISIBLE);

                composerPhotoView.setEditMode(false);

                statViewPagerLayout.setVisibility(View.GONE);

                setLayoutMode(false);
                editPhotoControls.setVisibility(View.GONE);
                break;
            case SELECT_PHOTO_FULL:

                photoViewer.showEmptyView(false);
                photoViewer.setVisibility(View.VISIBLE);

                composerPhotoView.setEditMode(false);
                statViewPagerLayout.setVisibility(View.GONE);

                setLayoutMode(true);

                editPhotoControls.setVisibility(View.VISIBLE);

                // The gray icon marks that the stat pager is hidden; EDIT_PHOTO switches it to the
                // black icon.
                composerStatsIcon.setImageResource(R.drawable.ic_duration_gry);
                break;
            case EDIT_PHOTO:
                photoViewer.showEmptyView(false);
                photoViewer.setVisibility(View.GONE);

                composerPhotoView.setEditMode(true);
                statViewPagerLayout.setVisibility(View.VISIBLE);


                setLayoutMode(true);

                editPhotoControls.setVisibility(View.VISIBLE);

                composerStatsIcon.setImageResource(R.drawable.ic_duration_black);
                // Entering edit mode enables saving even when the photo is not dirty.
                downloadImageButton.setEnabled(true);


                break;
        }
    }

    /**
     * Does nothing while either view is detached. The draw mode is DEFAULT when full or in
     * SELECT_PHOTO, otherwise SQUARE: EMPTY gives SQUARE inset, SELECT_PHOTO gives DEFAULT inset,
     * EDIT_PHOTO gives DEFAULT full.
     */
    private void setLayoutMode(boolean full) {
        ViewGroup imageParent = (ViewGroup) composerPhotoView.getParent();
        ViewGroup bottomParent = (ViewGroup) bottomView.getParent();

        if (imageParent != null && bottomParent != null) {
            PhotoComposer.ComposerMode drawMode;

            if (full || getMode() == Mode.SELECT_PHOTO) {
                drawMode = PhotoComposer.ComposerMode.DEFAULT;
            } else {
                drawMode = PhotoComposer.ComposerMode.SQUARE;
            }

            composerPhotoView.setMode(drawMode);

            // A view can have only one parent, so both must be removed before addView, which
            // otherwise throws IllegalStateException.
            imageParent.removeView(composerPhotoView);
            bottomParent.removeView(bottomView);

            if (full) {
                fullImageView.addView(composerPhotoView);
                fullBottomView.addView(bottomView);
            } else {
                insetImageView.addView(composerPhotoView);
                insetBottomView.addView(bottomView);
            }

            composerPhotoView.drawBaseImage(!full);
            composerPhotoView.invalidate();
            invalidate();
            // The containers changed, so a new layout pass is needed as well as a redraw.
            requestLayout();
        }
    }

    /**
     * Pages are not inflated here: instantiateItem finds the page layouts already present in this
     * view's hierarchy and fills three stat tiles on each. Before setStats the count is 3 and
     * every page returns null.
     */
    public class StatViewPagerAdapter extends PagerAdapter {
        private List<ComposerStatModel> stats;
        private int count = 3;

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            ComposerStatView statView = null;
            ComposerStatView statView2 = null;
            ComposerStatView statView3 = null;

            if (stats != null) {
                View layout = null;

                switch (position) {
                    case 0:
                        layout = findViewById(R.id.page_one);

                        statView = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_1);
                        statView2 = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_2);
                        statView3 = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_3);

                        break;
                    case 1:
                        layout = findViewById(R.id.page_two);

                        statView = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_4);
                        statView2 = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_5);
                        statView3 = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_6);
                        break;
                    case 2:
                        layout = findViewById(R.id.page_three);

                        statView = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_7);
                        statView2 = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_8);
                        statView3 = (ComposerStatView) layout.findViewById(R.id.composer_drawer_stat_9);
                        break;
                }

                // Each page shows three consecutive stats; position 1 reads stats 3, 4 and 5.
                int listOffset = position * 3;

                // The first slot needs no size check because count is the page count rounded up,
                // so every page below count has at least one stat. With 7 stats, page 2 fills only
                // its first tile.
                statView.setStat(stats.get(listOffset), false);
                statView.setOnClickListener(new ComposerDrawerStatOnClickListener(statView.getStat()));
                statView.updateColor(ColorUtil.getColorFromAttribute(getContext(), R.attr.baselayer_foreground_primary), ColorUtil.getColorFromAttribute(getContext(), R.attr.baselayer_foreground_tertiary));

                if (stats.size() > (listOffset + 1)) {
                    statView2.setStat(stats.get(listOffset + 1), false);
                    statView2.setOnClickListener(new ComposerDrawerStatOnClickListener(statView2
                            .getStat()));
                    statView2.updateColor(ColorUtil.getColorFromAttribute(getContext(), R.attr.baselayer_foreground_primary), ColorUtil.getColorFromAttribute(getContext(), R.attr
                            .baselayer_foreground_tertiary));
                }

                if (stats.size() > (listOffset + 2)) {
                    statView3.setStat(stats.get(listOffset + 2), false);
                    statView3.setOnClickListener(new ComposerDrawerStatOnClickListener(statView3
                            .getStat()));
                    statView3.updateColor(ColorUtil.getColorFromAttribute(getContext(), R.attr.baselayer_foreground_primary), ColorUtil.getColorFromAttribute(getContext(), R.attr
                            .baselayer_foreground_tertiary));
                }

                return layout;
            } else {
                return null;
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes notifyDataSetChanged rebuild every page so new stats are rebound.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * Requires a non-null list. The count is the list size divided by three, rounded up: 7
         * gives 2 plus 1 = 3, 6 gives 2 plus 0 = 2, and an empty list gives no pages.
         */
        public void setStats(List<ComposerStatModel> stats) {
            this.stats = stats;


            int extraStats = 0;

            if (stats.size() % 3 > 0) {
                extraStats = 1;
            }

            this.count = (stats.size() / 3) + extraStats;
        }
    }

    public ActionListener getActionListener() {
        return listener;
    }

    public Mode getMode() {
        return mode;
    }

    public PhotoComposer getPhotoComposer() {
        return composerPhotoView;
    }

    /**
     * Later calls do nothing until a successful save clears dirty again.
     */
    public void photoEdited() {
        if (!dirty) {
            dirty = true;
            downloadImageButton.setEnabled(true);
            downloadImageButton.setImageResource(R.drawable.ic_download_gry);
        }
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    /**
     * Setting the current mode again is ignored, so views are not re-parented needlessly.
     */
    public void setMode(Mode mode) {
        if (this.mode != mode) {
            this.mode = mode;
            configureMode();
        }
    }

    public void setStats(List<ComposerStatModel> stats) {
        adapter.setStats(stats);
        // The count must be updated before the notification so the pager reads the new page total.
        adapter.notifyDataSetChanged();
    }

    public class ComposerStatIconListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mode == Mode.EDIT_PHOTO) {
                EditPhotoView.this.setMode(Mode.SELECT_PHOTO_FULL);
            } else {
                EditPhotoView.this.setMode(Mode.EDIT_PHOTO);
            }
        }
    }

    public class ComposerDrawerStatOnClickListener implements OnClickListener {
        private final ComposerStatModel stat;

        public ComposerDrawerStatOnClickListener(ComposerStatModel stat) {
            this.stat = stat;
        }

        @Override
        public void onClick(View v) {
            // Restores the normal colours of the previously tapped tile.
            if (selectedVpView != null) {
                selectedVpView.setBackgroundResource(0);
                ((ComposerStatView) selectedVpView).updateColor(ColorUtil.getColorFromAttribute(getContext(), R.attr.baselayer_foreground_primary), ColorUtil
                        .getColorFromAttribute(getContext(), R.attr
                                .baselayer_foreground_tertiary));
            }
            // The tile takes the green background and inverse colours while the listener runs,
            // then goes back to its normal colours; selectedVpView keeps it so the next tap resets
            // it too.
            if (listener != null) {
                selectedVpView = v;
                v.setBackgroundResource(R.drawable.bg_edit_image_green);
                ComposerStatView toggle = ((ComposerStatView) v);
                toggle.updateColor(ColorUtil.getColorFromAttribute(getContext(), R.attr.baselayer_foreground_inverse), ColorUtil
                        .getColorFromAttribute(getContext(), R.attr.baselayer_foreground_inverse));
                listener.drawerStatClicked(stat);
                v.setBackgroundResource(0);
                toggle.updateColor(ColorUtil.getColorFromAttribute(getContext(), R.attr.baselayer_foreground_primary), ColorUtil
                        .getColorFromAttribute(getContext(), R.attr.baselayer_foreground_tertiary));


            } else {
                // Without a listener the tap only resets the previous tile.
                MmfLogger.warn("EditPhotoView: Listener was null");
            }
        }
    }

    public class ImageDownloadButtonClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The button is disabled with the green icon while saving, which blocks repeat taps; a
            // failed save restores the enabled gray state.
            downloadImageButton.setEnabled(false);
            downloadImageButton.setImageResource(R.drawable.ic_download_green);
            if (saveImageToGalleryTask != null) {
                // clear() also sets the field to null through the task's own override.
                saveImageToGalleryTask.clear();
                saveImageToGalleryTask = null;
            }

            saveImageToGalleryTask = new SaveImageToGalleryTask();
            saveImageToGalleryTask.execute();
        }
    }

    /**
     * doWork's Boolean result reaches onSuccess; errors inside doWork are caught and returned as
     * false, so they take the false branch of onSuccess rather than onError.
     */
    public class SaveImageToGalleryTask extends CoroutineTask<Void, Boolean> {

        public SaveImageToGalleryTask() {
            super(dispatcherProvider);
        }

        @Override
        public void clear() {
            super.clear();
            // Drops the outer reference so a finished or failed task is not kept.
            saveImageToGalleryTask = null;
        }

        @Override
        public void onError(@NonNull Exception e) {
            downloadImageButton.setEnabled(true);
            downloadImageButton.setImageResource(R.drawable.ic_download_gry);
            clear();
        }

        @Override
        public void onSuccess(@Nullable Boolean successful) {
            // A null result counts as failure.
            if (successful != null && successful) {
                Toast.makeText(getContext(), R.string.image_downloaded, Toast.LENGTH_SHORT).show();
                // The dirty state and the toast change only on a true result. A false result
                // re-enables the button so the save can be retried.
                dirty = false;
            } else {
                downloadImageButton.setEnabled(true);
                downloadImageButton.setImageResource(R.drawable.ic_download_gry);
            }
            // After a success the button stays disabled with the green icon until photoEdited or
            // EDIT_PHOTO enables it again.
            clear();
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NonNull Continuation<? super Boolean> continuation) {
            // Get the date and time to ID the image in the gallery
            Date date = new Date();
            String filename = DateFormat.format("yyyy-MM-dd_hh:mm:ss", date) + ".jpg";

            try {
                // Both bitmaps are created from the drawing caches while caching is on, and
                // caching is switched back off before the merge.
                getPhotoComposer().getBaseImage().setDrawingCacheEnabled(true);
                getPhotoComposer().getLocalRootView().setDrawingCacheEnabled(true);

                Bitmap overlayImage = Bitmap.createBitmap(getPhotoComposer().getLocalRootView().getDrawingCache());
                Bitmap baseImage = Bitmap.createBitmap(getPhotoComposer().getBaseImage().getDrawingCache());

                getPhotoComposer().getBaseImage().setDrawingCacheEnabled(false);
                getPhotoComposer().getLocalRootView().setDrawingCacheEnabled(false);

                // insertImage returns null when the insert fails, which becomes a false result;
                // the filename is passed as the image title.
                String savedUri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), overlay(baseImage, overlayImage), filename, "");
                baseImage.recycle();
                overlayImage.recycle();

                if (savedUri == null) {
                    return false;
                }

                // Analytics are recorded only after a successful insert and only when a manager
                // was set.
                if (analyticsManager != null) {
                    analyticsManager.trackImageSaved();
                }
            } catch (Throwable t) {
                // Throwable is caught, so errors such as running out of memory also end as a false
                // result.
                MmfLogger.error("Ran into exception trying to save photo to gallery: " + t);
                return false;
            }
            return true;
        }

        /**
         * The result has the size and config of bmp1; bmp1 is drawn first and bmp2 on top at the
         * top-left origin, so any part of bmp2 beyond bmp1's bounds is cut off.
         */
        private Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
            Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(bmp1, new Matrix(), null);
            canvas.drawBitmap(bmp2, 0, 0, null);
            return bmOverlay;
        }
    }
}
