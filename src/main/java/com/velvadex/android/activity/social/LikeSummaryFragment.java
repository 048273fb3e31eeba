/*
 * Builds its list view in code and lets the injected adapter load and hold the likers; the adapter
 * reports back through the Listener methods here. The story reference comes from the arguments
 * that createArgs builds. A load result sets the screen title from the count, and a failure shows
 * a short toast. The listener is attached once the view exists and cleared when the view is
 * destroyed, so callbacks only arrive while the view is alive.
 */
package com.velvadex.android.activity.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.user.UserRef;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Lists the people who liked an activity story; tapping one opens their profile.
 */
@AndroidEntryPoint
public class LikeSummaryFragment extends Hilt_LikeSummaryFragment implements LikeSummaryAdapter.Listener {

    /**
     * createArgs stores the reference under this key and onViewCreatedSafe reads it back, so both
     * must use the same constant.
     */
    private static final String ARG_LIKES_REF = "likesRef";

    @Inject
    LikeCommentHelper likeCommentHelper;

    @Inject
    ActivityStoryManager activityStoryManager;

    @Inject
    LikeSummaryAdapter likeSummaryAdapter;

    public static Bundle createArgs(EntityListRef<ActivityStory> likesRef) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_LIKES_REF, likesRef);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "like_summary";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is inflated; the RecyclerView is the whole view and fills its parent in
        // both directions.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(likeSummaryAdapter);
        return recyclerView;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);
        // The listener is set before load is called, so a result that arrives during or after
        // loading has a fragment to report to.
        likeSummaryAdapter.setListener(this);
        EntityListRef<ActivityStory> likesRef = getArguments() != null
                ? getArguments().getParcelable(ARG_LIKES_REF) : null;
        // With no arguments or no stored reference, nothing is loaded: the list stays empty and
        // the title is left as it was.
        if (likesRef != null) {
            likeSummaryAdapter.load(likesRef);
        }
    }

    @Override
    public void onLikesLoaded(int count) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            // The title text is built by the helper from the count alone; with no host activity
            // the count is dropped.
            hostActivity.setContentTitle(likeCommentHelper.getExpandedLikeString(count).toString());
        }
    }

    @Override
    public void onLoadFailed() {
        // getContext() is null once the fragment is detached, so a failure reported late shows no
        // toast rather than throwing.
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.network_error_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLikerClicked(ActivityStoryActor actor) {
        HostActivity hostActivity = getHostActivity();
        // Only actors of type USER open a profile, and their id becomes the profile's user
        // reference; taps on any other actor type do nothing.
        if (hostActivity != null && actor.getType() == ActivityStoryActor.Type.USER) {
            hostActivity.show(ProfileFragment.class,
                    ProfileFragment.createArgs(UserRef.getBuilder().setId(actor.getId()).build()), false);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before the base teardown, so the adapter cannot call back into a
        // fragment whose view is gone.
        likeSummaryAdapter.setListener(null);
        super.onDestroyView();
    }
}
