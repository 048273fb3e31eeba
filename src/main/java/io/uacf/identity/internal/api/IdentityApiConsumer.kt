/*
 * Declares the Retrofit endpoints the identity layer uses: client and server keys, OAuth
 * authorization, token issue, refresh and revocation, user lookup and patching, password reset,
 * and profile email verification and change. Each method only builds a Call, and no request is
 * sent until the caller executes or enqueues it. Relative paths resolve against the Retrofit base
 * URL, but the two v2 paths begin with a slash, so they resolve from the host root.
 */
package io.uacf.identity.internal.api

import io.uacf.identity.internal.model.ClientKey
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.model.PatchUserInfo
import io.uacf.identity.internal.model.ProfileEmailContainer
import io.uacf.identity.internal.model.ServerKey
import io.uacf.identity.internal.model.User
import io.uacf.identity.internal.model.apiRequest.ChangeEmailRequest
import io.uacf.identity.internal.model.apiRequest.PasswordResetRequest
import io.uacf.identity.internal.model.apiRequest.VerifyEmailRequest
import io.uacf.identity.internal.model.v2.V2User
import io.uacf.identity.internal.model.v2.patch.V2PatchUser
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface IdentityApiConsumer {

    @GET("clientKeys")
    fun fetchClientKeys(): Call<ClientKey>

    @GET("users/search")
    fun findUserByEmail(@Query("emailAddress") emailAddress: String): Call<List<User>>

    @GET("jwks.json")
    fun fetchServerKeys(): Call<ServerKey>

    /**
     * Form-encoded POST whose Call<Void> result discards any body, so callers get only the status
     * and headers.
     */
    @FormUrlEncoded
    @POST("oauth/authorize")
    fun getAuthorizationCode(@Field("client_id") clientId: String,
                             @Field("credentials") credentials: String,
                             @Field("nonce") nonce: Int,
                             @Field("redirect_uri") redirectUri: String,
                             @Field("response_type") responseType: String,
                             @Field("scope") scope: String): Call<Void>

    /**
     * Three methods share oauth/token, and the grant_type value together with the other form
     * fields decides which token exchange the server performs.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getClientToken(@Field("client_id") clientId: String,
                       @Field("client_secret") clientSecret: String,
                       @Field("grant_type") grantType: String): Call<OAuthTokenInfo>

    @GET("users/{user_id}")
    fun getUser(@Path("user_id") userId: Long,
                @Query("fetch_profile") fetchProfile: Boolean,
                @Query("fetch_emails") fetchEmails: Boolean): Call<User>

    /**
     * autoCreateAccountLink goes in the URL query, not the form body, and is false unless the
     * caller passes true.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getUserToken(@Field("grant_type") grantType: String,
                     @Field("code") code: String,
                     @Field("redirect_uri") redirectUri: String,
                     @Query("auto_create_account_link") autoCreateAccountLink: Boolean = false): Call<OAuthTokenInfo>

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshAuthToken(@Field("grant_type") grantType: String,
                         @Field("refresh_token") refreshToken: String): Call<OAuthTokenInfo>

    /**
     * operation and app_name are URL query values, while the request object is serialized by the
     * configured converter as the body.
     */
    @POST("password_reset")
    fun resetPassword(@Query("operation") operation: String,
                      @Query("app_name") appName: String,
                      @Body request: PasswordResetRequest): Call<Void>

    @FormUrlEncoded
    @POST("revoke")
    fun revokeToken(@Field("token") token: String): Call<Void>

    /**
     * full defaults to true here, so the query parameter is sent on every call unless the caller
     * overrides it.
     */
    @PATCH("users/{user_id}")
    fun updateUser(@Path("user_id") userId: Long?,
                   @Body info: PatchUserInfo,
                   @Query("full") full: Boolean = true): Call<User>

    /**
     * full defaults to null, and Retrofit omits null query values, so by default no full parameter
     * is sent, unlike updateUser.
     */
    @PATCH("users/{user_id}")
    fun updateUserPassword(@Path("user_id") userId: Long?,
                           @Body user: PatchUser,
                           @Query("full") full: Boolean? = null): Call<User>

    @POST("profiles/{user_id}/emails/verify")
    fun sendVerificationEmail(@Path("user_id") userId: Long,
                              @Body request: VerifyEmailRequest): Call<Void>

    @POST("profiles/{user_id}/emails/change")
    fun changeEmail(@Path("user_id") userId: Long,
                    @Body request: ChangeEmailRequest): Call<ProfileEmailContainer>

    @POST("profiles/{user_id}/emails/cancel-change")
    fun cancelEmailChange(@Path("user_id") userId: Long): Call<ProfileEmailContainer>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segments in
     * the base URL.
     */
    @GET("/v2/users/{user_id}")
    fun getV2User(@Path("user_id") userId: Long): Call<V2User>

    @PATCH("/v2/users/{user_id}")
    fun updateV2User(
        @Path("user_id") userId: Long?,
        @Body user: V2PatchUser
    ): Call<V2User>
}
