/*
 * Stores the identity session as Gson JSON strings in a private SharedPreferences file per app id,
 * under three fixed keys. Each getter parses the stored string afresh, so callers get a new
 * object, and changing that object alters nothing stored until a save. Every write and removal is
 * committed synchronously before the method returns. The token and user handlers read and write
 * through it, and sign-out or a failed sign-in drops the user entries through clearUserSession.
 */
package io.uacf.identity.internal.requestHandler

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.User

/**
 * Keeps the client token, the user token and the user in the app's private preferences, one
 * file per app id, so they survive restarts.
 */
internal object CacheRequestHandler {
    private const val PREFS_PREFIX = "uacf_identity_"
    private const val KEY_CLIENT_TOKEN = "client_token"
    private const val KEY_USER_TOKEN = "user_token"
    private const val KEY_USER = "user"

    private val gson = Gson()

    fun getClientToken(context: Context, appId: UacfAppId): OAuthTokenInfo? =
        read(context, appId, KEY_CLIENT_TOKEN, OAuthTokenInfo::class.java)

    fun saveClientToken(context: Context, appId: UacfAppId, token: OAuthTokenInfo) =
        write(context, appId, KEY_CLIENT_TOKEN, token)

    @JvmStatic
    fun clearCachedClientToken(context: Context, appId: UacfAppId) = remove(context, appId, KEY_CLIENT_TOKEN)

    fun getUserToken(context: Context, appId: UacfAppId): OAuthTokenInfo? =
        read(context, appId, KEY_USER_TOKEN, OAuthTokenInfo::class.java)

    fun saveUserToken(context: Context, appId: UacfAppId, token: OAuthTokenInfo) =
        write(context, appId, KEY_USER_TOKEN, token)

    fun getUser(context: Context, appId: UacfAppId): User? = read(context, appId, KEY_USER, User::class.java)

    fun saveUser(context: Context, appId: UacfAppId, user: User) = write(context, appId, KEY_USER, user)

    /**
     * Forgets the user and their token; the client token stays.
     */
    fun clearUserSession(context: Context, appId: UacfAppId) {
        prefs(context, appId).edit().remove(KEY_USER_TOKEN).remove(KEY_USER).commit()
    }

    /**
     * The file name is the prefix plus the lowercased app id name, which gives each app id its own
     * file.
     */
    private fun prefs(context: Context, appId: UacfAppId): SharedPreferences =
        context.getSharedPreferences(PREFS_PREFIX + appId.name.lowercase(), Context.MODE_PRIVATE)

    private fun <T> read(context: Context, appId: UacfAppId, key: String, type: Class<T>): T? {
        val json = prefs(context, appId).getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            remove(context, appId, key)
            null
        }
    }

    private fun write(context: Context, appId: UacfAppId, key: String, value: Any) {
        // Saving replaces the whole stored value; nothing is merged with the old JSON.
        prefs(context, appId).edit().putString(key, gson.toJson(value)).commit()
    }

    private fun remove(context: Context, appId: UacfAppId, key: String) {
        prefs(context, appId).edit().remove(key).commit()
    }
}
