/*
 * Converts a SubscriptionResponseDto into the domain Subscription model, replacing some missing
 * values so the domain types get non-null strings, booleans and lists where this code requires
 * them. invoke is the single entry point: it reads the DTO top-down and hands nested objects to
 * private helpers for features, payment, platform, price point, subscription details and trial
 * details, each applying its own null rules one level deeper. Nested objects that are absent stay
 * null rather than being defaulted. The class keeps no state between calls, so one singleton
 * instance can be shared.
 */
package com.pelritor.premium.data.mapper;

import com.pelritor.premium.data.api.dto.FeatureDescriptionDto;
import com.pelritor.premium.data.api.dto.PaymentDetailsDto;
import com.pelritor.premium.data.api.dto.PlatformDetailsDto;
import com.pelritor.premium.data.api.dto.PricePointDto;
import com.pelritor.premium.data.api.dto.SubscriptionDetailsResponseDto;
import com.pelritor.premium.data.api.dto.SubscriptionFeatureDto;
import com.pelritor.premium.data.api.dto.SubscriptionResponseDto;
import com.pelritor.premium.data.api.dto.TrialDetailsDto;
import com.pelritor.premium.domain.model.FeatureDescription;
import com.pelritor.premium.domain.model.PaymentDetails;
import com.pelritor.premium.domain.model.PlatformDetails;
import com.pelritor.premium.domain.model.PricePoint;
import com.pelritor.premium.domain.model.Subscription;
import com.pelritor.premium.domain.model.SubscriptionDetails;
import com.pelritor.premium.domain.model.SubscriptionFeature;
import com.pelritor.premium.domain.model.TrialDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class SubscriptionResponseMapper {

    @Inject
    public SubscriptionResponseMapper() {
    }

    /**
     * The identity fields id, userId, domain, subscriptionType and status become "" when absent,
     * while statusDetails, the dates, the transaction ids and createdAt pass through unchanged and
     * may be null.
     */
    @NotNull
    public final Subscription invoke(@NotNull SubscriptionResponseDto dto) {
        String id = dto.getId();
        if (id == null) {
            id = "";
        }
        String userId = dto.getUserId();
        if (userId == null) {
            userId = "";
        }
        String domain = dto.getDomain();
        if (domain == null) {
            domain = "";
        }
        String subscriptionType = dto.getSubscriptionType();
        if (subscriptionType == null) {
            subscriptionType = "";
        }
        String status = dto.getStatus();
        if (status == null) {
            status = "";
        }
        String statusDetails = dto.getStatusDetails();
        Boolean trialFlag = dto.getTrial();
        // Both flags start false and are overwritten only when the DTO supplies a value, so a
        // missing requestedCancellation or chargeByPaymentProvider means false.
        boolean chargedByProvider = false;
        boolean cancellationRequested = false;
        // A null trial flag maps to false rather than to an unknown state; for example trial=null
        // gives false and trial=TRUE gives true.
        boolean trial = trialFlag != null ? trialFlag.booleanValue() : false;
        Boolean requestedCancellation = dto.getRequestedCancellation();
        if (requestedCancellation != null) {
            cancellationRequested = requestedCancellation.booleanValue();
        }
        String requestedCancellationDate = dto.getRequestedCancellationDate();
        PaymentDetailsDto paymentDetails = dto.getPaymentDetails();
        PaymentDetails mapPaymentDetails = paymentDetails == null ? null : mapPaymentDetails(paymentDetails);
        String startDate = dto.getStartDate();
        String endDate = dto.getEndDate();
        String startDateTime = dto.getStartDateTime();
        String endDateTime = dto.getEndDateTime();
        List<SubscriptionFeatureDto> subscriptionFeatures = dto.getSubscriptionFeatures();
        List<SubscriptionFeature> features;
        if (subscriptionFeatures != null) {
            // Presizes the list to the source size; collectionSizeOrDefault falls back to 10 only
            // for iterables with no known size, and a List always has one.
            features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptionFeatures, 10));
            for (SubscriptionFeatureDto featureDto : subscriptionFeatures) {
                features.add(mapFeature(featureDto));
            }
        } else {
            // A missing feature list becomes an empty list, so consumers can iterate without a
            // null check; an empty source list also gives an empty list through the branch above.
            features = CollectionsKt.emptyList();
        }
        SubscriptionDetailsResponseDto subscriptionDetails = dto.getSubscriptionDetails();
        SubscriptionDetails mapSubscriptionDetails = subscriptionDetails == null ? null : mapSubscriptionDetails(subscriptionDetails);
        String previousPaidSubscriptionId = dto.getPreviousPaidSubscriptionId();
        String paymentTransactionId = dto.getPaymentTransactionId();
        Boolean chargeByPaymentProvider = dto.getChargeByPaymentProvider();
        if (chargeByPaymentProvider != null) {
            chargedByProvider = chargeByPaymentProvider.booleanValue();
        }
        // Argument order must match the Subscription constructor exactly, because several
        // neighbours share a type, such as the four date strings and the adjacent trial and
        // cancellation booleans, so a swap would still compile.
        return new Subscription(id, userId, domain, subscriptionType, status, statusDetails, trial, cancellationRequested, requestedCancellationDate, mapPaymentDetails, startDate, endDate, startDateTime, endDateTime, features, mapSubscriptionDetails, previousPaidSubscriptionId, paymentTransactionId, chargedByProvider, dto.getCreatedAt());
    }

    /**
     * Maps one feature: a null featureId becomes "" and a null description list becomes empty, so
     * a feature with neither value still produces an entry.
     */
    private final SubscriptionFeature mapFeature(SubscriptionFeatureDto dto) {
        String featureId = dto.getFeatureId();
        if (featureId == null) {
            featureId = "";
        }
        List<FeatureDescriptionDto> featureDescriptions = dto.getFeatureDescriptions();
        List<FeatureDescription> descriptions;
        if (featureDescriptions != null) {
            descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featureDescriptions, 10));
            for (FeatureDescriptionDto descriptionDto : featureDescriptions) {
                descriptions.add(mapFeatureDescription(descriptionDto));
            }
        } else {
            descriptions = CollectionsKt.emptyList();
        }
        return new SubscriptionFeature(featureId, descriptions);
    }

    /**
     * Both text and language default to "", so each description always carries two non-null
     * strings.
     */
    private final FeatureDescription mapFeatureDescription(FeatureDescriptionDto dto) {
        String text = dto.getText();
        if (text == null) {
            text = "";
        }
        String language = dto.getLanguage();
        return new FeatureDescription(text, language != null ? language : "");
    }

    /**
     * Unlike invoke, this method defaults no field: productId, country, payment date, provider ids
     * and receipt pass through possibly null, and an absent platform or price point stays null.
     */
    private final PaymentDetails mapPaymentDetails(PaymentDetailsDto dto) {
        String productId = dto.getProductId();
        String country = dto.getCountry();
        PlatformDetailsDto platformDetails = dto.getPlatformDetails();
        PricePointDto pricePoint = dto.getPricePoint();
        return new PaymentDetails(productId, country, platformDetails == null ? null : mapPlatformDetails(platformDetails), dto.getPaymentDate(), pricePoint == null ? null : mapPricePoint(pricePoint), dto.getProviderCustomerId(), dto.getProviderSubscriptionId(), dto.getPaymentReceipt());
    }

    /**
     * Only the provider list is defaulted to empty; platformName may remain null.
     */
    private final PlatformDetails mapPlatformDetails(PlatformDetailsDto dto) {
        List<String> paymentProviders = dto.getPaymentProviders();
        if (paymentProviders == null) {
            paymentProviders = CollectionsKt.emptyList();
        }
        return new PlatformDetails(dto.getPlatformName(), paymentProviders);
    }

    /**
     * Copies amount, currency and display price unchanged, with no defaulting.
     */
    private final PricePoint mapPricePoint(PricePointDto dto) {
        return new PricePoint(dto.getAmount(), dto.getCurrency(), dto.getDisplayPrice());
    }

    /**
     * Trial details are mapped only when present; the frequency interval and unit are copied as
     * they are.
     */
    private final SubscriptionDetails mapSubscriptionDetails(SubscriptionDetailsResponseDto dto) {
        TrialDetailsDto trialDetails = dto.getTrialDetails();
        return new SubscriptionDetails(dto.getFrequencyInterval(), dto.getFrequencyUnit(), trialDetails == null ? null : mapTrialDetails(trialDetails));
    }

    private final TrialDetails mapTrialDetails(TrialDetailsDto dto) {
        return new TrialDetails(dto.getDurationInterval(), dto.getDurationUnit());
    }
}
