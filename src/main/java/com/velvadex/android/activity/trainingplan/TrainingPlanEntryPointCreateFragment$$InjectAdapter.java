/*
 * Lets Dagger create a TrainingPlanEntryPointCreateFragment and fill its injected fields. attach
 * looks up a binding for each of the six injected services, plus a members-only binding for
 * BaseFragment. getDependencies reports those seven bindings to the graph so they are linked
 * first. get builds the fragment with its no-arg constructor, and injectMembers copies each
 * binding's value into the matching field before letting the BaseFragment binding fill the
 * inherited fields.
 */
package com.velvadex.android.activity.trainingplan;

import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class used by Dagger to inject the dependencies of a class, and to inject the members of any
 * superclass dependencies.
 */
public final class TrainingPlanEntryPointCreateFragment$$InjectAdapter extends Binding<TrainingPlanEntryPointCreateFragment>
{
    /**
     * Each field holds the graph binding for one injected dependency and stays null until attach
     * runs, so get and injectMembers need attach first.
     */
    private Binding<UserManager> userManager;
    private Binding<EventBus> eventBus;
    private Binding<PremiumManager> premiumManager;
    private Binding<EcommManager> ecommManager;
    private Binding<SponsorshipManager> sponsorshipManager;
    private Binding<PublisherAdController> publisherAdController;
    /**
     * Members-only binding for BaseFragment, so fields the fragment inherits are injected as well.
     */
    private Binding<BaseFragment> supertype;

    public TrainingPlanEntryPointCreateFragment$$InjectAdapter()
    {
        // Registers both the plain key and the "members/" key for the fragment; false marks it as
        // not a singleton, so each get call builds a new fragment.
        super("com.velvadex.android.activity.trainingplan.TrainingPlanEntryPointCreateFragment",
                "members/com.velvadex.android.activity.trainingplan.TrainingPlanEntryPointCreateFragment",
                false, TrainingPlanEntryPointCreateFragment.class);
    }


    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        // Each lookup is keyed by the fully qualified type name, names the fragment class as the
        // requester, and resolves the type through this adapter's class loader.
        userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", TrainingPlanEntryPointCreateFragment.class,
                getClass().getClassLoader());
        eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", TrainingPlanEntryPointCreateFragment.class,
                getClass().getClassLoader());
        premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", TrainingPlanEntryPointCreateFragment.class,
                getClass().getClassLoader());
        ecommManager = (Binding<EcommManager>) linker.requestBinding("com.velvadex.android.analytics.EcommManager", TrainingPlanEntryPointCreateFragment.class,
                getClass().getClassLoader());
        sponsorshipManager = (Binding<SponsorshipManager>) linker.requestBinding("com.velvadex.android.sponsorship.SponsorshipManager", TrainingPlanEntryPointCreateFragment.class,
                getClass().getClassLoader());
        publisherAdController = (Binding<PublisherAdController>) linker.requestBinding("com.velvadex.android.ads.PublisherAdController", TrainingPlanEntryPointCreateFragment.class,
                getClass().getClassLoader());
        // Asks for the members-only key of BaseFragment, with flags that do not require the
        // supertype to have injectable members of its own.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", TrainingPlanEntryPointCreateFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // All seven bindings go into the members set because they only fill fields; none is a
        // constructor argument.
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(premiumManager);
        injectMembersBindings.add(ecommManager);
        injectMembersBindings.add(sponsorshipManager);
        injectMembersBindings.add(publisherAdController);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TrainingPlanEntryPointCreateFragment get()
    {
        // The no-arg constructor takes nothing, so every dependency arrives through injectMembers.
        TrainingPlanEntryPointCreateFragment result = new TrainingPlanEntryPointCreateFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TrainingPlanEntryPointCreateFragment object)
    {
        // Fields are written directly, which is why the fragment's injected fields are protected
        // or package-private rather than private.
        object.userManager = userManager.get();
        object.eventBus = eventBus.get();
        object.premiumManager = premiumManager.get();
        object.ecommManager = ecommManager.get();
        object.sponsorshipManager = sponsorshipManager.get();
        object.publisherAdController = publisherAdController.get();
        // The supertype binding runs last, after the subclass fields are set.
        supertype.injectMembers(object);
    }
}
