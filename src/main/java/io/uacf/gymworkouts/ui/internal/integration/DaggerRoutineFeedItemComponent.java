/*
 * Builds RoutineFeedItemComponent instances that fill a RoutineFeedDetailViewHolder's formatter
 * fields from an SdkComponent. Callers get a Builder from builder(), set both a
 * RoutineFeedItemModule and an SdkComponent, then call build(). The component reads the formatters
 * from the SdkComponent again on every inject call.
 */
package io.uacf.gymworkouts.ui.internal.integration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import io.uacf.gymworkouts.ui.common.SdkComponent;

/**
 * The RoutineFeedItemComponent implementation, in the form Dagger generates for a component that depends on
 * SdkComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
final class DaggerRoutineFeedItemComponent {
  // The constructor is private, so the class is reached only through builder().
  private DaggerRoutineFeedItemComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RoutineFeedItemModule routineFeedItemModule;

    private SdkComponent sdkComponent;

    private Builder() {
    }

    public Builder routineFeedItemModule(RoutineFeedItemModule routineFeedItemModule) {
      // Null is rejected when the setter is called, so a null argument fails here rather than at
      // build().
      this.routineFeedItemModule = Preconditions.checkNotNull(routineFeedItemModule);
      return this;
    }

    public Builder sdkComponent(SdkComponent sdkComponent) {
      this.sdkComponent = Preconditions.checkNotNull(sdkComponent);
      return this;
    }

    public RoutineFeedItemComponent build() {
      // If either setter was never called, build() throws an IllegalStateException that names the
      // missing class.
      Preconditions.checkBuilderRequirement(routineFeedItemModule, RoutineFeedItemModule.class);
      Preconditions.checkBuilderRequirement(sdkComponent, SdkComponent.class);
      return new RoutineFeedItemComponentImpl(sdkComponent);
    }
  }

  private static final class RoutineFeedItemComponentImpl implements RoutineFeedItemComponent {
    private final SdkComponent sdkComponent;

    private RoutineFeedItemComponentImpl(SdkComponent sdkComponentParam) {
      this.sdkComponent = sdkComponentParam;
    }

    @Override
    public void inject(RoutineFeedDetailViewHolder viewHolder) {
      // Both fields are filled in this order on each call. checkNotNullFromComponent throws if the
      // SdkComponent returns null, so a view holder is never left holding a null formatter.
      viewHolder.gymWorkoutsFormatter = Preconditions.checkNotNullFromComponent(sdkComponent.gymWorkoutsFormatter());
      viewHolder.distanceFormat = Preconditions.checkNotNullFromComponent(sdkComponent.distanceFormat());
    }
  }
}
