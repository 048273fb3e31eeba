/*
 * Keeps a scrollable screen of four selectable groups, each a clickable layout, a title text and
 * an image, in step with a view model, and hands a LinearLayout at index 13 to the base class. One
 * long of dirty bits records what changed. setViewModel, LiveData change callbacks and
 * invalidateAll set bits and request a rebind. executeBindings later snapshots and clears the bits
 * and refreshes only the views those bits touch. Clicks on the four clickable layouts reach
 * _internalCallbackOnClick through numbered listeners, which forward each one to a view model
 * handler.
 */
package com.velvadex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;

public class FragmentFriendChallengeSelectWorkoutBindingImpl extends FragmentFriendChallengeSelectWorkoutBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view at index 13 is found by resource id; every other view is taken from its
        // slot in the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.select_workout_recyclerview, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. Slots 1, 4, 7 and 10 are the clickable
     * layouts, 2, 5, 8 and 11 the title texts, and 3, 6, 9 and 12 the images.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: mCallback7 is 1,
     * mCallback8 is 2, mCallback9 is 3 and mCallback10 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentFriendChallengeSelectWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots mapBindings fills, indices 0 to 13, which matches the highest
        // index registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeSelectWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of LiveData slots, 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use; bindings[13] is the view located through sViewsWithIds.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.velvadex.android.ui.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.velvadex.android.ui.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velvadex.android.ui.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.velvadex.android.ui.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.velvadex.android.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.velvadex.android.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.velvadex.android.generated.callback.OnClickListener(this, 2);
        // invalidateAll overwrites the all-ones initial value of mDirtyFlags with bit 0x20 alone,
        // so the first pass refreshes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidate
                // re-reads the view model and rewrites every view, including the click listeners
                // that only this bit sets.
                mDirtyFlags = 0x20L;
        }
        // A rebind is requested rather than run here, so several changes made before the next pass
        // are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for its view model variable. Any other id returns false,
        // so the caller knows the value was not applied.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass that sees 0x10 reads the new view
        // model. Bit 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new view model
        // re-reads all four LiveData values and all four titles but leaves the click listeners as
        // they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 calories, 1 distance, 2
        // time, 3 workouts. An unknown slot returns false and marks nothing; true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMostCaloriesCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMostDistanceCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMostTimeCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMostWorkoutsCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, sets bit 0x1. Returning true lets the
     * base class request a rebind.
     */
    private boolean onChangeViewModelIsMostCaloriesCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostCaloriesCheckInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the calories handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelIsMostDistanceCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostDistanceCheckInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2 and bit 0x4.
     */
    private boolean onChangeViewModelIsMostTimeCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostTimeCheckInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3 and bit 0x8.
     */
    private boolean onChangeViewModelIsMostWorkoutsCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostWorkoutsCheckInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile. With a null view model every value below stays null.
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMostCaloriesCheckInvisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMostDistanceCheckInvisible = null;
        java.lang.String viewModelMostWorkoutsTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMostTimeCheckInvisible = null;
        java.lang.String viewModelMostTimeTitleText = null;
        java.lang.String viewModelMostDistanceTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMostWorkoutsCheckInvisible = null;
        java.lang.String viewModelMostCaloriesTitleText = null;

        // 0x3f covers all six bits. Each nested test pairs one LiveData bit with 0x10 and 0x20;
        // for example, 0x31 means calories, a new view model or a full invalidate.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMostCaloriesCheckInvisible()
                        viewModelIsMostCaloriesCheckInvisible = viewModel.isMostCaloriesCheckInvisible();
                    }
                    // Registering under slot 0 observes the current LiveData so its later changes
                    // come back through onFieldChange. A null value drops the observer previously
                    // held in that slot.
                    updateLiveDataRegistration(0, viewModelIsMostCaloriesCheckInvisible);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMostDistanceCheckInvisible()
                        viewModelIsMostDistanceCheckInvisible = viewModel.isMostDistanceCheckInvisible();
                }
                updateLiveDataRegistration(1, viewModelIsMostDistanceCheckInvisible);
            }
            // Titles are plain strings and are not observed, so they refresh only when the view
            // model is replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMostWorkoutsTitleText()
                        viewModelMostWorkoutsTitleText = viewModel.getMostWorkoutsTitleText();
                        // read viewModel.getMostTimeTitleText()
                        viewModelMostTimeTitleText = viewModel.getMostTimeTitleText();
                        // read viewModel.getMostDistanceTitleText()
                        viewModelMostDistanceTitleText = viewModel.getMostDistanceTitleText();
                        // read viewModel.getMostCaloriesTitleText()
                        viewModelMostCaloriesTitleText = viewModel.getMostCaloriesTitleText();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMostTimeCheckInvisible()
                        viewModelIsMostTimeCheckInvisible = viewModel.isMostTimeCheckInvisible();
                }
                updateLiveDataRegistration(2, viewModelIsMostTimeCheckInvisible);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMostWorkoutsCheckInvisible()
                        viewModelIsMostWorkoutsCheckInvisible = viewModel.isMostWorkoutsCheckInvisible();
                }
                updateLiveDataRegistration(3, viewModelIsMostWorkoutsCheckInvisible);
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor always triggers.
        // They read mViewModel at click time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMostTimeTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMostWorkoutsTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMostDistanceTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMostCaloriesTitleText);
        }
        // safeUnbox turns a null Boolean, from a null view model, LiveData or value, into false
        // before it reaches setViewIsVisible. For example, if only the time LiveData changes,
        // dirtyFlags is 0x4. That matches 0x34 here and nothing else, so only mboundView12 is
        // updated.
        if ((dirtyFlags & 0x34L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mboundView12, androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsMostTimeCheckInvisible != null) ? viewModelIsMostTimeCheckInvisible.getValue() : null));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsMostWorkoutsCheckInvisible != null) ? viewModelIsMostWorkoutsCheckInvisible.getValue() : null));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsMostDistanceCheckInvisible != null) ? viewModelIsMostDistanceCheckInvisible.getValue() : null));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mboundView9, androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsMostCaloriesCheckInvisible != null) ? viewModelIsMostCaloriesCheckInvisible.getValue() : null));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 comes from mboundView1, 2
        // from mboundView4, 3 from mboundView7, 4 from mboundView10. With no view model set a
        // click does nothing, and an unknown id matches no case.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleMostWorkoutSelected();
                }
                break;
            }
            case 2: {
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleMostDistanceSelected();
                }
                break;
            }
            case 3: {
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleMostCaloriesSelected();
                }
                break;
            }
            case 4: {
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleMostTimeSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMostCaloriesCheckInvisible()
        flag 1 (0x2L): viewModel.isMostDistanceCheckInvisible()
        flag 2 (0x4L): viewModel.isMostTimeCheckInvisible()
        flag 3 (0x8L): viewModel.isMostWorkoutsCheckInvisible()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
