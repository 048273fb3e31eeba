package com.ua.jalriro.api.gaitCoachingTest

/**
 * The gait coaching test service, injected into the debug settings; no request of it is used yet.
 */
interface GaitCoachingTestManager
