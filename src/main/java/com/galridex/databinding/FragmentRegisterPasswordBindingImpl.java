/*
 * Connects the register-password layout to a RegisterViewModel and a RegisterPasswordFragment.
 * Five String LiveData values from the view model (promo code, password, password error, username,
 * username error) go into three edit fields and two TextInputLayouts, and user edits to the three
 * fields are written back into the matching LiveData. Setters and LiveData observers only record
 * which inputs changed, as bits in mDirtyFlags, and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes just the views whose inputs changed.
 * The click listener and text watchers are wired only on a full invalidation, and a click on
 * button2 calls registerAction on whichever fragment is set at that moment.
 */
package com.galridex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galridex.R;
import com.galridex.generated.callback.OnClickListener;

/**
 * Also acts as the click Listener behind mCallback1, so clicks on button2 come back to
 * _internalCallbackOnClick.
 */
public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding implements com.galridex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 7–18 of the array filled
     * by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.error_user, 9);
        sViewsWithIds.put(R.id.error_icon, 10);
        sViewsWithIds.put(R.id.password_toggle, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.switch2, 13);
        sViewsWithIds.put(R.id.promocodeInput, 14);
        sViewsWithIds.put(R.id.checkBox, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.password_checker, 17);
        sViewsWithIds.put(R.id.progressBar2, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Slot 6 edit field, two-way bound to vm.promoCode.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener promoCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on mboundView6 after each edit. It stores the current text in
        // vm.promoCode, or drops it if mVm or its promoCode LiveData is null. The setValue reaches
        // this binding's own observer, which sets bit 0x1 and ends in setText on the same field.
        @Override
        public void onChange() {
            // Inverse of vm.promoCode.getValue()
            //         is vm.promoCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm != null
            boolean vmPromoCodeJavaLangObjectNull = false;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm.promoCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPromoCode = null;
            // vm.promoCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmPromoCodeJavaLangObjectCallbackArg0 = null;


            vmPromoCodeJavaLangObjectNull = (vm) != (null);
            if (vmPromoCodeJavaLangObjectNull) {


                vmPromoCode = vm.getPromoCode();



                if (vmPromoCode != null) {
                    vmPromoCodeJavaLangObjectCallbackArg0 = callbackArg_0;
                    vmPromoCode.setValue(vmPromoCodeJavaLangObjectCallbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the password field into vm.password, which then sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmPasswordJavaLangObjectCallbackArg0 = null;


            vmPasswordJavaLangObjectNull = (vm) != (null);
            if (vmPasswordJavaLangObjectNull) {


                vmPassword = vm.getPassword();



                if (vmPassword != null) {
                    vmPasswordJavaLangObjectCallbackArg0 = callbackArg_0;
                    vmPassword.setValue(vmPasswordJavaLangObjectCallbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener userandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the user field into vm.username, which then sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.username.getValue()
            //         is vm.username.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(user);
            // localize variables for thread safety
            // vm != null
            boolean vmUsernameJavaLangObjectNull = false;
            // vm.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmUsernameJavaLangObjectCallbackArg0 = null;
            // vm.username
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;


            vmUsernameJavaLangObjectNull = (vm) != (null);
            if (vmUsernameJavaLangObjectNull) {


                vmUsername = vm.getUsername();



                if (vmUsername != null) {
                    vmUsernameJavaLangObjectCallbackArg0 = callbackArg_0;
                    vmUsername.setValue(vmUsernameJavaLangObjectCallbackArg0);
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 promoCode, 0x2 passwordError, 0x4
     * password, 0x8 usernameError, 0x10 username, 0x20 fragment, 0x40 vm, 0x80 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 19 slots: 0 is the root ScrollView, 1–6 are the views used by bindings,
     * and 7–18 are those listed in sViewsWithIds.
     */
    public FragmentRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData fields, matching local ids 0–4 in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Each bound view's plain tag is cleared once mapBindings has placed it in its slot.
        this.button2.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.password.setTag(null);
        this.textInputLayout.setTag(null);
        this.textInputLayout2.setTag(null);
        this.user.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass, which is also the only kind of pass that installs the click
        // listener and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or LiveData change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 goes to setFragment and id 3 to setVm; any other id returns false and changes nothing.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.galridex.nativeLogin.RegisterPasswordFragment) variable);
        }
        else if (3 == variableId) {
            setVm((com.galridex.nativeLogin.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No block in executeBindings tests bit 0x20. The fragment is read only when button2 is
     * clicked, so a new one takes effect on the next click without refreshing any views.
     */
    @Override
    public void setFragment(@Nullable com.galridex.nativeLogin.RegisterPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in all five LiveData masks, so the next pass reads every value from the new view
     * model and moves the observers onto its LiveData. A null vm yields null for all five.
     */
    @Override
    public void setVm(@Nullable com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when LiveData registered under local id 0–4 changes. Each handler sets that id's
     * dirty bit and returns true, which makes the base class request a rebind; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUsernameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set, which leads to
     * setText on mboundView6.
     */
    private boolean onChangeVmPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to setErrorMessage on textInputLayout2.
     */
    private boolean onChangeVmPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to setText on password.
     */
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to setErrorMessage on textInputLayout.
     */
    private boolean onChangeVmUsernameError(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to setText on user.
     */
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change that arrives during the pass
     * sets a new bit and brings another pass instead of being lost. The pass first reads each
     * changed value, then writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPromoCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPromoCode = null;
        java.lang.String vmPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordError = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmUsernameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsernameError = null;
        java.lang.String vmUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        com.galridex.nativeLogin.RegisterPasswordFragment fragment = mFragment;
        com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;

        // 0xdf is every bit except the fragment bit 0x20, and each inner mask is its own bit plus
        // 0x40 and 0x80. Example: a password edit leaves dirtyFlags = 0x4, and only 0x4 & 0xc4 is
        // non-zero. So only vm.password is read, and only the password field is set below.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.promoCode
                        vmPromoCode = vm.getPromoCode();
                    }
                    // Ties observer id 0 to the LiveData just read, even when it is null. The
                    // registration thus follows the current view model, and later changes reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, vmPromoCode);


                    if (vmPromoCode != null) {
                        // read vm.promoCode.getValue()
                        vmPromoCodeGetValue = vmPromoCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.passwordError
                        vmPasswordError = vm.getPasswordError();
                    }
                    updateLiveDataRegistration(1, vmPasswordError);


                    if (vmPasswordError != null) {
                        // read vm.passwordError.getValue()
                        vmPasswordErrorGetValue = vmPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.usernameError
                        vmUsernameError = vm.getUsernameError();
                    }
                    updateLiveDataRegistration(3, vmUsernameError);


                    if (vmUsernameError != null) {
                        // read vm.usernameError.getValue()
                        vmUsernameErrorGetValue = vmUsernameError.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    updateLiveDataRegistration(4, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
        }
        // Only a full refresh wires listeners: button2 gets mCallback1, and each edit field gets a
        // watcher whose only callback is its inverse listener. setTextWatcher removes the watcher
        // it set before, so repeated calls do not stack.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button2.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, promoCodeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.user, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userandroidTextAttrChanged);
        }
        // setText returns early when the field already holds equal text, so the value an edit just
        // wrote back does not reset the field or its cursor.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPromoCodeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordGetValue);
        }
        // Error texts go to the layouts: the username error to textInputLayout and the password
        // error to textInputLayout2. The value can be null.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.textInputLayout, vmUsernameErrorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.textInputLayout2, vmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.user, vmUsernameGetValue);
        }
    }
    /**
     * Only callback id 1 exists, so sourceId is not checked. mFragment is read at click time; if
     * none is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.galridex.nativeLogin.RegisterPasswordFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.registerAction();
        }
    }
}
