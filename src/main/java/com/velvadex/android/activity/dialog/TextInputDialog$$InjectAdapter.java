package com.velvadex.android.activity.dialog;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects reflect the @Inject annotations on constructors. They provide arguments to constructors
 * when constructing instances. Injects also reflect the @Inject annotations on fields and methods.
 * They are used like this:
 * <pre><code>
 * injects.injectMembers(anInstance);
 * </code></pre>
 * This will inject @Inject fields and methods of the given instance. The same type can have both
 * constructor and member injection.
 *
 * <p>Do not invoke this internal class directly.
 */
public final class TextInputDialog$$InjectAdapter extends Binding<TextInputDialog> {
  /**
   * The application Context, qualified so it is not an activity context.
   */
  private Binding<Context> appContext;
  private Binding<AbstractInputDialog> supertype;

  public TextInputDialog$$InjectAdapter() {
    super("com.velvadex.android.activity.dialog.TextInputDialog", "members/com.velvadex.android.activity.dialog.TextInputDialog", false, com.velvadex.android.activity.dialog.TextInputDialog.class);
  }
  @Override
  public void attach(Linker linker) {
    // Only a Context bound with the ForApplication qualifier satisfies this key.
    appContext = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", com.velvadex.android.activity.dialog.TextInputDialog.class, getClass().getClassLoader());
    supertype = (Binding<AbstractInputDialog>)linker.requestBinding("members/com.velvadex.android.activity.dialog.AbstractInputDialog", com.velvadex.android.activity.dialog.TextInputDialog.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed so the linker resolves them before injectMembers runs.
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TextInputDialog get() {
    com.velvadex.android.activity.dialog.TextInputDialog result = new com.velvadex.android.activity.dialog.TextInputDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.TextInputDialog object) {
    // This class's own field is filled first, then the parent's members.
    object.appContext = appContext.get();
    supertype.injectMembers(object);
  }

}
