/*
 * Front end for user data. Each public request builds a fresh retriever from a protected factory
 * method, sets its callback and refresh flag, calls execute and returns the retriever to the
 * caller. The premium checks and the oauth key read only the cached premium data of the signed-in
 * user, whose id comes from UserInfo, and make no request. No state is kept between calls besides
 * the injected appConfig, which only the social tokens retriever receives.
 */
package com.velvadex.android.dal.user;

import android.text.TextUtils;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

public class UserManager {
	
	/**
	 * Set by UserManager$$InjectAdapter right after construction; it stays null on an instance
	 * that is never injected.
	 */
	@Inject AppConfig appConfig;
	
	public UserManager() {
		
	}
	
	/**
	 * Protected factories like this one let a subclass supply its own retrievers; each call
	 * returns a new instance.
	 */
	protected PremiumDataRetriever getPremiumDataRetriever() {
		return new PremiumDataRetriever();
	}
	
	public void clearUserData() {
		getPremiumDataRetriever().clearCacheValue();
	}
	
	/**
	 * The oauth keys of the signed-in user's cached premium data, joined by ';'; null when none are
	 * cached. Reads the cache only, with no network call.
	 */
	public String getUserPremiumOauthKey() {
		PremiumData premiumData = getPremiumDataRetriever().getCacheValue(UserInfo.getUserIdAsLong());
		// An empty key list also yields null rather than an empty string; keys a and b give "a;b".
		if (premiumData == null || premiumData.getOauthKey() == null || premiumData.getOauthKey().isEmpty()) {
			return null;
		}
		return TextUtils.join(";", premiumData.getOauthKey());
	}
	
	
	/**
	 * Whether the signed-in user is premium by the cached premium data: with checkCache, no cached
	 * data means not premium; with checkDaysRemaining, premium needs days remaining left.
	 */
	public boolean isUserPremium(boolean checkCache, boolean checkDaysRemaining) {
		// With checkCache false no lookup happens, so the result is always false. With
		// checkDaysRemaining true, null or 0 days remaining give false and 5 gives true.
		PremiumData premiumData = checkCache ? getPremiumDataRetriever().getCacheValue(UserInfo.getUserIdAsLong()) : null;
		if (premiumData == null) {
			return false;
		}
		return !checkDaysRemaining || (premiumData.getDaysRemaining() != null && premiumData.getDaysRemaining() > 0);
	}

	protected UserRetriever getUserRetriever() {
		return new UserRetriever();
	}
	
	protected UserStatsRetriever getUserStatsRetriever() { 
		return new UserStatsRetriever();
	}
	
	protected UserSummaryRetriever getUserSummaryRetriever() {
		return new UserSummaryRetriever();
	}
	

	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// UserSummary Retriever
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public interface UserSummaryCallback extends ResponseCallback<UserSummary> {
	}
	
	public Retriever<?,?,?> getUserSummary(Long userId, UserSummaryCallback callback) {
		// Not forced, so a stored summary younger than one hour is returned without a server
		// request.
		return getUserSummary(userId, false, callback);
	}
	
	public Retriever<?,?,?> getUserSummary(Long userId, boolean forceRefresh, UserSummaryCallback callback) {
		UserSummaryRetriever userSummaryRetriever = getUserSummaryRetriever();
		userSummaryRetriever.setCallback(callback);
		userSummaryRetriever.setForceRefresh(forceRefresh);
		userSummaryRetriever.execute(userId);
		return userSummaryRetriever;
	}
	
	/**
	 * Uses only the retriever's cache lookup, which reads the stored row through UserDao; null
	 * when none is stored.
	 */
	public UserSummary getUserSummaryCached(Long userId) {
		UserSummaryRetriever userSummaryRetriever = getUserSummaryRetriever();
		return userSummaryRetriever.getCacheValue(userId);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// UserStats Retriever 
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public interface UserStatsCallback extends ResponseCallback<UserStats> {
	}
	
	public Retriever<?,?,?> getUserStats(Long userId, UserStatsCallback callback) {
		UserStatsRetriever userStatsRetriever = getUserStatsRetriever();
		userStatsRetriever.setCallback(callback);
		// Forced, and UserStatsRetriever's cache lookup returns null anyway, so each call asks the
		// server.
		userStatsRetriever.setForceRefresh(true);
		userStatsRetriever.execute(userId);
		
		return userStatsRetriever;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// User Retriever  
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public interface UserCallback extends ResponseCallback<User> {
	}
	
	public Retriever<?,?,?> getUser(Long userId, UserCallback callback) {
		UserRetriever userRetriever = getUserRetriever();
		userRetriever.setCallback(callback);
		// Forced as well; UserRetriever's cache hooks hold nothing either.
		userRetriever.setForceRefresh(true);
		userRetriever.execute(userId);
		
		return userRetriever;
	}
	
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// SocialTokens Retriever 
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public interface SocialTokensCallback extends ResponseCallback<Boolean> {
	}


	/**
	 * The retriever receives the credentials at construction, so execute takes no argument.
	 */
	public Retriever<?,?,?> updateSocialTokens(String remoteType, String token, String secret, SocialTokensCallback callback) {

		SocialTokensRetriever socialTokensRetriever = getSocialTokensRetriever(remoteType, token, secret);
		socialTokensRetriever.setCallback(callback);
		socialTokensRetriever.execute();
		
		return socialTokensRetriever;
	}
	
	protected SocialTokensRetriever getSocialTokensRetriever(String remoteType, String token, String secret) {
		// The injected appConfig is handed on here; it is null if this instance was never
		// injected.
		return new SocialTokensRetriever(appConfig, remoteType, token, secret);
	}
}
