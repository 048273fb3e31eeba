package com.ua.jalriro.api.loyalty.model

/**
 * Status strings, compared exactly; values must match server responses.
 */
const val ELIGIBLE = "ELIGIBLE"

const val ACTIVE = "ACTIVE"
