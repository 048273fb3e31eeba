/*
 * Binds the friend-challenge creation screen to a FriendChallengeCreateViewModel: eleven LiveData
 * values from the model fill texts, the header image, the button's enabled state and a switch.
 * Edits to the name field and toggles of the switch flow back through two inverse listeners, and
 * six click listeners forward taps to model handlers. All pending work is one bitmask,
 * mDirtyFlags, guarded by synchronized(this); change handlers, setViewModel and invalidateAll set
 * bits, and executeBindings takes and clears them. LiveData is only observed once a lifecycle
 * owner is set on the binding.
 */
package com.velvadex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel;
import com.velvadex.android.ui.widget.TextView;

/**
 * Implements the Listener interface so each click callback can route its tap back into
 * _internalCallbackOnClick, identified by the integer it was built with.
 */
public class FragmentCreateFriendChallengeBindingImpl extends FragmentCreateFriendChallengeBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayouts mboundView3, 5, 7, 10 and 13 only receive click listeners; no model value
     * is bound onto them.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * The TextViews here receive model text through TextViewBindingAdapter.setText: 11 dateTitle,
     * 12 dateText, 14 friendsCountText, 4 challengeTypeText, 6 activityTypeText, 8 durationText.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    /**
     * Two-way bound: challengeName sets its text, and mboundView2androidTextAttrChanged writes
     * edits back.
     */
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Two-way bound to isRepeating through setChecked and mboundView9androidCheckedAttrChanged;
     * its enabled state follows isRepeatingEnabled.
     */
    @NonNull
    private final SwitchMaterial mboundView9;
    /**
     * The number in each callback name is the sourceId passed back to _internalCallbackOnClick: 6
     * is the CTA button, 4 mboundView10, 2 mboundView5, 5 mboundView13, 3 mboundView7 and 1
     * mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher attached in executeBindings reports an edit; mViewModel is
        // copied to a local so a concurrent setViewModel cannot swap it between the null check and
        // the use.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.challengeName
            java.lang.String mboundView2TextString = TextViewBindingAdapter.getTextString(mboundView2);
            FriendChallengeCreateViewModel viewModel = mViewModel;
            // With no model, or a null challengeName LiveData, the edit stays only in the view and
            // is dropped.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelChallengeName = viewModel.getChallengeName();
                if (viewModelChallengeName != null) {
                    // This setValue sets flag 0x400 through onChangeViewModelChallengeName and
                    // leads to a rebind that writes the same text back;
                    // TextViewBindingAdapter.setText compares contents first, so the text is left
                    // untouched.
                    viewModelChallengeName.setValue(mboundView2TextString);
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        // Fires from the listener attached by CompoundButtonBindingAdapter.setListeners whenever
        // the checked state changes, including a change made by setChecked during a rebind.
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.isRepeating
            boolean mboundView9Checked = mboundView9.isChecked();
            FriendChallengeCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.Boolean> viewModelIsRepeating = viewModel.isRepeating();
                if (viewModelIsRepeating != null) {
                    // Writing back sets flag 0x80; the following rebind calls setChecked with the
                    // same value, which the adapter skips when the state already matches, so the
                    // round trip ends there.
                    viewModelIsRepeating.setValue(mboundView9Checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and collects 16 views into an array indexed by binding position;
     * the private constructor then picks each one out by index.
     */
    public FragmentCreateFriendChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateFriendChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed LiveData slots, local ids 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange; index 15 is the CTA button and index 1 the
        // header image, both held by the superclass.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.createFriendChallengeCtaButton.setTag(null);
        this.createFriendChallengeHeaderImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.velvadex.android.ui.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.velvadex.android.ui.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.velvadex.android.ui.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velvadex.android.ui.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.velvadex.android.ui.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.velvadex.android.ui.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so this binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.velvadex.android.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.velvadex.android.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.velvadex.android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.velvadex.android.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.velvadex.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with flag 0x1000, which attaches every listener and binds defaults
        // until setViewModel supplies a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 12 alone is part of every group mask in
                // executeBindings, so all eleven values are re-read and listeners re-attached
                // regardless of other bits.
                mDirtyFlags = 0x1000L;
        }
        // Schedules a pass rather than binding immediately; executePendingBindings forces it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set the model by variable id; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the id of the viewModel variable
            if (7 == variableId) {
                setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every group mask, so the next pass re-reads all eleven
            // values from the new model and moves each observer to its LiveData; a null model
            // yields null text, false flags and image 0.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActivityTypeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelChallengeHeaderImageRes((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDateText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRepeatingEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRepeating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFriendsCountText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelChallengeTypeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelChallengeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change and trigger no rebind.
        return false;
    }
    /**
     * Each handler below follows one pattern: for fieldId 0 it ORs its own bit, 1 shifted left by
     * its local id, into the mask and returns true so a rebind is requested; any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelDateTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTypeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelActivityTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed as plain LiveData, unlike its MediatorLiveData and MutableLiveData siblings, yet
     * handled the same way.
     */
    private boolean onChangeViewModelIsNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeHeaderImageRes(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelChallengeHeaderImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRepeatingEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsRepeatingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires after the switch's own write-back, so each user toggle leads to one rebind of the
     * switch.
     */
    private boolean onChangeViewModelIsRepeating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRepeating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendsCountText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFriendsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeTypeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelChallengeTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires after each edit written back by the text listener, so typing leads to a rebind of
     * mboundView2.
     */
    private boolean onChangeViewModelChallengeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChallengeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a tap by the sourceId the listener was built with; each branch reads mViewModel
     * once into a local and does nothing when no model is set, so taps before setViewModel are
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener Stub Implementations
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the CTA button through mCallback6.
                    viewModel.handleStartChallengeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView10 through mCallback4.
                    viewModel.handleDateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView5 through mCallback2.
                    viewModel.handleActivityTypeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView13 through mCallback5.
                    viewModel.handleSelectFriendsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView7 through mCallback3.
                    viewModel.handleDurationClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView3 through mCallback1.
                    viewModel.handleWorkoutTypeClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a LiveData is null: null text, false flags and image
        // resource 0.
        java.lang.String viewModelDateTitleGetValue = null;
        java.lang.String viewModelDurationTextGetValue = null;
        java.lang.String viewModelActivityTypeTextGetValue = null;
        boolean viewModelIsNextButtonEnabledGetValue = false;
        int viewModelChallengeHeaderImageResGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDateText = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTextGetValue = null;
        java.lang.String viewModelFriendsCountTextGetValue = null;
        java.lang.String viewModelChallengeTypeTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelFriendsCountText = null;
        java.lang.String viewModelChallengeNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelChallengeHeaderImageRes = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDurationText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsRepeatingEnabled = null;
        boolean viewModelIsRepeatingEnabledGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelChallengeTypeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChallengeName = null;
        boolean viewModelIsRepeatingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNextButtonEnabled = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelActivityTypeText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDateTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRepeating = null;

        // 0x1fff covers all thirteen bits, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


                if((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTitle
                        viewModelDateTitle = viewModel.getDateTitle();
                    }
                    // Re-registering on every qualifying pass moves the observer to whatever
                    // LiveData the current model returns, or removes it when that is null; id 0
                    // here must match case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelDateTitle);

                    if (viewModelDateTitle != null) {
                        // read viewModel.dateTitle.getValue()
                        viewModelDateTitleGetValue = viewModelDateTitle.getValue();
                    }
                }
                if((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationText
                        viewModelDurationText = viewModel.getDurationText();
                    }
                    updateLiveDataRegistration(1, viewModelDurationText);

                    if (viewModelDurationText != null) {
                        // read viewModel.durationText.getValue()
                        viewModelDurationTextGetValue = viewModelDurationText.getValue();
                    }
                }
                if((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityTypeText
                        viewModelActivityTypeText = viewModel.getActivityTypeText();
                    }
                    updateLiveDataRegistration(2, viewModelActivityTypeText);

                    if (viewModelActivityTypeText != null) {
                        // read viewModel.activityTypeText.getValue()
                        viewModelActivityTypeTextGetValue = viewModelActivityTypeText.getValue();
                    }
                }
                if((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNextButtonEnabled
                            viewModelIsNextButtonEnabled = viewModel.isNextButtonEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelIsNextButtonEnabled);

                        if (viewModelIsNextButtonEnabled != null) {
                            // read viewModel.isNextButtonEnabled.getValue()
                            viewModelIsNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextButtonEnabled.getValue());
                        }
                }
                if((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.challengeHeaderImageRes
                            viewModelChallengeHeaderImageRes = viewModel.getChallengeHeaderImageRes();
                        }
                        updateLiveDataRegistration(4, viewModelChallengeHeaderImageRes);

                        if (viewModelChallengeHeaderImageRes != null) {
                            // read viewModel.challengeHeaderImageRes.getValue()
                            viewModelChallengeHeaderImageResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChallengeHeaderImageRes.getValue());
                        }
                }
                if((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(5, viewModelDateText);

                    if (viewModelDateText != null) {
                        // read viewModel.dateText.getValue()
                        viewModelDateTextGetValue = viewModelDateText.getValue();
                    }
                }
                if((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRepeatingEnabled
                            viewModelIsRepeatingEnabled = viewModel.isRepeatingEnabled();
                        }
                        updateLiveDataRegistration(6, viewModelIsRepeatingEnabled);

                        if (viewModelIsRepeatingEnabled != null) {
                            // read viewModel.isRepeatingEnabled.getValue()
                            viewModelIsRepeatingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRepeatingEnabled.getValue());
                        }
                }
                if((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRepeating
                            viewModelIsRepeating = viewModel.isRepeating();
                        }
                        updateLiveDataRegistration(7, viewModelIsRepeating);

                        if (viewModelIsRepeating != null) {
                            // read viewModel.isRepeating.getValue()
                            viewModelIsRepeatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRepeating.getValue());
                        }
                }
                if((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendsCountText
                        viewModelFriendsCountText = viewModel.getFriendsCountText();
                    }
                    updateLiveDataRegistration(8, viewModelFriendsCountText);

                    if (viewModelFriendsCountText != null) {
                        // read viewModel.friendsCountText.getValue()
                        viewModelFriendsCountTextGetValue = viewModelFriendsCountText.getValue();
                    }
                }
                if((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeTypeText
                        viewModelChallengeTypeText = viewModel.getChallengeTypeText();
                    }
                    updateLiveDataRegistration(9, viewModelChallengeTypeText);

                    if (viewModelChallengeTypeText != null) {
                        // read viewModel.challengeTypeText.getValue()
                        viewModelChallengeTypeTextGetValue = viewModelChallengeTypeText.getValue();
                    }
                }
                if((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeName
                        viewModelChallengeName = viewModel.getChallengeName();
                    }
                    // Registered as id 10, so both model changes and the field's own write-backs
                    // set flag 0x400.
                    updateLiveDataRegistration(10, viewModelChallengeName);

                    if (viewModelChallengeName != null) {
                        // read viewModel.challengeName.getValue()
                        viewModelChallengeNameGetValue = viewModelChallengeName.getValue();
                    }
            }
        }
        // All writes follow all reads, each guarded by the same mask as its read, so a view is
        // touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.createFriendChallengeCtaButton.setEnabled(viewModelIsNextButtonEnabledGetValue);
        }
        // Listeners are attached only when bit 12 is set; setViewModel alone does not re-attach
        // them, and they read mViewModel at event time anyway.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.createFriendChallengeCtaButton.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            // Passes only the inverse listener, so no other text callbacks are installed; edits
            // reach mboundView2androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            // Only the inverse listener is attached, feeding each checked change to
            // mboundView9androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Receives 0 when the model or its image value is absent.
            this.createFriendChallengeHeaderImageView.setImageResource(viewModelChallengeHeaderImageResGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDateTitleGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFriendsCountTextGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Runs when challengeName, the model or a full invalidate is dirty, so ordinary typing
            // comes back here with equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelChallengeNameGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChallengeTypeTextGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActivityTypeTextGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDurationTextGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // setChecked applies even while the switch is disabled, so the stored isRepeating
            // value shows regardless of isRepeatingEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelIsRepeatingGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView9.setEnabled(viewModelIsRepeatingEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateTitle
        flag 1 (0x2L): viewModel.durationText
        flag 2 (0x4L): viewModel.activityTypeText
        flag 3 (0x8L): viewModel.isNextButtonEnabled
        flag 4 (0x10L): viewModel.challengeHeaderImageRes
        flag 5 (0x20L): viewModel.dateText
        flag 6 (0x40L): viewModel.isRepeatingEnabled
        flag 7 (0x80L): viewModel.isRepeating
        flag 8 (0x100L): viewModel.friendsCountText
        flag 9 (0x200L): viewModel.challengeTypeText
        flag 10 (0x400L): viewModel.challengeName
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
