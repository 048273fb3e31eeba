/*
 * Pairs a piece of text with the language it is written in.
 */
package com.pelritor.premium.domain.model

data class FeatureDescription(val text:String,val language:String)
