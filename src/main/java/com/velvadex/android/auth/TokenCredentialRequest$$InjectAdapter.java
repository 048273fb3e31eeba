/*
 * Dagger binding that creates TokenCredentialRequest objects and fills their AuthorizationManager
 * field. The linker must call attach before get or injectMembers, because both read the binding
 * that attach resolves. get builds the object with the no-argument constructor and then injects
 * it.
 */
package com.velvadex.android.auth;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link TokenCredentialRequest}
 */
public final class TokenCredentialRequest$$InjectAdapter extends Binding<TokenCredentialRequest> implements MembersInjector<TokenCredentialRequest>, Provider<TokenCredentialRequest> {

  private Binding<AuthorizationManager> legacyAuthManager;
  
  public TokenCredentialRequest$$InjectAdapter() {
    super("com.velvadex.android.auth.TokenCredentialRequest", "members/com.velvadex.android.auth.TokenCredentialRequest", false, TokenCredentialRequest.class);
  }
  
  /**
   * {@inheritDoc}
   */
  
  @Override public void attach(Linker $linker) {
    // Looks the dependency up by its string key; until this runs the field is null.
    legacyAuthManager = (Binding<AuthorizationManager>) $linker.requestBinding("com.velvadex.android.auth.AuthorizationManager", TokenCredentialRequest.class, getClass().getClassLoader());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as a members-injection dependency because the class is built with no constructor
    // arguments.
    injectMembersBindings.add(legacyAuthManager);
  }
  
  
  /**
   * {@inheritDoc}
   */
  @Override public TokenCredentialRequest get() {
    TokenCredentialRequest result = new TokenCredentialRequest();
    injectMembers(result);
    return result;
  }
  
  
  /**
   * {@inheritDoc}
   */
  @Override public void injectMembers(TokenCredentialRequest object) {
    object.legacyAuthManager = legacyAuthManager.get();
  }

}
