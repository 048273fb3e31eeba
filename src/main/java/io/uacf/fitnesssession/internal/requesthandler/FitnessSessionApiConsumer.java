/*
 * Declares the fitness-session REST endpoints as a Retrofit interface; the request handlers build
 * an implementation of it and call one method per request. Each method only describes a request
 * and returns a Call that still has to be executed. The paths have no leading slash, so Retrofit
 * resolves them relative to the configured base URL. Replies are parsed into the model containers
 * by the converter set on the builder, while the DELETE methods return the raw ResponseBody
 * unparsed.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionArrayContainer;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionsSummary;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateContainer;
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionArrayContainer;
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionContainer;
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupList;
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateArrayContainer;
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateContainer;

import java.util.Date;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FitnessSessionApiConsumer {
    // Fitness Session
    @GET("fitness/sessions/{fitness_session_id}")
    @NotNull
    Call<FitnessSessionContainer> getFitnessSession(@Path("fitness_session_id") @NotNull String id);

    /**
     * PUT sends the whole container as the request body under the id given in the path, and the
     * reply is parsed back into a FitnessSessionContainer.
     */
    @PUT("fitness/sessions/{fitness_session_id}")
    @NotNull
    Call<FitnessSessionContainer> saveFitnessSession(@Path("fitness_session_id") @NotNull String id, @Body @NotNull FitnessSessionContainer fitnessSessionContainer);

    /**
     * ResponseBody leaves the reply unparsed, and Retrofit expects the caller to close it after
     * the Call has run.
     */
    @DELETE("fitness/sessions/{fitness_session_id}")
    @NotNull
    Call<ResponseBody> deleteFitnessSession(@Path("fitness_session_id") @NotNull String id);

    // Fitness session templates
    @GET("fitness/session-templates/by-owner/{owner_id}")
    @NotNull
    Call<FitnessSessionTemplateArrayContainer> getFitnessSessionTemplatesByOwnerId(@Path("owner_id") @NotNull String ownerId,
                                                                                   @Query("started_after") @Nullable Date startedAfter,
                                                                                   @Query("started_before") @Nullable Date startedBefore,
                                                                                   @Query("limit") @Nullable Integer limit,
                                                                                   @Query("next_token") @Nullable String nextToken);

    /**
     * The id is URL-encoded into one path segment, so a value containing a slash does not add a
     * path level.
     */
    @GET("fitness/session-templates/{fitness_session_template_id}")
    @NotNull
    Call<FitnessSessionTemplateContainer> getFitnessSessionTemplate(@Path("fitness_session_template_id") @NotNull String id);

    /**
     * Same pattern as the session delete: the template id fills the path segment and the reply
     * comes back unparsed.
     */
    @DELETE("fitness/session-templates/{fitness_session_template_id}")
    @NotNull
    Call<ResponseBody> deleteFitnessSessionTemplate(@Path("fitness_session_template_id") @NotNull String id);

    /**
     * The template container is the body of the PUT, and the reply is parsed into the same
     * container type.
     */
    @PUT("fitness/session-templates/{fitness_session_template_id}")
    @NotNull
    Call<FitnessSessionTemplateContainer> saveFitnessSessionTemplate(@Path("fitness_session_template_id") @NotNull String id, @Body @NotNull FitnessSessionTemplateContainer fitnessSessionTemplateContainer);

    // Fitness Sessions
    @GET("fitness/sessions/by-owner/{owner_id}")
    @NotNull
    Call<FitnessSessionArrayContainer> getFitnessSessionByOwnerId(@Path("owner_id") @NotNull String ownerId,
                                                                  @Query("started_after") @Nullable Date startedAfter,
                                                                  @Query("started_before") @Nullable Date startedBefore,
                                                                  @Query("limit") @Nullable Integer limit,
                                                                  @Query("next_token") @Nullable String nextToken);

    // Activities
    @GET("fitness/activities")
    @NotNull
    Call<FitnessSessionActivityList> getActivities();

    // Muscle Groups
    @GET("fitness/muscle-groups")
    @NotNull
    Call<MuscleGroupList> getMuscleGroups();

    // Get Fitness Session by Context ID
    @GET("fitness/sessions/by-workout-context/{workout_context_id}")
    @NotNull
    Call<FitnessSessionContainer> getFitnessSessionByContextId(@Path("workout_context_id") @NotNull String id);

    // Session Template Collections
    @GET("fitness/session-template-collections-summary/by-brand/underarmour")
    @NotNull
    Call<BrandFitnessSessionTemplateCollectionsSummary> getBrandTemplateCollectionsSummary(@Query("app") @Nullable String app,
                                                                                           @Query("filter_theme") @Nullable String filterTheme,
                                                                                           @Query("next_token") @Nullable String nextToken);

    /**
     * Unlike the nullable parameters, the two primitive booleans are always sent, for example
     * include_paid_content=false&include_circuits=true, even when the other query values are null.
     */
    @GET("fitness/session-template-collections/by-brand/underarmour")
    @NotNull
    Call<BrandFitnessSessionTemplateCollectionArrayContainer> getBrandTemplateCollections(@Query("app") @Nullable String app,
                                                                                          @Query("filter_theme") @Nullable String filterTheme,
                                                                                          @Query("next_token") @Nullable String nextToken,
                                                                                          @Query("include_paid_content") boolean includePaidContent,
                                                                                          @Query("include_circuits") boolean includeCircuits);

    // Brand Fitness Session Template
    @GET("fitness/branded-session-templates/{branded_fitness_session_template_id}")
    @NotNull
    Call<BrandFitnessSessionTemplateContainer> getBrandFitnessSessionTemplate(@Path("branded_fitness_session_template_id") @NotNull String id);
}
