/*
 * Holds typed references to the name-registration layout's views and its two @Bindable variables,
 * a RegisterNameFragment and a RegisterViewModel. It also offers static inflate and bind helpers
 * that return a binding for R.layout.fragment_register_name. Pushing values into views is left to
 * a subclass that implements setFragment and setVm. This class only stores the views and returns
 * the variables through getFragment and getVm.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;

public abstract class FragmentRegisterNameBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button2;
    public final android.widget.ImageView errorLastname;
    public final android.widget.ImageView errorName;
    public final com.google.android.material.textfield.TextInputEditText lastname;
    public final com.google.android.material.textfield.TextInputEditText name;
    public final android.widget.TextView subtitle;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout2;
    public final android.widget.TextView title;
    @Bindable
    protected com.galridex.nativeLogin.RegisterNameFragment mFragment;
    @Bindable
    protected com.galridex.nativeLogin.viewmodel.RegisterViewModel mVm;

    protected FragmentRegisterNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button2
        , android.widget.ImageView errorLastname
        , android.widget.ImageView errorName
        , com.google.android.material.textfield.TextInputEditText lastname
        , com.google.android.material.textfield.TextInputEditText name
        , android.widget.TextView subtitle
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , com.google.android.material.textfield.TextInputLayout textInputLayout2
        , android.widget.TextView title
    ) {
        // _localFieldCount is the number of observable slots the base class keeps for
        // updateLiveDataRegistration; FragmentRegisterNameBindingImpl passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.errorLastname = errorLastname;
        this.errorName = errorName;
        this.lastname = lastname;
        this.name = name;
        this.subtitle = subtitle;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.title = title;
    }
    public abstract void setFragment(com.galridex.nativeLogin.RegisterNameFragment Fragment);
    public com.galridex.nativeLogin.RegisterNameFragment getFragment() {
        return mFragment;
    }
    public abstract void setVm(com.galridex.nativeLogin.viewmodel.RegisterViewModel Vm);
    public com.galridex.nativeLogin.viewmodel.RegisterViewModel getVm() {
        return mVm;
    }
    public static FragmentRegisterNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the binding the base class made for it.
        return (FragmentRegisterNameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_name, root, attachToRoot, bindingComponent);
    }
    public static FragmentRegisterNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterNameBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentRegisterNameBinding)androidx.databinding.ViewDataBinding.<FragmentRegisterNameBinding>inflateInternal(inflater, R.layout.fragment_register_name, null, false, bindingComponent);
    }
    public static FragmentRegisterNameBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterNameBinding bind(View view, Object bindingComponent) {
        // The view must already be inflated from fragment_register_name. The base bind finds or
        // creates the binding for it by that layout id.
        return (FragmentRegisterNameBinding)bind(bindingComponent, view, R.layout.fragment_register_name);
    }
}
