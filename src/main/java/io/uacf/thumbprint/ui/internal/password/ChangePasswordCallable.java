/*
 * Wraps a password change as a Callable so it can run off the calling thread: call() passes the
 * stored new password to the identity SDK.
 */
package io.uacf.thumbprint.ui.internal.password;

import io.uacf.identity.sdk.UacfPasswordIdentitySdk;

import java.util.concurrent.Callable;

class ChangePasswordCallable implements Callable<Boolean> {

  private UacfPasswordIdentitySdk passwordIdentitySdk;
  private String newPassword;

  public ChangePasswordCallable(UacfPasswordIdentitySdk passwordIdentitySdk, String newPassword) {
    this.passwordIdentitySdk = passwordIdentitySdk;
    this.newPassword = newPassword;
  }

  @Override
  public Boolean call() throws Exception {
    passwordIdentitySdk.changePassword(newPassword);
    // False is never returned, so a failed change reaches the caller only as the exception thrown
    // by changePassword.
    return true;
  }
}
