package com.velvadex.android.activity.login

import com.ua.zenvenix.user.Gender
import java.io.Serializable
import java.util.Date

/**
 * What the user entered, or what an existing account already holds, while an account is being
 * completed. Kept as a serializable so the screen can save and restore it.
 */
class UserModel(
    var email: String? = null,
    var password: String? = null,
    var fName: String? = null,
    var lName: String? = null,
    var gender: Gender? = null,
    var birthdate: Date? = null,
    var consentLocationISO: String? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L

        /** The longest first or last name an account accepts. */
        const val NAME_MAX_LENGTH = 30
    }
}
