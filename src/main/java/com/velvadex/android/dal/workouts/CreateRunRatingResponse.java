/*
 * Reply to a rating post, typed with the same workout key and id payload as a workout create.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.dal.api3.Response31;

public class CreateRunRatingResponse extends Response31<CreateWorkoutResponse.CreateWorkoutData> {

}
