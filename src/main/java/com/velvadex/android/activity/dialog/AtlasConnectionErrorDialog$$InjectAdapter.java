package com.velvadex.android.activity.dialog;

import com.velvadex.android.config.BaseDialogFragment;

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
public final class AtlasConnectionErrorDialog$$InjectAdapter extends Binding<AtlasConnectionErrorDialog> {
  /**
   * Binding for the parent class's members. This class declares no injected fields of its own.
   */
  private Binding<BaseDialogFragment> supertype;

  public AtlasConnectionErrorDialog$$InjectAdapter() {
    // Registers under the provided-type key and the members key. The false flag marks the binding
    // as not a singleton.
    super("com.velvadex.android.activity.dialog.AtlasConnectionErrorDialog", "members/com.velvadex.android.activity.dialog.AtlasConnectionErrorDialog", false, com.velvadex.android.activity.dialog.AtlasConnectionErrorDialog.class);
  }
  @Override
  public void attach(Linker linker) {
    // The trailing flags do not require the parent to declare injectable members for this request
    // to resolve.
    supertype = (Binding<BaseDialogFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseDialogFragment", com.velvadex.android.activity.dialog.AtlasConnectionErrorDialog.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public AtlasConnectionErrorDialog get() {
    com.velvadex.android.activity.dialog.AtlasConnectionErrorDialog result = new com.velvadex.android.activity.dialog.AtlasConnectionErrorDialog();
    // The no-argument constructor sets nothing, so every dependency arrives through injectMembers
    // after construction.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.AtlasConnectionErrorDialog object) {
    // Delegates entirely to the parent binding.
    supertype.injectMembers(object);
  }

}
