/*
 * Binds a login dialog layout to a RegisterViewModel in both directions. The username and password
 * LiveData values are written into two EditText fields, and their error LiveData values are passed
 * to setErrorMessage on the matching TextInputLayout. Text typed into either field is pushed back
 * into the view model. Pending work is kept as bits in mDirtyFlags, set by setVm, by the four
 * LiveData observers through onFieldChange, or by invalidateAll. A later executeBindings call
 * takes and clears those bits and refreshes only the views whose bits are set, and every flag read
 * or write happens under the instance lock.
 */
package com.galridex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;

public class FragmentLoginDialogBindingImpl extends FragmentLoginDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views found by resource id (login, imageView, closeBtn) to slots 5, 6 and 7
     * of the bindings array; mapBindings fills slots 0 to 4 with the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the username field's text changes: reads the current text and stores it in
        // vm.usernameDialog, but only when both vm and that LiveData are non-null; otherwise the
        // edit is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.usernameDialog.value
            //         is vm.usernameDialog.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm.usernameDialog
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsernameDialog1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsernameDialog1 = vm.getUsernameDialog();

                if (vmUsernameDialog1 != null) {
                    // read vm.usernameDialog.setValue((java.lang.String) callbackArg_0)
                    vmUsernameDialog1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the password field into vm.passwordDialog, with the same two null
        // checks.
        @Override
        public void onChange() {
            // Inverse of vm.passwordDialog.value
            //         is vm.passwordDialog.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm.passwordDialog
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordDialog1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPasswordDialog1 = vm.getPasswordDialog();

                if (vmPasswordDialog1 != null) {
                    // read vm.passwordDialog.setValue((java.lang.String) callbackArg_0)
                    vmPasswordDialog1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 passwordDialog, 0x2 passwordErrorDialog, 0x4 usernameErrorDialog,
     * 0x8 usernameDialog, 0x10 vm replaced, 0x40 full refresh; it holds -1 (every bit) only until
     * the constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1;

    public FragmentLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0 to 7) that the private constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 as used by onFieldChange; each slot
        // is cast to the view type this layout must provide, so a layout with a different view
        // type there fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that mapBindings read from these views, then setRootTag ties this
        // binding to the root.
        this.container.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the fields show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so a
                // full refresh rereads all four LiveData and also attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example after setVm until the next executeBindings clears
        // the flags.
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
        // 3 selects the view model and 1 the activity; any other id is ignored and reported as
        // false.
        if (3 == variableId) {
            setVm((com.galridex.nativeLogin.viewmodel.RegisterViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.galridex.nativeLogin.ui.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four value masks (0x51, 0x52, 0x54, 0x58), so a new view model
            // rereads every LiveData and moves all four observers to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.galridex.nativeLogin.ui.login.LoginActivity Activity) {
        // Only stores the reference: no dirty bit, property notification or rebind, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 password, 1 password
        // error, 2 username error, 3 username. A true return tells the base class a rebind is
        // needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordDialog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPasswordErrorDialog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsernameErrorDialog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUsernameDialog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordDialog(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordDialog, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is the password bit 0x1
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordErrorDialog(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordErrorDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameErrorDialog(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsernameErrorDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameDialog(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsernameDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving while the views
            // are updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
        // vm.passwordDialog.value
        java.lang.String vmPasswordDialogValue = null;
        // vm.passwordErrorDialog
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordErrorDialog = null;
        // vm.passwordErrorDialog.value
        java.lang.String vmPasswordErrorDialogValue = null;
        // vm.usernameErrorDialog
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsernameErrorDialog = null;
        // vm.usernameErrorDialog.value
        java.lang.String vmUsernameErrorDialogValue = null;
        // vm.usernameDialog
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsernameDialog = null;
        // vm.passwordDialog
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordDialog = null;
        // vm.usernameDialog.value
        java.lang.String vmUsernameDialogValue = null;

        // 0x5f is the union of the four value masks below; when none of those bits is set, no
        // LiveData is read at all.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: passwordDialog emits and onFieldChange sets 0x1. 0x1 & 0x51 is nonzero
            // while 0x1 & 0x52, 0x54 and 0x58 are zero, so only the password text is reread and
            // only mboundView4 is updated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.passwordDialog
                        vmPasswordDialog = vm.getPasswordDialog();
                    }
                    // Ties local field 0 to the current LiveData, which is null when vm is null,
                    // so its later changes arrive through onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, vmPasswordDialog);


                    // With no vm or no LiveData the value stays null, and null is then written to
                    // the field.
                    if (vmPasswordDialog != null) {
                        // read vm.passwordDialog.value
                        vmPasswordDialogValue = vmPasswordDialog.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.passwordErrorDialog
                        vmPasswordErrorDialog = vm.getPasswordErrorDialog();
                    }
                    updateLiveDataRegistration(1, vmPasswordErrorDialog);


                    if (vmPasswordErrorDialog != null) {
                        // read vm.passwordErrorDialog.value
                        vmPasswordErrorDialogValue = vmPasswordErrorDialog.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.usernameErrorDialog
                        vmUsernameErrorDialog = vm.getUsernameErrorDialog();
                    }
                    updateLiveDataRegistration(2, vmUsernameErrorDialog);


                    if (vmUsernameErrorDialog != null) {
                        // read vm.usernameErrorDialog.value
                        vmUsernameErrorDialogValue = vmUsernameErrorDialog.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.usernameDialog
                        vmUsernameDialog = vm.getUsernameDialog();
                    }
                    updateLiveDataRegistration(3, vmUsernameDialog);


                    if (vmUsernameDialog != null) {
                        // read vm.usernameDialog.value
                        vmUsernameDialogValue = vmUsernameDialog.getValue();
                    }
            }
        }
        // The username value goes to mboundView2, the same field whose listener writes edits back
        // to usernameDialog.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUsernameDialogValue);
        }
        // Text watchers are attached only when bit 0x40 is set by invalidateAll, not on each vm or
        // value change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPasswordDialogValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Error values go to the TextInputLayouts rather than the EditTexts: the password
            // error to password, the username error to username.
            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.password, vmPasswordErrorDialogValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.username, vmUsernameErrorDialogValue);
        }
    }
}
