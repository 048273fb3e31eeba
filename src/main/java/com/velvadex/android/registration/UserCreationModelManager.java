package com.velvadex.android.registration;

import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation;
import io.uacf.consentservices.sdk.UacfConsentLocation;

/**
 * What the sign-up screens collected so far for the account being created. It lives for the whole
 * sign-up flow and is cleared on logout, so no entry outlives the flow it belongs to.
 */
@Singleton
public class UserCreationModelManager {
    private final UserManager userManager;

    private User user;
    private String email;
    private String password;
    private File profilePhoto;
    private boolean promotionalOptIn;
    private UacfConsentLocation consentLocation;
    private UacfAgeGateConsentLocation ageGateConsentLocation;
    private Map<String, Boolean> acceptedConsents;

    @Inject
    public UserCreationModelManager(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * The user being created; a fresh one is made the first time the flow asks for it.
     */
    public synchronized User getUser() {
        if (user == null) {
            user = userManager.newUser();
        }
        return user;
    }

    public synchronized void setUser(User user) {
        this.user = user;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public File getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(File profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public boolean isPromotionalOptIn() {
        return promotionalOptIn;
    }

    public void setPromotionalOptIn(boolean promotionalOptIn) {
        this.promotionalOptIn = promotionalOptIn;
    }

    public UacfConsentLocation getConsentLocation() {
        return consentLocation;
    }

    public void setConsentLocation(UacfConsentLocation consentLocation) {
        this.consentLocation = consentLocation;
    }

    public UacfAgeGateConsentLocation getAgeGateConsentLocation() {
        return ageGateConsentLocation;
    }

    public void setAgeGateConsentLocation(UacfAgeGateConsentLocation ageGateConsentLocation) {
        this.ageGateConsentLocation = ageGateConsentLocation;
    }

    /**
     * Consent id to whether the user accepted it, as chosen on the consents screen.
     */
    public Map<String, Boolean> getAcceptedConsents() {
        return acceptedConsents;
    }

    public void setAcceptedConsents(Map<String, Boolean> acceptedConsents) {
        this.acceptedConsents = acceptedConsents;
    }

    /**
     * Everything an account needs is there: a user, credentials and the consent location.
     */
    public boolean isUserInfoComplete() {
        return user != null
                && email != null && !email.isEmpty()
                && password != null && !password.isEmpty()
                && consentLocation != null;
    }

    /**
     * Forgets everything collected, the password included.
     */
    public synchronized void resetTransientSignupState() {
        user = null;
        email = null;
        password = null;
        profilePhoto = null;
        promotionalOptIn = false;
        consentLocation = null;
        ageGateConsentLocation = null;
        acceptedConsents = null;
    }
}
