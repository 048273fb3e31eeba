/*
 * Supplies ClearUserRouteUseCase for injection: create wraps a gateway provider, and each get
 * resolves the gateway and builds a use case through newInstance.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.service.UserRouteGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty because the use case is unscoped and its dependency
 * unqualified, so each injection receives a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearUserRouteUseCase_Factory implements Factory<ClearUserRouteUseCase> {
  private final Provider<UserRouteGateway> userRouteGatewayProvider;

  private ClearUserRouteUseCase_Factory(Provider<UserRouteGateway> userRouteGatewayProvider) {
    this.userRouteGatewayProvider = userRouteGatewayProvider;
  }

  @Override
  public ClearUserRouteUseCase get() {
    return newInstance(userRouteGatewayProvider.get());
  }

  public static ClearUserRouteUseCase_Factory create(
      Provider<UserRouteGateway> userRouteGatewayProvider) {
    return new ClearUserRouteUseCase_Factory(userRouteGatewayProvider);
  }

  // Builds the use case directly from a gateway, skipping the provider.
  public static ClearUserRouteUseCase newInstance(UserRouteGateway userRouteGateway) {
    return new ClearUserRouteUseCase(userRouteGateway);
  }
}
