/*
 * Builds the argument Bundle for the record save flow through static overloads on the companion
 * object. Each call makes a new Bundle. It holds either a serialized RecordSaveFlow under
 * RECORD_SAVE_FLOW, no keys at all, or an external name paired with a callback URL or a boolean
 * activity result. @JvmStatic lets Java callers use the overloads without going through Companion.
 */
package com.velvadex.android.record.finish

import android.os.Bundle

import kotlin.jvm.JvmStatic

/**
 * Creates argument bundles for the record save flow.
 */
class RecordSaveBundleBuilder {

    companion object {

        //extras bundle keys
        const val RECORD_SAVE_FLOW = "record_save_flow"

        /**
         * Private, so only this class writes the external name key; the callback URL and result
         * keys are public so other code can look them up.
         */
        private const val EXTRA_EXTERNAL_NAME = "externalName"
        const val EXTRA_EXTERNAL_CALLBACK_URL = "externalCallbackUrl"
        const val EXTRA_EXTERNAL_ACTIVITY_RESULT = "externalActivityResult"

        //activity codes
        const val REQUEST_WORKOUT_ACTIVITY = 1

        @JvmStatic
        fun createArgs(flow: RecordSaveFlow): Bundle {
            val args = Bundle()
            // putSerializable only accepts a Serializable, so RecordSaveFlow must be one; readers
            // must fetch it back under RECORD_SAVE_FLOW.
            args.putSerializable(RECORD_SAVE_FLOW, flow)
            return args
        }

        @JvmStatic
        fun createArgs(): Bundle {
            // Returns a Bundle holding no keys at all.
            return Bundle()
        }

        @JvmStatic
        fun createArgs(
            externalName: String,
            externalCallbackUrl: String
        ): Bundle? {
            val args = Bundle()
            args.putString(EXTRA_EXTERNAL_NAME, externalName)
            args.putString(EXTRA_EXTERNAL_CALLBACK_URL, externalCallbackUrl)
            return args
        }

        @JvmStatic
        fun createArgs(
            externalName: String,
            externalActivityResult: Boolean
        ): Bundle {
            // The initial capacity of 2 matches the two entries put below.
            val args = Bundle(2)
            args.putString(EXTRA_EXTERNAL_NAME, externalName)
            args.putBoolean(EXTRA_EXTERNAL_ACTIVITY_RESULT, externalActivityResult)
            return args
        }
    }

}
