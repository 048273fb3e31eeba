package com.velvadex.android.premium.google;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation for {@link com.velvadex.android.premium.google.GoogleConfig}. <p>Automatically generated - do not modify
 * <p>Contains {@code @Inject} annotated members of the target class.
 */
public final class GoogleConfig$$InjectAdapter extends Binding<GoogleConfig> implements Provider<GoogleConfig>, 
		MembersInjector<GoogleConfig>
{
	/**
	 * Annotated fields {@code @Inject protected com.velvadex.android.premium.PremiumManager premiumManager;}
	 */
	private Binding<PremiumManager> premiumManager;
	/**
	 * Annotated fields {@code @Inject protected com.velvadex.android.premium.PremiumProductHelper productHelper;}
	 */
	private Binding<PremiumProductHelper> productHelper;
	/**
	 * Annotated fields {@code @Inject protected com.velvadex.android.event.EventBus eventBus;}
	 */
	private Binding<EventBus> eventBus;
	/**
	 * Annotated fields {@code @Inject protected javax.inject.Provider<com.velvadex.android.premium.google.GoogleIabHelper> iabHelperProvider;}
	 */
	private Binding<Provider<GoogleIabHelper>> iabHelperProvider;
	/**
	 * Annotated fields {@code @Inject protected javax.inject.Provider<com.velvadex.android.premium.PremiumProductItem> premiumProductItemProvider;}
	 */
	private Binding<Provider<PremiumProductItem>> premiumProductItemProvider;

	/**
	 * Create a new {@code GoogleConfig} binding.
	 */
	public GoogleConfig$$InjectAdapter() {
		// Binds GoogleConfig under its class name and also under the members/ key used for field
		// injection. The false flag marks it as not a singleton, so each get() makes a new
		// instance.
		super("com.velvadex.android.premium.google.GoogleConfig", "members/com.velvadex.android.premium.google.GoogleConfig", 
			false, GoogleConfig.class);
	}

	/**
	 * Attach dependency bindings using the given {@link Linker}.
	 * 
	 * @see Binding#attach(Linker)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
			// Each dependency is resolved by its fully qualified key string. These strings must
			// match the types of the @Inject fields in GoogleConfig exactly.
			premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", GoogleConfig.class, getClass().getClassLoader());
			productHelper = (Binding<PremiumProductHelper>) linker.requestBinding("com.velvadex.android.premium.PremiumProductHelper", GoogleConfig.class, getClass().getClassLoader());
			eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", GoogleConfig.class, getClass().getClassLoader());
			iabHelperProvider = (Binding<Provider<GoogleIabHelper>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.premium.google.GoogleIabHelper>", GoogleConfig.class, getClass().getClassLoader());
			premiumProductItemProvider = (Binding<Provider<PremiumProductItem>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.premium.PremiumProductItem>", GoogleConfig.class, getClass().getClassLoader());
	}

	/**
	 * Adds the member injection dependencies of the object to the given sets.
	 * 
	 * @see Binding#getDependencies(Set, Set)
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All five bindings are field-injected, so they go into the members set; none is added to
		// getBindings because the constructor takes no arguments.
		injectMembersBindings.add(premiumManager);
		injectMembersBindings.add(productHelper);
		injectMembersBindings.add(eventBus);
		injectMembersBindings.add(iabHelperProvider);
		injectMembersBindings.add(premiumProductItemProvider);
	}

	/**
	 * Returns the fully provisioned and injected instance.
	 * 
	 * @see Provider#get()
	 */
	@Override
	public GoogleConfig get() {
		// The constructor is called first and the fields are filled in afterwards, so
		// GoogleConfig's constructor must not use any injected field.
		GoogleConfig result  = new GoogleConfig();
		injectMembers(result);
		return result;
	}

	/**
	 * Inject the dependent bindings into the given object.
	 */
	@Override
	public void injectMembers(GoogleConfig object) {
	  // Assignments write the protected fields directly, which works only because this adapter is
	  // in the same package as GoogleConfig.
	  object.premiumManager = (PremiumManager) premiumManager.get();
	  object.productHelper = (PremiumProductHelper) productHelper.get();
	  object.eventBus = (EventBus) eventBus.get();
	  object.iabHelperProvider = (Provider<GoogleIabHelper>) iabHelperProvider.get();
	  object.premiumProductItemProvider = (Provider<PremiumProductItem>) premiumProductItemProvider.get();
	}

}
