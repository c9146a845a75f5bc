/*
 * Holds typed references to seventeen views of the password-registration layout and its two
 * @Bindable variables, a RegisterViewModel and a RegisterPasswordFragment. It also offers static
 * inflate and bind helpers for R.layout.fragment_register_password. Wiring values and listeners to
 * the views is left to a subclass that implements setVm and setFragment. This class only stores
 * the view references and exposes the variables through getVm and getFragment.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;
import com.galridex.nativeLogin.RegisterPasswordFragment;
import com.galridex.nativeLogin.viewmodel.RegisterViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button2;
    public final CheckBox checkBox;
    public final ImageView errorIcon;
    public final ImageView errorUser;
    public final TextInputEditText password;
    public final LinearLayout passwordChecker;
    public final ImageView passwordToggle;
    public final ProgressBar progressBar2;
    public final TextInputLayout promocodeInput;
    public final SwitchMaterial switch2;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextInputEditText user;
    /**
     * Protected so the subclass setters can write it; other code reads it through getVm.
     */
    @Bindable
    protected RegisterViewModel mVm;
    /**
     * Written by the subclass's setFragment and read back through getFragment.
     */
    @Bindable
    protected RegisterPasswordFragment mFragment;

    protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button2
        , CheckBox checkBox
        , ImageView errorIcon
        , ImageView errorUser
        , TextInputEditText password
        , LinearLayout passwordChecker
        , ImageView passwordToggle
        , ProgressBar progressBar2
        , TextInputLayout promocodeInput
        , SwitchMaterial switch2
        , TextInputLayout textInputLayout
        , TextInputLayout textInputLayout2
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextInputEditText user
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will use
        // with updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.checkBox = checkBox;
        this.errorIcon = errorIcon;
        this.errorUser = errorUser;
        this.password = password;
        this.passwordChecker = passwordChecker;
        this.passwordToggle = passwordToggle;
        this.progressBar2 = progressBar2;
        this.promocodeInput = promocodeInput;
        this.switch2 = switch2;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // The view fields are final, so each is set once here and stays fixed for the life of the
        // binding.
        this.user = user;
    }
    public abstract void setVm(RegisterViewModel Vm);
    public RegisterViewModel getVm() {
        return mVm;
    }
    public abstract void setFragment(RegisterPasswordFragment Fragment);
    public RegisterPasswordFragment getFragment() {
        return mFragment;
    }
    public static FragmentRegisterPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the binding made for it.
        return (FragmentRegisterPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, bindingComponent);
    }
    public static FragmentRegisterPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterPasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // itself.
        return (FragmentRegisterPasswordBinding)androidx.databinding.ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, bindingComponent);
    }
    public static FragmentRegisterPasswordBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterPasswordBinding bind(View view, Object bindingComponent) {
        // The view must come from fragment_register_password. The base bind finds or creates the
        // binding for it by that layout id.
        return (FragmentRegisterPasswordBinding)bind(bindingComponent, view, R.layout.fragment_register_password);
    }
}
