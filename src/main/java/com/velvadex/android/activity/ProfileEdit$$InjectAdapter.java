package com.velvadex.android.activity;

import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Dagger Injection Binding for {@link ProfileEdit} */
public final class ProfileEdit$$InjectAdapter extends Binding<ProfileEdit> implements MembersInjector<ProfileEdit>, Provider<ProfileEdit> {
  /**
   * Each binding is filled in attach before injectMembers reads it.
   */
  private Binding<UserManager> userManager;
  private Binding<HeightFormat> heightFormat;
  private Binding<WeightFormat> weightFormat;

  private Binding<BaseFragment> supertype;

  /** Constructor */
  public ProfileEdit$$InjectAdapter() {
    // Built with singleton=false, so every get() makes a new fragment.
    super("com.velvadex.android.activity.ProfileEdit", "members/com.velvadex.android.activity.ProfileEdit", false, ProfileEdit.class);
  }

  /**
   * Resolve injection dependencies with {@link Linker}
   * 
   * @param linker {@link Linker}
   */
  @Override
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding("com.velvadex.android.dal.user.UserManager", ProfileEdit.class, getClass().getClassLoader());
    heightFormat = (Binding<HeightFormat>) linker.requestBinding("com.velvadex.android.activity.format.HeightFormat", ProfileEdit.class, getClass().getClassLoader());
    weightFormat = (Binding<WeightFormat>) linker.requestBinding("com.velvadex.android.activity.format.WeightFormat", ProfileEdit.class, getClass().getClassLoader());
    // Asks only for BaseFragment's members binding, so the superclass fields are injected by their
    // own adapter.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", ProfileEdit.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collect injection dependencies with {@link Set}
   * 
   * @param getBindings {@link Set}
   * @param injectMembersBindings {@link Set}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(heightFormat);
    injectMembersBindings.add(weightFormat);
    injectMembersBindings.add(supertype);
  }

  /**
   * Get instance of {@link ProfileEdit}
   * 
   * @return instance of {@link ProfileEdit}
   */
  @Override
  public ProfileEdit get() {
    ProfileEdit result = new ProfileEdit();
    // A fragment made here gets all @Inject fields before it is returned.
    injectMembers(result);
    return result;
  }

  /**
   * Inject dependencies into {@link ProfileEdit}
   * 
   * @param object of {@link ProfileEdit} to inject
   */
  @Override
  public void injectMembers(ProfileEdit object) {
    object.userManager = userManager.get();
    object.heightFormat = heightFormat.get();
    object.weightFormat = weightFormat.get();
    // This class's fields are set first, then the BaseFragment fields.
    supertype.injectMembers(object);
  }
}
