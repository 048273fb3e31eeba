/*
 * Dagger 1 binding that creates and field-injects ReportIssue. attach asks the linker for a
 * UserManager binding and for BaseFragment's members binding, and getDependencies reports both as
 * members-injection dependencies. get builds the object and injectMembers fills it. attach must
 * run first, since both bindings stay null until then.
 */
package com.velvadex.android.activity;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all") // Generated source.
public final class ReportIssue$$InjectAdapter extends Binding<ReportIssue>
    implements MembersInjector<ReportIssue>, Provider<ReportIssue> {

  private Binding<UserManager> userManager;
  private Binding<BaseFragment> supertype;

  public ReportIssue$$InjectAdapter() {
    super("com.velvadex.android.activity.ReportIssue",
        "members/com.velvadex.android.activity.ReportIssue", false, ReportIssue.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding(
        "com.velvadex.android.dal.user.UserManager", ReportIssue.class,
        getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment",
        ReportIssue.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReportIssue get() {
    ReportIssue result = new ReportIssue();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReportIssue object) {
    // The field is assigned before the parent binding runs, so the object is not fully injected
    // until both steps finish.
    object.userManager = userManager.get();
    // Handing the object to BaseFragment's members binding fills the @Inject fields declared on
    // the parent, which this adapter does not set itself.
    supertype.injectMembers(object);
  }

}
