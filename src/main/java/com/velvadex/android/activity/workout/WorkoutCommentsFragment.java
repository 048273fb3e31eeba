/*
 * Shows the comments posted on one workout, fetched from the web service with Volley when the
 * fragment starts. newInstance and createArgs store the WorkoutInfo in the arguments bundle under
 * "workoutinfo". onStartSafe reads it back and, when the workout has a server creation date, sends
 * a request tagged "CommentVolleyTag", which onPauseSafe cancels. FriendActivityListener objects
 * serve as both the success and the error callbacks, and a successful response is handed to
 * populateComments to fill the LinearLayout found in onCreateViewSafe. The host activity's
 * progress spinner is turned on when the view is created and turned off when loading ends or
 * cannot start.
 */
package com.velvadex.android.activity.workout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.format.NameFormat;
import com.velvadex.android.activity.login.TourChild;
import com.velvadex.android.activity.login.TourFragment;
import com.velvadex.android.api.GsonRequest;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.api3.Response31;
import com.velvadex.android.dal.workouts.Comment;
import com.velvadex.android.dal.workouts.CommentList;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import java.util.List;

import javax.inject.Inject;

public class WorkoutCommentsFragment extends BaseFragment {

    private WorkoutInfo workoutInfo;
    private LinearLayout commentList;
    /**
     * Creation time of the workout; a comment whose date equals it gets no "how long ago" label.
     */
    private DateTime workoutDateTime;

    /**
     * Filled by member injection before use; retrieveFeeds queues requests on it and onPauseSafe
     * cancels them by tag.
     */
    @Inject
    RequestQueue requestQueue;
    @Inject
    NameFormat nameFormat;

    public static WorkoutCommentsFragment newInstance(WorkoutInfo workoutInfo) {
        WorkoutCommentsFragment instance = new WorkoutCommentsFragment();

        Bundle args = createArgs(workoutInfo);
        instance.setArguments(args);

        return instance;
    }

    /**
     * The "workoutinfo" key must match the lookup in onStartSafe, or the fragment logs a null
     * workout and loads nothing.
     */
    public static Bundle createArgs(WorkoutInfo workoutInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("workoutinfo", workoutInfo);
        return bundle;
    }

    @Override
    public String getAnalyticsKey() {
        // Returns null, so this screen supplies no analytics key.
        return null;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.workout_comments, container, false);

        // The spinner stays on until onStartSafe gives up or a response callback turns it off.
        getHostActivity().setSupportProgressBarIndeterminateVisibility(true);

        commentList = (LinearLayout)view.findViewById(R.id.commentsList);

        return view;
    }

    @Override
    public void onStartSafe() {
        // Read on every start, so each return to the foreground sends a fresh request and rebuilds
        // the list.
        workoutInfo = (WorkoutInfo)getArguments().getSerializable("workoutinfo");

        if (workoutInfo == null) {
            MmfLogger.error("WorkoutCommentsFragment: Supplied workoutinfo is null!");
            getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
            return;
        } else if (workoutInfo.getServerCreateDate() != null) {
            workoutDateTime = new DateTime(workoutInfo.getServerCreateDate());
            retrieveFeeds();
        } else {
            getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    public void onPauseSafe() {
        if (requestQueue != null) {
            // Cancelling by tag keeps a paused fragment from receiving the response; the callbacks
            // still check isAdded in case one slips through.
            requestQueue.cancelAll("CommentVolleyTag");
        }
    }

    public void retrieveFeeds() {

        MMFAPIParameters parameters = new MMFAPIParameters("json");
        // The workout id is sent as the workout_id query parameter, alongside the "json" format
        // given to the parameters object.
        parameters.put("workout_id", workoutInfo.getWorkoutId());

        Class<CommentWrapper> clazz = CommentWrapper.class;
        String url = MMFAPI.composeUrl("www.velvadex.com", "workout/api/0.2/comment/", parameters.getParameters());

        // Gson parses the body into CommentWrapper; one listener instance handles success and a
        // second handles failure.
        GsonRequest<CommentWrapper> getFlags = new GsonRequest<CommentWrapper>(clazz, Request.Method.GET, url, new FriendActivityListener<CommentWrapper>(), new FriendActivityListener<CommentWrapper>());
        getFlags.setTag("CommentVolleyTag");

        requestQueue.add(getFlags);
    }

    private void populateComments(List<Comment>comments) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Old rows are removed first so that restarting the fragment does not duplicate comments.
        commentList.removeAllViews();

        if (comments.size() > 0) {
            // Walks from the last index down to 0, so rows appear in reverse server order: for [a,
            // b, c], c is added first and a last.
            for (int i = comments.size() - 1; i >= 0; i--) {
                Comment comment = comments.get(i);

                View rowView = inflater.inflate(R.layout.listitem_workout_comment, null);

                TextView userName = (TextView)rowView.findViewById(R.id.workoutCommentName);
                TextView date = (TextView)rowView.findViewById(R.id.workoutCommentDate);
                TextView commentText = (TextView)rowView.findViewById(R.id.workoutCommentText);

                userName.setText(nameFormat.format(comment.firstName, comment.lastName, true));

                DateTime dt = new DateTime(comment.date);
                // When the comment's date equals the workout's creation time, the date view keeps
                // whatever text the layout gives it.
                if (!dt.equals(workoutDateTime)) {
                    date.setText(dt.howLongAgo(getContext()));
                }

                commentText.setText(comment.text);

                // Get rid of the last line
                if (i == 0) {
                    // Index 0 is the last row added, so hiding its divider leaves no line under
                    // the bottom comment.
                    rowView.findViewById(R.id.divider).setVisibility(View.GONE);
                }

                commentList.addView(rowView);
            }
        } else {
            // An empty list hides the whole fragment view; a null list never reaches here.
            getView().setVisibility(View.GONE);
        }
    }

    private class FriendActivityListener<T> implements com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener {

        @Override
        public void onResponse(T responseObject) {
            // Skips all UI work once the fragment is detached, since the response may arrive after
            // it leaves its activity.
            if (isAdded()) {
                CommentWrapper response = (CommentWrapper) responseObject;
                List<Comment> comments = response.getData().comments;

                // A null comment list leaves any existing rows in place, but the spinner is still
                // turned off.
                if (comments != null) {
                    populateComments(comments);
                }

                getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (isAdded()) {
                // An HTTP 401 logs the user out and opens the login tour; other errors are only
                // logged.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    UserInfo.logout();
                    HostActivity.show(appContext, TourFragment.class, TourFragment.createArgs(TourChild.LOGIN), true);
                } else {
                    MmfLogger.error("Error getting friend activity feed", error);
                }
                // Logged for every error, including a 401, after the branch above.
                MmfLogger.error("Error getting workout comments", error);
                getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
            }
        }
    }

    /**
     * Wrapper to convert the reported MMF Json structure into one for processing into Gson objects
     */
    public static class CommentWrapper extends Response31<CommentList> {
    }


}
