package com.velvadex.android.activity.dialog;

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
public final class SocialCommentDialog$$InjectAdapter extends Binding<SocialCommentDialog> {
  /**
   * Binding for the AbstractStringDialog members, the only injection this class receives.
   */
  private Binding<AbstractStringDialog> supertype;

  public SocialCommentDialog$$InjectAdapter() {
    super("com.velvadex.android.activity.dialog.SocialCommentDialog", "members/com.velvadex.android.activity.dialog.SocialCommentDialog", false, com.velvadex.android.activity.dialog.SocialCommentDialog.class);
  }
  @Override
  public void attach(Linker linker) {
    // Requested as a members binding, so whatever the parent declares gets filled in. The flags do
    // not require the parent to have injectable members.
    supertype = (Binding<AbstractStringDialog>)linker.requestBinding("members/com.velvadex.android.activity.dialog.AbstractStringDialog", com.velvadex.android.activity.dialog.SocialCommentDialog.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public SocialCommentDialog get() {
    // Built with the no-argument constructor, and members are injected before the instance is
    // handed out.
    com.velvadex.android.activity.dialog.SocialCommentDialog result = new com.velvadex.android.activity.dialog.SocialCommentDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.SocialCommentDialog object) {
    supertype.injectMembers(object);
  }

}
