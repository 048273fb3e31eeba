package com.velvadex.android.activity.record;

import com.velvadex.android.activity.components.MvpButtonOverlay;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} implementation which handles field injections for
 * {@link CoachingButton}.
 */
public final class CoachingButton$$InjectAdapter extends Binding<CoachingButton> implements MembersInjector<CoachingButton> {

    private Binding<DistanceFormat> distanceFormat;
    private Binding<DurationFormat> durationFormat;
    private Binding<PaceSpeedFormat> paceSpeedFormat;
    private Binding<MvpButtonOverlay> supertype;

    /**
     * Creates a named instance of the {@link dagger.internal.Binding} which is used when requesting
     * a dependency on the {@link CoachingButton} class
     */
    public CoachingButton$$InjectAdapter() {
        // The null provide key means this adapter only injects members into an existing button and
        // never constructs one.
        super(null, "members/com.velvadex.android.activity.record.CoachingButton", NOT_SINGLETON, CoachingButton.class);
    }

    /**
     * Links the field bindings of {@link CoachingButton} using a {@link Linker}.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Keys must match the binding names of the format classes exactly, or linking fails when
        // the graph is validated.
        durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", CoachingButton.class, getClass().getClassLoader());
        distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", CoachingButton.class, getClass().getClassLoader());
        paceSpeedFormat = (Binding<PaceSpeedFormat>) linker.requestBinding("com.velvadex.android.activity.format.PaceSpeedFormat", CoachingButton.class, getClass().getClassLoader());
        // The supertype binding is requested so the overlay's own injected fields are filled as
        // well.
        supertype = (Binding<MvpButtonOverlay>) linker.requestBinding("members/com.velvadex.android.activity.components.MvpButtonOverlay", CoachingButton.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Collects the dependencies of a {@link CoachingButton} related to the current binding.
     *
     * @param getBindings           which will be populated with entry point members
     * @param injectMembersBindings which will be populated with non-entry point members
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(durationFormat);
        injectMembersBindings.add(distanceFormat);
        injectMembersBindings.add(paceSpeedFormat);
        // The supertype is listed as a dependency so the graph checks it is bound.
        injectMembersBindings.add(supertype);
    }

    /**
     * Assigns the field bindings to a given instance of the {@link CoachingButton} class.
     *
     * @param object for which we will inject members
     */
    @Override
    public void injectMembers(CoachingButton object) {
        // Fields are assigned directly, which is why they are protected instead of private in the
        // button.
        object.durationFormat = durationFormat.get();
        object.distanceFormat = distanceFormat.get();
        object.paceSpeedFormat = paceSpeedFormat.get();
        // Superclass members are injected after this class's fields, so the button is fully set up
        // only once this returns.
        supertype.injectMembers(object);
    }

}
