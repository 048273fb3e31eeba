package com.velvadex.android.dataprivacy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation;
import io.uacf.consentservices.sdk.UacfConsent;
import io.uacf.consentservices.sdk.UacfConsentLocation;
import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.consentservices.sdk.UacfConsentStatus;
import io.uacf.core.api.UacfApiException;

/**
 * The user's privacy consents and consent country, read from and sent to the consent service.
 * Every call may reach the network, so none may run on the main thread. The user's consent status
 * is cached until {@link #clearCachedConsentStatus()} or a new status is sent.
 */
@Singleton
public class DataPrivacyConsentsManager {

    private final UacfConsentServiceSdk consentServiceSdk;

    private volatile UacfConsentStatus cachedConsentStatus;

    @Inject
    public DataPrivacyConsentsManager(UacfConsentServiceSdk consentServiceSdk) {
        this.consentServiceSdk = consentServiceSdk;
    }

    /**
     * @return the countries with their own consent rules
     */
    public List<UacfConsentLocation> getConsentLocations() throws UacfApiException {
        return consentServiceSdk.getConsentLocations();
    }

    /**
     * @return the country ISO code the service places the device in, or null
     */
    public String getUsersCurrentConsentLocationGuess() throws UacfApiException {
        return consentServiceSdk.getConsentLocationGuess();
    }

    /**
     * @return the user's consent status, from the cache when it holds one; null when the user never
     * gave consents
     */
    public UacfConsentStatus getConsentStatus() throws UacfApiException {
        UacfConsentStatus status = cachedConsentStatus;
        return status != null ? status : fetchConsentStatus();
    }

    /**
     * @return the country the user chose, read fresh from the consent service
     */
    public String getUsersSelectedCountryIsoCodeFromNewSdk() throws UacfApiException {
        UacfConsentStatus status = fetchConsentStatus();
        return status != null ? status.getGdprIsoCode() : null;
    }

    /**
     * @return the required consents of the user's country that the user has not accepted; empty
     * when the user has no consent country yet. The status is read fresh, as the Privacy Center
     * changes the country without this cache.
     */
    public List<UacfConsent> getRequiredUnacceptedContents() throws UacfApiException {
        UacfConsentStatus status = fetchConsentStatus();
        if (status == null || status.getGdprIsoCode() == null) {
            return Collections.emptyList();
        }
        List<UacfConsent> unaccepted = new ArrayList<>();
        for (UacfConsent consent : consentServiceSdk.getConsents(status.getGdprIsoCode())) {
            if (consent.isRequired() && !status.getAcceptedConsentIds().contains(consent.getId())) {
                unaccepted.add(consent);
            }
        }
        return unaccepted;
    }

    public UacfConsentLocation getUacfConsentLocationFromDescription(String description) throws UacfApiException {
        List<UacfConsentLocation> locations = getConsentLocations();
        if (locations != null) {
            for (UacfConsentLocation location : locations) {
                if (description.equals(location.getDescription())) {
                    return location;
                }
            }
        }
        return null;
    }

    public UacfAgeGateConsentLocation getAgeGateConsentLocation(String isoCode) throws UacfApiException {
        return consentServiceSdk.getAgeGateConsentLocation(isoCode);
    }

    /**
     * Accepts, under the user's country, the consents marked true (by consent id), keeping those
     * accepted before.
     */
    public void sendConsentsToServer(Map<String, Boolean> consentInfo) throws UacfApiException {
        UacfConsentStatus status = getConsentStatus();
        if (status == null || status.getGdprIsoCode() == null) {
            throw new IllegalStateException("The user has no consent country");
        }
        List<String> acceptedIds = new ArrayList<>(status.getAcceptedConsentIds());
        for (Map.Entry<String, Boolean> entry : consentInfo.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue()) && !acceptedIds.contains(entry.getKey())) {
                acceptedIds.add(entry.getKey());
            }
        }
        cachedConsentStatus = consentServiceSdk.acceptConsents(status.getGdprIsoCode(), acceptedIds);
    }

    /**
     * Makes the location the user's consent country, keeping the consents already accepted.
     */
    public void sendLocationToServer(UacfConsentLocation location) throws UacfApiException {
        UacfConsentStatus status = getConsentStatus();
        List<String> acceptedIds = status != null ? status.getAcceptedConsentIds() : Collections.emptyList();
        cachedConsentStatus = consentServiceSdk.acceptConsents(location.getIsoCode(), acceptedIds);
    }

    /**
     * Drops the cached status (e.g. on logout), so it is read again on next use.
     */
    public void clearCachedConsentStatus() {
        cachedConsentStatus = null;
    }

    private UacfConsentStatus fetchConsentStatus() throws UacfApiException {
        UacfConsentStatus status = consentServiceSdk.getConsentStatus();
        cachedConsentStatus = status;
        return status;
    }
}
