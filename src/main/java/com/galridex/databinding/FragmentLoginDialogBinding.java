/*
 * Declares the data-binding contract for the login dialog layout. It exposes typed final fields
 * for the close button, container, image, login button and two TextInputLayouts, plus two bindable
 * variables: a RegisterViewModel and the LoginActivity. The class is abstract, so the static
 * inflate and bind methods go through ViewDataBinding and DataBindingUtil to obtain a concrete
 * instance for this layout. The setters are abstract, and the getters read mVm and mActivity,
 * which stay null until something assigns them.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;
import com.galridex.nativeLogin.ui.login.LoginActivity;
import com.galridex.nativeLogin.viewmodel.RegisterViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout username;

  @Bindable
  protected RegisterViewModel mVm;

  @Bindable
  protected LoginActivity mActivity;

  protected FragmentLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ConstraintLayout container, ImageView imageView, MaterialButton login,
      TextInputLayout password, TextInputLayout username) {
    // _localFieldCount is passed through to ViewDataBinding unchanged; this constructor only
    // stores the six views.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.container = container;
    this.imageView = imageView;
    this.login = login;
    this.password = password;
    this.username = username;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, then shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes above, no per-view null check happens here; locating the
    // views is left to ViewDataBinding.inflateInternal for fragment_login_dialog.
    return ViewDataBinding.<FragmentLoginDialogBinding>inflateInternal(inflater, R.layout.fragment_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, with a caller-supplied component.
    return ViewDataBinding.<FragmentLoginDialogBinding>inflateInternal(inflater, R.layout.fragment_login_dialog, null, false, component);
  }

  public static FragmentLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class for callers.
    return (FragmentLoginDialogBinding)bind(component, view, R.layout.fragment_login_dialog);
  }
}
