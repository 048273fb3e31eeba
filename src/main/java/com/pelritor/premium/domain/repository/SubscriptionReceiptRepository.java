/*
 * Contract for submitting a subscription receipt and getting the resulting Subscription back.
 */
package com.pelritor.premium.domain.repository;

import com.pelritor.premium.domain.model.Subscription;
import com.pelritor.premium.domain.model.SubscriptionReceipt;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionReceiptRepository {
    /**
     * Returns the Result directly or a suspension marker, hence Object; failures arrive inside the
     * Result.
     */
    @Nullable
    public abstract Object submitReceipt_gIAlu_s(@NotNull
    SubscriptionReceipt receipt, @NotNull
    Continuation<? super Result<Subscription>> $completion);
}
