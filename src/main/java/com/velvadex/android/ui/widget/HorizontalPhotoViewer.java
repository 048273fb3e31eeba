/*
 * Shows photo thumbnails in a horizontal RecyclerView, with a centred text view stacked in the
 * same FrameLayout as the empty state. setPhotos copies the URIs, stores the hero URI and the
 * image cache, and makes the inner adapter rebind. In the adapter, position 0 is always the add
 * cell and each later position p shows photoUris[p - 1]. User actions reach the listener given to
 * setActionListener and are dropped while none is set. A scroll listener reports one swipe event
 * each time a user drag comes to rest.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.common.ImageCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of photo thumbnails that scrolls sideways, led by an add-photo cell. The hero photo is
 * framed. Taps, long presses, the add cell and swipes go to the {@link ActionListener}. While
 * empty it can show a text in place of the row.
 */
public class HorizontalPhotoViewer extends FrameLayout {

    private static final int HERO_FRAME_COLOR = Color.rgb(0, 102, 204);
    private static final int ADD_CELL_COLOR = Color.argb(40, 0, 0, 0);

    public interface ActionListener {
        void onAddPhotoClick();

        void onAnalyticsEvent(String eventTag, Map<String, Object> attributes);

        void onPhotoClick(String imageUri);

        void onPhotoLongPress(String uri);
    }

    private final RecyclerView recyclerView;
    private final TextView emptyView;
    private final PhotoAdapter adapter = new PhotoAdapter();

    private ActionListener actionListener;
    private ImageCache imageCache;
    private final List<String> photoUris = new ArrayList<>();
    private String heroImageUri;
    /**
     * True from the start of a user drag until the list next goes idle; scrolls started from code
     * do not pass through the dragging state, so they never set it.
     */
    private boolean dragged;

    public HorizontalPhotoViewer(Context context) {
        this(context, null);
    }

    public HorizontalPhotoViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPhotoViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragged = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
                    dragged = false;
                    if (actionListener != null) {
                        actionListener.onAnalyticsEvent(AnalyticsKeys.PHOTO_SWIPED, null);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        // Hidden until showEmptyView(true) swaps it in for the row.
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setEmptyViewTextResId(@StringRes int resId) {
        emptyView.setText(resId);
    }

    /**
     * Shows the empty text in place of the photo row, or the row again.
     */
    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the shown photos; the list is copied.
     */
    public void setPhotos(List<String> photoUris, String heroImageUri, ImageCache imageCache) {
        // Cleared first, so a null list leaves only the add cell.
        this.photoUris.clear();
        if (photoUris != null) {
            this.photoUris.addAll(photoUris);
        }
        this.heroImageUri = heroImageUri;
        this.imageCache = imageCache;
        // Rebinds the whole list, which also redraws the hero frame on every thumbnail.
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves the hero frame to the given photo; null frames none.
     */
    public void updateHeroImage(String heroImageUri) {
        this.heroImageUri = heroImageUri;
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        // Converts dp to whole pixels: at density 2.75, 72 dp becomes 198 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {
        private static final int TYPE_ADD = 0;
        private static final int TYPE_PHOTO = 1;

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_ADD : TYPE_PHOTO;
        }

        @Override
        public int getItemCount() {
            // One extra item for the add cell: three URIs give four items, and an empty list gives
            // one.
            return photoUris.size() + 1;
        }

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int size = dp(72);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(dp(4), dp(4), dp(4), dp(4));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The add cell overrides the crop scaling with centred, unscaled drawing, so the add
            // icon keeps its own size on the shaded square.
            if (viewType == TYPE_ADD) {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(android.R.drawable.ic_input_add);
                imageView.setBackgroundColor(ADD_CELL_COLOR);
            }
            return new PhotoHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
            // The add cell has its own view type, so RecyclerView never reuses its view for a
            // photo, and only the click listener needs setting here.
            if (position == 0) {
                holder.imageView.setOnClickListener(v -> {
                    if (actionListener != null) {
                        actionListener.onAddPhotoClick();
                    }
                });
                return;
            }
            // Shifts past the add cell: position 2 reads photoUris.get(1).
            final String uri = photoUris.get(position - 1);
            if (imageCache != null) {
                imageCache.loadImage(holder.imageView, uri);
            }
            // Compared by value, so every copy of a repeated hero URI gets the frame, and a null
            // hero frames none.
            if (uri.equals(heroImageUri)) {
                GradientDrawable frame = new GradientDrawable();
                frame.setStroke(dp(3), HERO_FRAME_COLOR);
                holder.imageView.setForeground(frame);
            } else {
                // Cleared because a recycled holder may still carry the frame from an earlier
                // hero.
                holder.imageView.setForeground(null);
            }
            holder.imageView.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onPhotoClick(uri);
                }
            });
            holder.imageView.setOnLongClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onPhotoLongPress(uri);
                }
                // Returning true consumes the long press, so no click fires after it.
                return true;
            });
        }
    }

    private static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PhotoHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
