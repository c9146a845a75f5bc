/*
 * Binds the registration email screen's views to a RegisterViewModel in both directions. Changes
 * to the model's email and emailError LiveData are pushed into the email field and its
 * TextInputLayout, and text typed into the email field is written back to the model's email.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes just the views whose inputs changed. The
 * constructor's invalidateAll makes the first pass a full one, which also attaches the text
 * watcher.
 */
package com.galridex.databinding;

import android.view.View;

import com.galridex.R;

public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in these slots of the bindings
        // array. The numbers must match the casts in the private constructor, for example button2
        // at 5 and progressBar at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.button2, 5);
        sViewsWithIds.put(R.id.error_email, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of email back to vm.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // Reads mVm on every change instead of capturing it, so the listener follows whatever
            // model setVm last stored. With no model or no email LiveData, the typed text is
            // dropped.
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = vm.getEmail();
                if (vmEmail != null) {
                    // Setting the value fires onChangeVmEmail and a rebind that writes the same
                    // text back. The adapter's setText leaves the view alone when the text is
                    // unchanged, so this does not loop.
                    vmEmail.setValue(text);
                }
            }
        }
    };

    public FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7, cover every index that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Leaves only the rebind-all bit 0x10 set. Every mask in executeBindings includes it, so
        // the first pass reads all inputs and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 2 and 3 return false. A value of the wrong type for 2 or 3 throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setFragment((com.galridex.nativeLogin.RegisterEmailFragment) variable);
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
    public void setFragment(com.galridex.nativeLogin.RegisterEmailFragment Fragment) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setVm(com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both per-field masks, so a new model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for emailError, 1 for
        // email. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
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
            // Copying and clearing the bits under the lock means a change that arrives while views
            // are updated sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailError = null;
        java.lang.String vmEmailErrorGetValue = null;
        com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGetValue = null;

        // 0x1b is the union of the two masks below. Example: when only the email LiveData fires,
        // dirty is 0x2. 0x19 & 0x2 is zero, so emailError is skipped, while 0x1a & 0x2 is
        // non-zero, so the email text is read and set.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.emailError
                            vmEmailError = vm.getEmailError();
                        }
                        // Points slot 0 at the current LiveData and drops the observer on any
                        // earlier one; a null leaves the slot unobserved. Changes reach
                        // onFieldChange only once a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, vmEmailError);


                        if (vmEmailError != null) {
                            // read vm.emailError.getValue()
                            vmEmailErrorGetValue = vmEmailError.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                        updateLiveDataRegistration(1, vmEmail);


                        if (vmEmail != null) {
                            // read vm.email.getValue()
                            vmEmailGetValue = vmEmail.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. The listener looks up mVm itself, so swapping the
            // model needs no re-attachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets null when there is no model, no emailError LiveData or no value yet.
            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.textInputLayout, vmEmailErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.emailError
        0x2L: vm.email
        0x8L: vm
        0x10L: rebind all
    */
}
