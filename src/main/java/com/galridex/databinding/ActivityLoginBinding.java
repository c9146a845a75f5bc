/*
 * Base for the data binding of the activity_login layout. It exposes the layout's buttons, inputs,
 * texts, images, a CalienteWebView and a container, and holds two bindable variables, a
 * RegisterViewModel and a LoginActivity. The static inflate and bind methods delegate to
 * ViewDataBinding. The forms without a component use DataBindingUtil's default component, while
 * the deprecated forms accept one explicitly. The concrete subclass that ViewDataBinding returns
 * supplies setVm and setActivity, which store the variables that getVm and getActivity read back.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;
import com.galridex.nativeLogin.ui.login.LoginActivity;
import com.galridex.nativeLogin.viewmodel.RegisterViewModel;
import com.galridex.webview.CalienteWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  public final MaterialButton button3;


  public final MaterialButton button4;


  public final ImageView closeBtn;


  public final CalienteWebView cloudflareWebview;


  public final ConstraintLayout container;


  public final TextView forgotPassword;


  public final ImageView imageView;


  public final ImageView imageView3;


  public final MaterialButton login;


  public final TextInputLayout password;


  public final CheckBox rememberMeCheck;


  public final TextInputLayout username;

  @Bindable

  protected RegisterViewModel mVm;

  /**
   * Like mVm, it is filled by setActivity, and getActivity returns null until then.
   */
  @Bindable

  protected LoginActivity mActivity;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the views
   * are only stored here. _localFieldCount sets how many observable local fields the superclass
   * tracks for this layout.
   */
  protected ActivityLoginBinding(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount, final MaterialButton button3, final MaterialButton button4,
                                 final ImageView closeBtn, final CalienteWebView cloudflareWebview,
                                 final ConstraintLayout container, final TextView forgotPassword, final ImageView imageView,
                                 final ImageView imageView3, final MaterialButton login, final TextInputLayout password,
                                 final CheckBox rememberMeCheck, final TextInputLayout username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.closeBtn = closeBtn;
    this.cloudflareWebview = cloudflareWebview;
    this.container = container;
    this.forgotPassword = forgotPassword;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.login = login;
    this.password = password;
    this.rememberMeCheck = rememberMeCheck;
    this.username = username;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored in mVm and what updates
   * follow.
   */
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
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup root, final boolean attachToRoot,
                                             @Nullable final Object component) {
    // inflateInternal inflates R.layout.activity_login and binds it. Unlike the view-binding
    // classes, attachToRoot is passed straight through.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final Object component) {
    // This form always inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login,
        null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull final View view) {
    // Like inflate, the non-deprecated bind uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull final View view,
                                          @Nullable final Object component) {
    // ViewDataBinding.bind checks the view against R.layout.activity_login and returns a
    // ViewDataBinding, so the cast narrows it to this type.
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
