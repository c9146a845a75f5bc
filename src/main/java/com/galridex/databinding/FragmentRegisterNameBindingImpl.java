/*
 * Binds the registration name screen to a RegisterViewModel and a RegisterNameFragment. Five
 * LiveData fields of the model are observed in slots 0 to 4: title, name, lastname and the two
 * error texts. They are pushed into the title text, the two input fields and two TextInputLayouts,
 * and typing in name or lastname writes back to the matching LiveData. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes the bits and
 * refreshes only the affected views. A click on button2 reaches _internalCallbackOnClick, which
 * calls the fragment's nextScreen.
 */
package com.galridex.databinding;

import android.view.View;

import com.galridex.R;

public class FragmentRegisterNameBindingImpl extends FragmentRegisterNameBinding implements com.galridex.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id into slots 7 to 9. The other slots, 1
        // to 6, hold views that carry expressions.
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.error_name, 8);
        sViewsWithIds.put(R.id.error_lastname, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener lastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of lastname back to vm.lastname
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);
            // Reads mVm on every change, so it follows the current model. The text is dropped when
            // there is no model or no lastname LiveData.
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLastname = vm.getLastname();
                if (vmLastname != null) {
                    vmLastname.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of name back to vm.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // Same write-back as for lastname, aimed at vm.name. Writing the value fires
            // onChangeVmName and a rebind whose setText leaves unchanged text alone.
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmName = vm.getName();
                if (vmName != null) {
                    vmName.setValue(text);
                }
            }
        }
    };

    public FragmentRegisterNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9. The private constructor's casts rely on these indices, for
        // example title at 1 and button2 at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots that executeBindings passes to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on views that carry expressions; setRootTag then marks the root
        // with this binding.
        this.button2.setTag(null);
        this.lastname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textInputLayout.setTag(null);
        this.textInputLayout2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galridex.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x80 set, so the first pass reads every model field and attaches the click
        // listener and both text watchers. mCallback5 is built just above with this binding as its
        // Listener and source id 1, and must be assigned before that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setFragment((com.galridex.nativeLogin.RegisterNameFragment) variable);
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
    public void setFragment(com.galridex.nativeLogin.RegisterNameFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit 0x20 is in none of the masks in executeBindings, so a new fragment
            // alone updates no view. The click handler reads mFragment at the moment of the click
            // instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every per-field mask, so a new model re-reads and re-registers all five
            // LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each handler returns true
        // only for fieldId 0, the whole-value change a LiveData reports, which makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLastnameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLastname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameError(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastnameError(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastnameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastname(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets changes that arrive during the
            // pass set new bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galridex.nativeLogin.RegisterNameFragment fragment = mFragment;
        com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNameError = null;
        java.lang.String vmNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastnameError = null;
        java.lang.String vmLastnameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastname = null;
        java.lang.String vmLastnameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameGetValue = null;

        // 0xdf covers every bit except the fragment bit 0x20. Example: a setFragment call alone
        // gives dirty 0x20, and 0xdf & 0x20 is zero, so nothing is read or set. When only vm.name
        // fires, dirty is 0x10; of the masks below only 0xd0 matches, so only the name text is
        // refreshed.
        if ((dirtyFlags & 0xdfL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // Points slot 0 at the current title LiveData and drops the observer on
                        // any earlier one; a null leaves the slot unobserved. LiveData changes
                        // reach onFieldChange only once a lifecycle owner has been set on the
                        // binding.
                        updateLiveDataRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleGetValue = vmTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.nameError
                            vmNameError = vm.getNameError();
                        }
                        updateLiveDataRegistration(1, vmNameError);


                        if (vmNameError != null) {
                            // read vm.nameError.getValue()
                            vmNameErrorGetValue = vmNameError.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.lastnameError
                            vmLastnameError = vm.getLastnameError();
                        }
                        updateLiveDataRegistration(2, vmLastnameError);


                        if (vmLastnameError != null) {
                            // read vm.lastnameError.getValue()
                            vmLastnameErrorGetValue = vmLastnameError.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (vm != null) {
                            // read vm.lastname
                            vmLastname = vm.getLastname();
                        }
                        updateLiveDataRegistration(3, vmLastname);


                        if (vmLastname != null) {
                            // read vm.lastname.getValue()
                            vmLastnameGetValue = vmLastname.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                        updateLiveDataRegistration(4, vmName);


                        if (vmName != null) {
                            // read vm.name.getValue()
                            vmNameGetValue = vmName.getValue();
                        }
                }
        }
        // Listeners are attached only on a full rebind. They look up mVm and mFragment when they
        // fire, so a new model or fragment needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button2.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Gets null when there is no model, no lastname LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, vmLastnameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Gets null when there is no model, no nameError LiveData or no value yet.
            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.textInputLayout, vmNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.textInputLayout2, vmLastnameErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title binding is one-way: no watcher writes title text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // fragment
        com.galridex.nativeLogin.RegisterNameFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked, since button2's listener is the only callback. With no fragment
        // set, the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.nextScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.title
        0x2L: vm.nameError
        0x4L: vm.lastnameError
        0x8L: vm.lastname
        0x10L: vm.name
        0x20L: fragment
        0x40L: vm
        0x80L: rebind all
    */
}
