/*
 * Loads the likes of an activity story through ActivityStoryManager and shows each liker in a row.
 * load replaces the whole list when the fetch succeeds and reports the new count; on failure it
 * reports the failure and leaves the rows as they were. Rows reuse the friend item layout with its
 * request controls hidden, show the liker's name and photo, and pass taps on a liker to the
 * listener.
 */
package com.velvadex.android.activity.social;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseRecyclerAdapter;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryUserActor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the people who liked an activity story (each like is a story whose actor is the liker).
 */
public class LikeSummaryAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    /**
     * Width and height, in the units getCustom takes, requested for each profile photo.
     */
    private static final int PHOTO_SIZE = 120;

    /**
     * Told when the likes are loaded and when a liker is tapped.
     */
    public interface Listener {
        void onLikesLoaded(int count);

        void onLoadFailed();

        void onLikerClicked(ActivityStoryActor actor);
    }

    /**
     * Injected field that load fetches through, so injection must be done before load is called.
     */
    @Inject
    ActivityStoryManager activityStoryManager;

    private final List<ActivityStory> likes = new ArrayList<>();
    @Nullable
    private Listener listener;

    @Inject
    public LikeSummaryAdapter() {
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * An error or a null list calls onLoadFailed and leaves the rows unchanged; a success clears
     * and refills the list, so a fetch of 3 likes shows exactly 3 rows and reports 3. The listener
     * is read when the result arrives, so one set after load still hears it.
     */
    public void load(EntityListRef<ActivityStory> likesRef) {
        activityStoryManager.fetchActivityStoryList(likesRef, (EntityList<ActivityStory> entity, com.ua.zenvenix.UaException e) -> {
            if (e != null || entity == null) {
                if (listener != null) {
                    listener.onLoadFailed();
                }
                return;
            }
            likes.clear();
            likes.addAll(entity.getAll());
            notifyDataSetChanged();
            if (listener != null) {
                listener.onLikesLoaded(likes.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return likes.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.friend_item, parent, false);
        // Accept, ignore and the pending check mark are hidden, since these rows only show likers.
        view.findViewById(R.id.accept).setVisibility(View.GONE);
        view.findViewById(R.id.ignore).setVisibility(View.GONE);
        view.findViewById(R.id.pending_check_mark).setVisibility(View.GONE);
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.setImageLoader(imageLoader);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ActivityStoryActor actor = likes.get(position).getActor();
        TextView name = holder.itemView.findViewById(R.id.name);
        TextView location = holder.itemView.findViewById(R.id.location);
        ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnail);

        // Location and thumbnail are reset on every bind, so a recycled row never keeps the
        // previous liker's photo.
        location.setVisibility(View.GONE);
        thumbnail.setImageDrawable(null);
        if (actor instanceof ActivityStoryUserActor) {
            ActivityStoryUserActor user = (ActivityStoryUserActor) actor;
            // The title wins when present; otherwise the first and last names are joined by
            // fullName.
            name.setText(user.getTitle() != null ? user.getTitle() : fullName(user));
            ImageUrl photo = user.getProfilePhoto();
            if (photo != null) {
                imageLoader.loadImage(thumbnail, photo.getCustom(PHOTO_SIZE, PHOTO_SIZE));
            }
        } else {
            // Actors that are not users get no name and no photo.
            name.setText(null);
        }
        // The listener captures this row's actor; a null actor or no listener makes the tap do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && actor != null) {
                listener.onLikerClicked(actor);
            }
        });
    }

    /**
     * Missing parts count as empty and the result is trimmed, so a first name alone gives that
     * name with no trailing space, and no names at all give an empty string.
     */
    private static String fullName(ActivityStoryUserActor user) {
        String first = user.getFirstName() != null ? user.getFirstName() : "";
        String last = user.getLastName() != null ? user.getLastName() : "";
        return (first + " " + last).trim();
    }
}
