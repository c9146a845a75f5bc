package com.galridex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galridex.R;
import com.galridex.generated.callback.OnClickListener;

/**
 * Binds activity_type_register: a click on the register button (tag binding_1) calls
 * activity.registerAction(). mDirtyFlags bits: 0x1 activity, 0x2 full rebind.
 */
public class ActivityTypeRegisterBindingImpl extends ActivityTypeRegisterBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.button3, 2);
    sViewsWithIds.put(R.id.closeBtn, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView1;
  private final android.view.View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public ActivityTypeRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTypeRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.galridex.BR.activity == variableId) {
      setActivity((com.galridex.nativeLogin.TypeRegisterActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable com.galridex.nativeLogin.TypeRegisterActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.galridex.BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.galridex.nativeLogin.TypeRegisterActivity activity = mActivity;
    if (activity != null) {
      activity.registerAction();
    }
  }
}
