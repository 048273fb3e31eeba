package com.ua.dalnelia.mock;

/**
 * A mocked link to one device, answering calls with the responses registered on it.
 *
 * @param <R> the response type the layer runs
 */
public interface CommunicationLayer<R> {

    String getAddress();

    /**
     * Registers the response for a call id (a characteristic UUID or a call name such as
     * "CONNECTION", "SERVICE" or "REFRESH"), replacing any earlier one.
     */
    void registerResponse(String callId, R response);

    void clearResponses();
}
