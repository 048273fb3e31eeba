/*
 * Supplies ShowcaseController instances to the Dagger 1 object graph and fills the injected fields
 * of existing ones. attach looks up one binding per dependency by key, and getDependencies reports
 * them so the graph can link them. get and injectMembers then read values from those bindings, so
 * attach must run before either. The activity-qualified Context goes to the constructor, while
 * AppConfig, PremiumManager and ShowcasePrefsManager are assigned directly to the controller's
 * package-visible fields.
 */
package com.jalnovia.showcaseview;

import android.content.Context;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class that will initialise values for a ShowcaseController.
 */
public final class ShowcaseController$$InjectAdapter extends Binding<ShowcaseController>
        implements MembersInjector<ShowcaseController>, Provider<ShowcaseController> {
    private Binding<Context> parameter_activityContext;
    private Binding<AppConfig> field_appConfig;
    private Binding<PremiumManager> field_premiumManager;
    private Binding<ShowcaseController.ShowcasePrefsManager> field_showcasePrefsManager;

    public ShowcaseController$$InjectAdapter() {
        // The first key is the one providers resolve and the "members/" key is the one member
        // injection resolves. The false flag marks the binding as not singleton, so each get
        // builds a new controller.
        super("com.jalnovia.showcaseview.ShowcaseController", "members/com.jalnovia.showcaseview.ShowcaseController", false, ShowcaseController.class);
    }

    @Override
    public void attach(Linker linker) {
        // A key of the form "@Qualifier()/type" selects the Context bound under ForActivity, which
        // is a different binding from the ForApplication Context that the preferences manager
        // requests.
        parameter_activityContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/android.content.Context", ShowcaseController.class, getClass().getClassLoader());
        field_appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", ShowcaseController.class, getClass().getClassLoader());
        field_premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", ShowcaseController.class, getClass().getClassLoader());
        field_showcasePrefsManager = (Binding<ShowcaseController.ShowcasePrefsManager>) linker.requestBinding("com.jalnovia.showcaseview.ShowcaseController$ShowcasePrefsManager", ShowcaseController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The constructor argument is listed in getBindings and the three fields in
        // injectMembersBindings, matching how get uses the first and injectMembers the rest.
        getBindings.add(parameter_activityContext);
        injectMembersBindings.add(field_appConfig);
        injectMembersBindings.add(field_premiumManager);
        injectMembersBindings.add(field_showcasePrefsManager);
    }

    @Override
    public ShowcaseController get() {
        ShowcaseController result = new ShowcaseController(parameter_activityContext.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ShowcaseController object) {
        object.appConfig = field_appConfig.get();
        object.premiumManager = field_premiumManager.get();
        object.showcasePrefsManager = field_showcasePrefsManager.get();
    }
}
