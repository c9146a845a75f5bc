/*
 * Connects the birthday registration screen to a RegisterViewModel and a RegisterBirthdayFragment.
 * The birthday LiveData fills the birthday field and edits flow back into it, while the error
 * LiveData reaches the TextInputLayout through setErrorMessage. Two click listeners forward taps
 * to the fragment. Pending work is tracked as bits in mDirtyFlags, set by setVm, setFragment,
 * invalidateAll and the two LiveData observers via onFieldChange. executeBindings takes and clears
 * those bits and updates only the affected views, while click handlers read mFragment at tap time.
 */
package com.galridex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;

public class FragmentRegisterBirthdayBindingImpl extends FragmentRegisterBirthdayBinding implements com.galridex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 4, 5 and 6 of the 7-slot bindings array; slots 0 to 3
        // hold the root and the bound views.
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.error_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener birthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the birthday field's text changes and stores that text in vm.birthday, but
        // only when both vm and that LiveData are non-null; otherwise the edit is not recorded.
        @Override
        public void onChange() {
            // Inverse of vm.birthday.value
            //         is vm.birthday.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthday);
            // localize variables for thread safety
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm.birthday
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthday1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBirthday1 = vm.getBirthday();

                if (vmBirthday1 != null) {
                    // read vm.birthday.setValue((java.lang.String) callbackArg_0)
                    vmBirthday1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 birthday value, 0x2 birthday error, 0x4 fragment replaced, 0x8 vm replaced, 0x10
     * full refresh; -1 only until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1;

    public FragmentRegisterBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 for vm.birthday and id 1 for vm.birthdayError.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.birthday.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galridex.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which view was tapped: mCallback3 goes
        // on the birthday field, mCallback4 on button2.
        mCallback4 = new com.galridex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full refresh rereads both
                // LiveData and attaches the click listeners and the text watcher.
                mDirtyFlags = 0x10L;
        }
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
        // 2 selects the fragment and 3 the view model; any other id returns false.
        if (2 == variableId) {
            setFragment((com.galridex.nativeLogin.RegisterBirthdayFragment) variable);
        }
        else if (3 == variableId) {
            setVm((com.galridex.nativeLogin.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galridex.nativeLogin.RegisterBirthdayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings, so replacing the fragment refreshes no views;
            // the click handlers pick up the new fragment on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x1a, so a new vm rereads both LiveData and moves both
            // observers to its instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration slots: 0 birthday, 1 birthday error; fieldId 0
        // sets the bit and returns true, anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBirthdayError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthdayError(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthdayError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes made during the update
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.galridex.nativeLogin.RegisterBirthdayFragment fragment = mFragment;
        // vm
        com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
        // vm.birthday.value
        java.lang.String vmBirthdayValue = null;
        // vm.birthdayError
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthdayError = null;
        // vm.birthdayError.value
        java.lang.String vmBirthdayErrorValue = null;
        // vm.birthday
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthday = null;

        // 0x1b is the union of 0x19 and 0x1a. Example: after setVm the flags are 0x8; 0x8 & 0x19
        // and 0x8 & 0x1a are both nonzero, so both values are read and both views updated, while
        // 0x8 & 0x10 is zero and no listeners are reattached.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.getBirthday();
                    }
                    // Ties local field 0 to the current LiveData, null when vm is null, so its
                    // changes reach onFieldChange as id 0.
                    updateLiveDataRegistration(0, vmBirthday);


                    if (vmBirthday != null) {
                        // read vm.birthday.value
                        vmBirthdayValue = vmBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.birthdayError
                        vmBirthdayError = vm.getBirthdayError();
                    }
                    updateLiveDataRegistration(1, vmBirthdayError);


                    if (vmBirthdayError != null) {
                        // read vm.birthdayError.value
                        vmBirthdayErrorValue = vmBirthdayError.getValue();
                    }
            }
        }
        // Click listeners and the text watcher are attached only when bit 0x10 is set by
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.birthday.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayandroidTextAttrChanged);
            this.button2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing vm or LiveData leaves the value null, and null is written to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, vmBirthdayValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.textInputLayout, vmBirthdayErrorValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 opens the date picker and 2 moves to the next screen; with no fragment bound
        // the tap does nothing, and any other id is ignored.
        if (sourceId == 1) {
            // fragment
            com.galridex.nativeLogin.RegisterBirthdayFragment fragment1 = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull1 = false;


            fragmentJavaLangObjectNull1 = (fragment1) != (null);
            if (fragmentJavaLangObjectNull1) {
                // fragment.showDatePickerDialog()
                fragment1.showDatePickerDialog();
            }
        }
        else if (sourceId == 2) {
            // fragment
            com.galridex.nativeLogin.RegisterBirthdayFragment fragment2 = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull2 = false;


            fragmentJavaLangObjectNull2 = (fragment2) != (null);
            if (fragmentJavaLangObjectNull2) {
                // fragment.nextScreen()
                fragment2.nextScreen();
            }
        }
    }
}
