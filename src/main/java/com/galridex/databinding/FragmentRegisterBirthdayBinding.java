/*
 * Declares the data-binding surface of the birthday registration screen. It exposes public
 * references to the screen's views and holds the bound fragment and view model. Static factories
 * inflate or bind the fragment_register_birthday layout. setFragment and setVm are left to the
 * subclass, and getFragment and getVm return whatever mFragment and mVm hold. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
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
import com.galridex.nativeLogin.RegisterBirthdayFragment;
import com.galridex.nativeLogin.viewmodel.RegisterViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText birthday;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ImageView errorName;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected RegisterBirthdayFragment mFragment;

  @Bindable
  protected RegisterViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the six
   * views arrive already located in the inflated layout and are only stored here.
   */
  protected FragmentRegisterBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthday, MaterialButton button2, ImageView errorName,
      TextInputLayout textInputLayout, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.button2 = button2;
    this.errorName = errorName;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setFragment(@Nullable RegisterBirthdayFragment fragment);

  @Nullable
  public RegisterBirthdayFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register_birthday with the given component and returns its
    // binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRegisterBirthdayBinding>inflateInternal(inflater, R.layout.fragment_register_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is a detached view.
    return ViewDataBinding.<FragmentRegisterBirthdayBinding>inflateInternal(inflater, R.layout.fragment_register_birthday, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the result is cast to this type, so the view must come from
    // fragment_register_birthday.
    return (FragmentRegisterBirthdayBinding)bind(component, view, R.layout.fragment_register_birthday);
  }
}
