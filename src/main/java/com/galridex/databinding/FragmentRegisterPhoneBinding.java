/*
 * Declares the view references and the two bindable variables of the phone-registration layout. It
 * also offers factories that either inflate R.layout.fragment_register_phone or bind an existing
 * view into a binding of this type. FragmentRegisterPhoneBindingImpl supplies setFragment, setVm
 * and the refresh logic, and the getters only return what those setters stored.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;
import com.galridex.nativeLogin.RegisterPhoneFragment;
import com.galridex.nativeLogin.viewmodel.RegisterViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ImageView errorPhone;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView33;

  /**
   * Protected so the subclass setters can assign it; getFragment returns it.
   */
  @Bindable
  protected RegisterPhoneFragment mFragment;

  @Bindable
  protected RegisterViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks (2 in
   * FragmentRegisterPhoneBindingImpl); each view passed in is stored as given.
   */
  protected FragmentRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button2, ImageView errorPhone, TextInputEditText phone,
      TextInputLayout textInputLayout, TextView textView, TextView textView2, TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.errorPhone = errorPhone;
    this.phone = phone;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView33 = textView33;
  }

  public abstract void setFragment(@Nullable RegisterPhoneFragment fragment);

  @Nullable
  public RegisterPhoneFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the overload below with the DataBindingUtil default component.
   */
  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_phone, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterPhoneBinding)bind(component, view, R.layout.fragment_register_phone);
  }
}
