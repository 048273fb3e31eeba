// Stand-in for the Didomi consent SDK's event classes in io.didomi.sdk.events (io.didomi.sdk:android), which no registry here serves.
package io.didomi.sdk.events

class ConsentChangedEvent

class ErrorEvent(val errorMessage: String)

class HideNoticeEvent

class ShowNoticeEvent

class HidePreferencesEvent

class PreferencesClickAgreeToAllEvent

class PreferencesClickAgreeToAllPurposesEvent

class PreferencesClickAgreeToAllVendorsEvent

class PreferencesClickDisagreeToAllEvent

class PreferencesClickDisagreeToAllPurposesEvent

class PreferencesClickDisagreeToAllVendorsEvent

class PreferencesClickPurposeAgreeEvent(val purposeId: String)

class PreferencesClickPurposeDisagreeEvent(val purposeId: String)

class PreferencesClickVendorAgreeEvent(val vendorId: String)

class PreferencesClickVendorDisagreeEvent(val vendorId: String)

class PreferencesClickSaveChoicesEvent

class SyncErrorEvent(val error: String?)

/** Listener for the SDK's events; every callback does nothing unless overridden. */
open class EventListener {
    /**
     * Only some of the SDK's callbacks are here; its EventListener also has notice callbacks such
     * as noticeClickAgree, and an override of those would not compile against this class.
     */
    open fun consentChanged(event: ConsentChangedEvent) {}
    open fun error(event: ErrorEvent) {}
    open fun hideNotice(event: HideNoticeEvent) {}
    open fun showNotice(event: ShowNoticeEvent) {}
    open fun hidePreferences(event: HidePreferencesEvent) {}
    open fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {}
    open fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {}
    open fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {}
    open fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {}
    open fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {}
    open fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {}
    open fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {}
    open fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {}
    open fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {}
    open fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {}
    open fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {}
    open fun syncError(event: SyncErrorEvent) {}
}
