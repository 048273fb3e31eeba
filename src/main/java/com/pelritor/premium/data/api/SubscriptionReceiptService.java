package com.pelritor.premium.data.api;

import com.pelritor.premium.data.api.dto.SubscriptionReceiptRequestDto;
import com.pelritor.premium.data.api.dto.SubscriptionResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for submitting subscription purchase receipts.
 */
public interface SubscriptionReceiptService {

    /**
     * The Continuation parameter makes this a suspending call; the Object return may be the result
     * or a suspension marker.
     */
    @POST("v3/subscriptions/google")
    Object submitReceipt(@Body @NotNull SubscriptionReceiptRequestDto request, @NotNull Continuation<? super SubscriptionResponseDto> continuation);
}
