/*
 * A Dagger binding adapter that builds LoginData and fills its injected fields. attach asks the
 * Linker for one binding per injected field plus the members binding of MmfCommand, and
 * getDependencies reports these five so the graph can resolve them. get builds the object with the
 * no-argument constructor and then calls injectMembers. That call sets the four fields and then
 * lets the MmfCommand binding inject the inherited members. attach must run before get or
 * injectMembers, because the bindings are null until then.
 */
package com.velvadex.android.commands.window;

import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.mfp.MfpManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.google.GoogleConfig;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Binding<LoginData> represents injection and direct access of a LoginData. It
 * knows how to construct the LoginData instance and how to inject the LoginData's
 * fields and methods.
 */
public final class LoginData$$InjectAdapter extends Binding<LoginData>
       implements Provider<LoginData>, MembersInjector<LoginData> {

  private Binding<PremiumManager> premiumManager;
  private Binding<DataEventBus> legacyEventBus;
  private Binding<GoogleConfig> googleConfig;
  private Binding<MfpManager> mfpManager;
  private Binding<MmfCommand> supertype;

  public LoginData$$InjectAdapter() {
    // The first key is used to provide the instance and the second to inject its members; false
    // marks it as not a singleton.
    super("com.velvadex.android.commands.window.LoginData", "members/com.velvadex.android.commands.window.LoginData", false, LoginData.class);
  }

  @SuppressWarnings("unchecked")
  @Override
public void attach(Linker linker) {
    premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", LoginData.class, getClass().getClassLoader());
    legacyEventBus = (Binding<DataEventBus>) linker.requestBinding("com.velvadex.android.event.DataEventBus", LoginData.class, getClass().getClassLoader());
    googleConfig = (Binding<GoogleConfig>) linker.requestBinding("com.velvadex.android.premium.google.GoogleConfig", LoginData.class, getClass().getClassLoader());
    mfpManager = (Binding<MfpManager>) linker.requestBinding("com.velvadex.android.mfp.MfpManager", LoginData.class, getClass().getClassLoader());
    // In this call, false allows MmfCommand to have no injected members of its own, and true marks
    // the request as a library binding.
    supertype = (Binding<MmfCommand>) linker.requestBinding("members/com.velvadex.android.commands.MmfCommand", LoginData.class, getClass().getClassLoader(), false, true);
  }

  @Override
public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into the members set and none into the get set, because the LoginData
    // constructor takes no injected arguments.
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(legacyEventBus);
    injectMembersBindings.add(googleConfig);
    injectMembersBindings.add(mfpManager);
    injectMembersBindings.add(supertype);
  }

  @Override
public LoginData get() {
    LoginData result = new LoginData();
    injectMembers(result);
    return result;
  }

  @Override
public void injectMembers(LoginData object) {
    object.premiumManager = premiumManager.get();
    object.legacyEventBus = legacyEventBus.get();
    object.googleConfig = googleConfig.get();
    object.mfpManager = mfpManager.get();
    // Superclass members are injected after the four LoginData fields.
    supertype.injectMembers(object);
  }

}
