package com.velvadex.android.activity.dialog;

import com.velvadex.android.common.ImageCache;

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
public final class PhotoDialog$$InjectAdapter extends Binding<PhotoDialog> {
  /**
   * Binding for the activity-qualified ImageCache, the only injected member.
   */
  private Binding<ImageCache> imageCache;

  public PhotoDialog$$InjectAdapter() {
    super("com.velvadex.android.activity.dialog.PhotoDialog", "members/com.velvadex.android.activity.dialog.PhotoDialog", false, com.velvadex.android.activity.dialog.PhotoDialog.class);
  }
  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, so only an ImageCache bound with that qualifier
    // satisfies it.
    imageCache = (Binding<ImageCache>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/com.velvadex.android.common.ImageCache", com.velvadex.android.activity.dialog.PhotoDialog.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageCache);
  }

  @Override
  public PhotoDialog get() {
    com.velvadex.android.activity.dialog.PhotoDialog result = new com.velvadex.android.activity.dialog.PhotoDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.PhotoDialog object) {
    // Assigns the field directly from the same package, which requires imageCache to stay
    // non-private.
    object.imageCache = imageCache.get();
  }

}
