/*
 * Builds one page of the user's workout list from locally stored workouts plus a page fetched from
 * the workouts API, then sorts it newest first. retrieveData reads the page from WorkoutDatabase
 * and asks the server only when the local page is short. It appends server workouts not already
 * present and hands the new server rows to a SaveListToDatabase task. The static serverCount and
 * current fields are shared by every instance, so the first retrieval in the process, or any
 * forced refresh, clears non-pending workouts and resets the total before paging starts. The
 * constructor initialises the database singleton that the other methods fetch.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;
import java.security.InvalidParameterException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WorkoutsListRetriever extends
		Retriever<Integer, WorkoutsList, WorkoutManager.WorkoutsListCallback> {

	/**
	 * Total workout count last reported by the server, returned in each WorkoutsList; reset to
	 * Integer.MAX_VALUE whenever local workouts are cleared.
	 */
	private static int serverCount = Integer.MAX_VALUE;
	/**
	 * False until the first retrieval in the process has cleared stale local workouts; being
	 * static, later instances reuse that local cache instead of clearing it again.
	 */
	private static boolean current = false;
	private int pageSize = 10;
	private Long userId = null;

	public WorkoutsListRetriever(Context c, Long userId, int pageSize) {
		super();
		this.pageSize = pageSize;
		this.userId = userId;
		WorkoutDatabase.init(c);
	}

	/**
	 * data is a zero-based page index, so page 2 with pageSize 10 asks the database for rows 20 to
	 * 29. An InvalidParameterException is logged and yields a null result.
	 */
	@Override
	public WorkoutsList retrieveData(Integer data) {
		WorkoutsList response = null;
		try {
			WorkoutDatabase database = WorkoutDatabase.getInstance();
			if (getForceRefresh() || !current) {
				database.deleteAllWorkoutInfoNotPendingSave();
				serverCount = Integer.MAX_VALUE;
				current = true;
			}
			int start = data * pageSize;
			int end = start + pageSize;
			List<WorkoutInfo> localList = getWorkoutListFromDatabase(userId, start, end);
			if(localList.size() < pageSize){
				// The server is asked for the same page index, so the local and server pages line
				// up by position.
				WorkoutsList serverWorkouts = getWorkoutListFromServer(data);
				if(serverWorkouts != null && serverWorkouts.getWorkouts() != null){
					serverCount = serverWorkouts.getWorkoutsCount();
					List<WorkoutInfo> serverList = serverWorkouts.getWorkouts();
					for(WorkoutInfo workoutInfo : serverList){
						// Each server workout goes through updateTimesFromServer before it is
						// merged, sorted or saved.
						workoutInfo.updateTimesFromServer();
					}
					// add decides whether merging happens. When it does, server workouts whose id is
					// not already local are appended until the page is full.
					int add = pageSize-localList.size();
					// Example: pageSize 10 with 4 local rows gives add 6, and if the server
					// returned only 3 workouts add drops to 3.
					if(serverList.size() < add){
						add = serverList.size();
					}
					if(add > 0){
						List<WorkoutInfo> dups = new ArrayList<WorkoutInfo>();
						for(WorkoutInfo server : serverList){
							boolean duplicate = false;
							for(WorkoutInfo local : localList){
								if(server.getWorkoutId().equals(local.getWorkoutId())){
									duplicate = true;
									break;
								}
							}
							if(!duplicate){
								if(add > 0){
									localList.add(server);
									add--;
								}
							}else{
								dups.add(server);
							}
						}
						// Only workouts whose id is not yet local are kept for saving;
						// non-duplicates skipped because add reached zero stay in serverList and
						// are still written.
						serverList.removeAll(dups);
					}
					if(serverList.size() > 0){
						// The task holds its own copy of serverList and writes it to the database
						// in onExecute.
						SaveListToDatabase task = new SaveListToDatabase(serverList);
						task.execute();
					}
				}
			}

			// Sorting after the merge interleaves appended server rows with local rows by date.
			Collections.sort(localList, new MyWorkoutInfoComparator());

			response = new WorkoutsList(serverCount, localList);

		} catch (InvalidParameterException e) {
			MmfLogger.error("", e);
		}

		return response;
	}

	/**
	 * Orders newest first: null workouts and workouts without a start time come before the rest,
	 * later start times precede earlier ones, and start-time ties go by end time, with a missing
	 * end time first and then later ends first.
	 */
	private class MyWorkoutInfoComparator implements Comparator<WorkoutInfo> {
		@Override
		public int compare(WorkoutInfo lhs, WorkoutInfo rhs) {
			int result = 0;

			if ((lhs == null) && (rhs == null)) {
				result = 0;
			} else if ((lhs != null) && (rhs == null)) {
				result = 1;
			} else if ((lhs == null) && (rhs != null)) {
				result = -1;
			} else if ((lhs.getStartDateTime() == null)
					&& (rhs.getStartDateTime() == null)) {
				result = 0;
			} else if ((lhs.getStartDateTime() != null)
					&& (rhs.getStartDateTime() == null)) {
				result = 1;
			} else if ((lhs.getStartDateTime() == null)
					&& (rhs.getStartDateTime() != null)) {
				result = -1;
			} else if (lhs.getStartDateTime().compareTo(rhs.getStartDateTime()) == 0) {
				if ((lhs.getEndDateTime() == null)
						&& (rhs.getEndDateTime() == null)) {
					result = 0;
				} else if ((lhs.getEndDateTime() != null)
						&& (rhs.getEndDateTime() == null)) {
					result = 1;
				} else if ((lhs.getEndDateTime() == null)
						&& (rhs.getEndDateTime() != null)) {
					result = -1;
				} else {
					result = rhs.getEndDateTime().compareTo(lhs.getEndDateTime());
				}
			} else {
				// The arguments are swapped so a later start time gives a negative result and
				// sorts earlier.
				result = rhs.getStartDateTime().compareTo(lhs.getStartDateTime());
			}

			return result;
		}
	}

	/**
	 * Returns an empty, modifiable list instead of null when start lies past the stored count or a
	 * database error was logged, so retrieveData can append to it. Example: start 20 with 15
	 * stored rows skips the query.
	 */
	protected List<WorkoutInfo> getWorkoutListFromDatabase(Long userId, int start,
			int end) {
		List<WorkoutInfo> list = null;

		try {
			WorkoutDatabase database = WorkoutDatabase.getInstance();
			if (database.getWorkoutInfoCount() >= start) {
				// Because end is start plus pageSize, the limit equals the page size.
				int limit = end - start;
				list = database.getWorkoutInfoList(userId, start, limit);
			}
		} catch (InvalidParameterException e) {
			MmfLogger.error("", e);
		} catch (SQLException e) {
			MmfLogger.error("", e);
		}

		if (list == null) {
			list = new ArrayList<WorkoutInfo>(pageSize + 1);
		}

		return list;
	}

	protected WorkoutsList getWorkoutListFromServer(Integer start) {
		WorkoutsList response = null;
        // start is a page index; start_record turns it into a record offset, so page 3 with
        // pageSize 10 asks for records from 30.
        MMFAPIParameters parameters = new MMFAPIParameters(null);
		parameters.put("limit", pageSize);
		parameters.put("start_record", start * pageSize);

		String url = MMFAPI.composeUrl3("workouts/", "get_workouts", parameters.getParameters());
        WorkoutsListServerRequest request = new WorkoutsListServerRequest();
        request.doGetRequest(url);
		// The HTTP status is stored on the retriever even when no body was parsed.
		this.setStatus(request.getHttpStatus());

        // With no parsed response the result stays null, which retrieveData treats as no server
        // data.
        if (request.getHttpResponse() != null) {
            response = request.getHttpResponse().getData();
        }

		return response;
	}

    protected static class SaveListToDatabase extends
            ExecutorTask<Void, Void, Void> {

        private List<WorkoutInfo> workouts;

        public SaveListToDatabase(List<WorkoutInfo> workouts) {
            super();
            // Copying at construction fixes the set to be saved even if the caller's list is
            // changed afterwards.
            this.workouts = new ArrayList<WorkoutInfo>(workouts.size());
            this.workouts.addAll(workouts);
        }

        @Override
        protected Void onExecute(Void... params) {
            WorkoutDatabase database = WorkoutDatabase.getInstance();
            database.saveWorkoutInfos(workouts);
            return null;
        }

    }

    /**
     * Turns the get_workouts response body into the Response31 wrapper whose data is the
     * WorkoutsList.
     */
    protected static class WorkoutsListServerRequest extends ServerRequest<WorkoutsListWrapper> {
		@Override
		public WorkoutsListWrapper parseResponse(InputStream is) {
			return WorkoutsListWrapper.parseData(is);
		}
	}

	/**
	 * A concrete subtype gives Response31.fromJson a class to deserialise into.
	 */
	protected static class WorkoutsListWrapper extends Response31<WorkoutsList> {
	    public static WorkoutsListWrapper parseData(InputStream is) {
	        return Response31.fromJson(is, WorkoutsListWrapper.class);
	    }
	}
}
