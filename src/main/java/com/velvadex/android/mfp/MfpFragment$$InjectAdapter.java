/*
 * Dagger binding that builds MfpFragment instances and fills their injected members. attach
 * resolves the helper binding and BaseFragment's members-only binding, getDependencies reports
 * both as member-injection dependencies, and get and injectMembers then use them. attach has to
 * run before get or injectMembers, since both binding fields stay null until then.
 */
package com.velvadex.android.mfp;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.mfp.mfp.MfpHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link MfpFragment}'s members.
 *
 */
public final class MfpFragment$$InjectAdapter extends Binding<MfpFragment> implements MembersInjector<MfpFragment>, Provider<MfpFragment> {
  private Binding<MfpHelper> mfpHelper;
  private Binding<BaseFragment> supertype;

  public MfpFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, a false singleton flag (so each get()
    // builds a new fragment) and the class requiring the binding.
    super("com.velvadex.android.mfp.MfpFragment", "members/com.velvadex.android.mfp.MfpFragment", false, MfpFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mfpHelper = (Binding<MfpHelper>) linker.requestBinding("com.velvadex.android.mfp.mfp.MfpHelper", MfpFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injector rather than a provider, so the
    // superclass's injected fields get filled as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", MfpFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mfpHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MfpFragment get() {
    MfpFragment result = new MfpFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MfpFragment object) {
    object.mfpHelper = mfpHelper.get();
    // The fragment's own field is set first, then the superclass's injected fields are filled
    // through the supertype binding.
    supertype.injectMembers(object);
  }

}
