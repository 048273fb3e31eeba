/*
 * Supplies KeyModule's constant true to the graph through one shared factory; get boxes the
 * boolean that provide forwards from KeyModule.provide.
 */
package com.pelritor.privacy.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataConsentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first runs, and class initialization
   * rules make that creation happen exactly once even across threads.
   */
  public static final class InstanceHolder {
    static final DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
