package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galridex.R;
import com.galridex.nativeLogin.TypeRegisterActivity;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the activity_type_register views and its bindable activity; the layout's register button
 * calls activity.registerAction().
 */
public abstract class ActivityTypeRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageView3;

  @Bindable
  protected TypeRegisterActivity mActivity;

  protected ActivityTypeRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button3, ImageView closeBtn, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.closeBtn = closeBtn;
    this.imageView3 = imageView3;
  }

  public abstract void setActivity(@Nullable TypeRegisterActivity activity);

  @Nullable
  public TypeRegisterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTypeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTypeRegisterBinding>inflateInternal(inflater, R.layout.activity_type_register, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTypeRegisterBinding bind(@NonNull View view) {
    return (ActivityTypeRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_type_register);
  }
}
