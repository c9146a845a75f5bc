/*
 * Keeps the login screen's views in step with a RegisterViewModel and a LoginActivity by tracking
 * pending work as bits in mDirtyFlags. Setters, LiveData change callbacks and invalidateAll each
 * OR bits into mDirtyFlags under the instance lock and then request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected LiveData values into the edit
 * fields and error messages. Text the user types flows back the other way through the two inverse
 * listeners, and button clicks reach _internalCallbackOnClick with a source id and go to whichever
 * activity is set at click time.
 */
package com.galridex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.galridex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots in the bindings array;
     * these take slots 8 to 14, after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.rememberMeCheck, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.closeBtn, 11);
        sViewsWithIds.put(R.id.forgot_password, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.cloudflare_Webview, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The edit fields come from slots 2 and 4 and are kept so that both the inverse listeners and
     * executeBindings can read and write their text.
     */
    @NonNull
    private final android.widget.EditText usernameEdit;
    @NonNull
    private final android.widget.EditText passwordEdit;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback is built in the constructor with a source id that _internalCallbackOnClick
     * switches on: mCallback0 carries 1, mCallback1 carries 2 and mCallback2 carries 3.
     */
    private final View.OnClickListener mCallback0;
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when usernameEdit's text changes. It reads the current text and stores it only when
        // both the view model and its username LiveData are non-null; if either is missing, the
        // edit is silently dropped.
        @Override
        public void onChange() {
            // Inverse of vm.getUsername()
            //         is vm.getUsername().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            // localize variables for thread safety
            // vm.getUsername()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm.getUsername() != null
            boolean vmUsernameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.getUsername();

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    // While the binding observes this LiveData, the new value comes back through
                    // onFieldChange with slot 3, which sets bit 0x8 and schedules a rebind that
                    // writes the same text into usernameEdit.
                    vmUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as usernameTextChanged but for passwordEdit and the password LiveData;
     * the resulting change is marked by bit 0x2 through slot 1.
     */
    private androidx.databinding.InverseBindingListener passwordTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPassword()
            //         is vm.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // vm.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
            // vm.getPassword() != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots: indices 0 to 7 for the tagged views and 8 to 14 for the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching LiveData slots 0 to 3 in
        // onFieldChange and executeBindings. Each cast fixes which array index holds which view,
        // so these indices must stay in step with the layout's tags.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.galridex.webview.CalienteWebView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.login.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.usernameEdit = (android.widget.EditText) bindings[2];
        this.usernameEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galridex.generated.callback.OnClickListener(this, 3);
        mCallback0 = new com.galridex.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.galridex.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks are created because the 0x40 pass that this schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    /**
     * Assigns 0x40 alone instead of ORing it in. Every mask tested in executeBindings includes
     * 0x40, so this single bit forces all four LiveData to be re-read and re-registered and the
     * listeners and text watchers to be reattached. Because the constructor calls this, it also
     * replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bit 0x20 from setActivity, which
     * executeBindings never tests.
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
     * Variable id 3 selects the view model and id 1 selects the activity. Any other id leaves the
     * binding unchanged and returns false, and a value of the wrong type for a known id fails in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the model before marking bit 0x10. Every LiveData mask contains 0x10, so the next
     * pass re-reads all four LiveData from the new model and re-registers each slot to them.
     */
    @Override
    public void setVm(@Nullable com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, but no mask in executeBindings tests that bit. The activity is read from
     * mActivity only when a click arrives, so a new activity takes effect on the next click.
     */
    @Override
    public void setActivity(@Nullable com.galridex.nativeLogin.ui.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the password error, 1 the
     * password, 2 the username error and 3 the username. Returning true tells the base class that
     * a rebind is needed, and slots outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsernameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, counts here. Each of the four handlers sets its own
     * slot's bit; this one sets 0x1 for the password error.
     */
    private boolean onChangeVmPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameError(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change arriving during this pass sets fresh
     * bits and gets its own rebind. For example, a username edit sets 0x8, which passes 0x5f and
     * 0x58 but not 0x51, 0x52 or 0x54, so only usernameEdit's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsernameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordError = null;
        java.lang.String vmPasswordErrorGetValue = null;
        com.galridex.nativeLogin.viewmodel.RegisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameErrorGetValue = null;
        com.galridex.nativeLogin.ui.login.LoginActivity activity = mActivity;

        // 0x5f covers bits 0 to 4 and bit 6: any LiveData, the view model or a full rebind, but
        // not the activity bit 0x20.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With no view model the LiveData stays null, so the registration below clears
                    // slot 0 and the error value passed on stays null.
                    if (vm != null) {
                        // read vm.getPasswordError()
                        vmPasswordError = vm.getPasswordError();
                    }
                    // Registering before reading keeps slot 0 observing whatever LiveData the
                    // current view model returns, replacing any earlier one.
                    updateLiveDataRegistration(0, vmPasswordError);


                    if (vmPasswordError != null) {
                        // read vm.getPasswordError().getValue()
                        vmPasswordErrorGetValue = vmPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.getPassword()
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.getPassword().getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.getUsernameError()
                        vmUsernameError = vm.getUsernameError();
                    }
                    updateLiveDataRegistration(2, vmUsernameError);


                    if (vmUsernameError != null) {
                        // read vm.getUsernameError().getValue()
                        vmUsernameErrorGetValue = vmUsernameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.getUsername()
                        vmUsername = vm.getUsername();
                    }
                    updateLiveDataRegistration(3, vmUsername);


                    if (vmUsername != null) {
                        // read vm.getUsername().getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only when bit 0x40 is set, which happens on the
        // first pass and after invalidateAll. The three per-phase watcher callbacks are null, and
        // only the inverse listener is supplied.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button3.setOnClickListener(mCallback1);
            this.button4.setOnClickListener(mCallback2);
            this.login.setOnClickListener(mCallback0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextChanged);
        }
        // When the field already holds this text, the adapter's setText leaves it untouched, so
        // the edit → LiveData → rebind round trip does not loop.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, vmUsernameGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, vmPasswordGetValue);
        }
        // Error strings go to the TextInputLayout wrappers in slots 3 and 1, not to the inner edit
        // fields.
        if ((dirtyFlags & 0x51L) != 0) {

                com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.password, vmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

                com.galridex.extension.ViewExtensionsKt.setErrorMessage(this.username, vmUsernameErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from login and calls loginAction, id 2 comes from button3 and id 3
        // comes from button4. The activity is read fresh on each click, and a click made while no
        // activity is set does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.galridex.nativeLogin.ui.login.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.loginAction();
                }
                break;
            }
            case 2: {
                // activity
                com.galridex.nativeLogin.ui.login.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.facebookLogin();
                }
                break;
            }
            case 3: {
                // activity
                com.galridex.nativeLogin.ui.login.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.registerAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passwordError
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.usernameError
        flag 3 (0x8L): vm.username
        flag 4 (0x10L): vm
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}
