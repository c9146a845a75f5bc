/*
 * Ties the phone-registration layout to a RegisterViewModel and a RegisterPhoneFragment. vm.phone
 * is shown in the phone field and edits are written back to it, vm.phoneError is passed to
 * setErrorMessage on textInputLayout, and a click on button2 calls nextScreen on the current
 * fragment. Setters and LiveData observers record changes as bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears them under the lock and refreshes only the affected
 * views.
 */
package com.galridex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galridex.R;
import com.galridex.generated.callback.OnClickListener;

/**
 * Also the click Listener behind mCallback1, so button2 clicks come back to
 * _internalCallbackOnClick.
 */
public class FragmentRegisterPhoneBindingImpl extends FragmentRegisterPhoneBinding implements com.galridex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to slots 4–7 of the array filled by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView33, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.error_phone, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on the phone field after each edit. It writes the text into
        // vm.phone, or drops it when mVm or that LiveData is null. The setValue then sets bit 0x1
        // through this binding's observer.
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // vm != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmPhoneJavaLangObjectCallbackArg0 = null;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;


            vmPhoneJavaLangObjectNull = (vm) != (null);
            if (vmPhoneJavaLangObjectNull) {


                vmPhone = vm.getPhone();



                if (vmPhone != null) {
                    vmPhoneJavaLangObjectCallbackArg0 = callbackArg_0;
                    vmPhone.setValue(vmPhoneJavaLangObjectCallbackArg0);
                }
            }
        }
    };
    /**
     * Pending-change bits under synchronized(this): 0x1 phone, 0x2 phoneError, 0x4 fragment, 0x8
     * vm, 0x10 full refresh. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: 0 is the root ConstraintLayout, 1–3 are the bound views, and 4–7 are
        // those in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: local id 0 for phone and id 1 for phoneError.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.button2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phone.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask tested in executeBindings, so the next pass reads both values and
     * installs the listeners.
     */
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

    /**
     * Id 2 sets the fragment and id 3 the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.galridex.nativeLogin.RegisterPhoneFragment) variable);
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
     * No block in executeBindings tests bit 0x4; the fragment is read only on a click.
     */
    @Override
    public void setFragment(@Nullable com.galridex.nativeLogin.RegisterPhoneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both value masks (0x19 and 0x1a), so both LiveData are re-read and re-observed
     * from the new view model.
     */
    @Override
    public void setVm(@Nullable com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by local id; returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhoneError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change of the whole value: bit 0x1 here for phone, and 0x2 in the next
     * handler for phoneError.
     */
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneError(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneError, int fieldId) {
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
        // Taking and clearing the bits under the lock lets a change during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galridex.nativeLogin.RegisterPhoneFragment fragment = mFragment;
        java.lang.String vmPhoneGetValue = null;
        java.lang.String vmPhoneErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneError = null;
        com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

        // 0x1b covers both value bits plus vm and full refresh, and leaves out 0x4. Example: a new
        // phoneError value gives dirtyFlags = 0x2. Then 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so
        // only the error is read and only setErrorMessage runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    // Observer id 0 follows whichever LiveData was just read, including null.
                    updateLiveDataRegistration(0, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.phoneError
                        vmPhoneError = vm.getPhoneError();
                    }
                    updateLiveDataRegistration(1, vmPhoneError);


                    if (vmPhoneError != null) {
                        // read vm.phoneError.getValue()
                        vmPhoneErrorGetValue = vmPhoneError.getValue();
                    }
            }
        }
        // On a full refresh only, sets the click listener and a text watcher that writes edits
        // back through phoneandroidTextAttrChanged.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button2.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        // setText skips equal text, so text just typed is not reset.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.textInputLayout, vmPhoneErrorGetValue);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id; a null mFragment makes the click
     * do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.galridex.nativeLogin.RegisterPhoneFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.nextScreen();
        }
    }
}
