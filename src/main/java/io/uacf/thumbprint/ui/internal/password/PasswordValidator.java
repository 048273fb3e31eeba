/*
 * Checks whether a password is non-empty and at least six characters long.
 */
package io.uacf.thumbprint.ui.internal.password;

import android.text.TextUtils;

final class PasswordValidator {

  private static final int PASSWORD_LENGTH = 6;

  public PasswordValidator() { }

  public static boolean isValidPassword(String password) {
    return !TextUtils.isEmpty(password) && meetsLengthRequirement(password);
  }

  public static boolean meetsLengthRequirement(String password) {
    // For example, "abc12" (5 characters) fails and "abc123" passes. Null is rejected here as
    // well, so this method can be called on its own.
    return password != null && password.length() >= PASSWORD_LENGTH;
  }
}
