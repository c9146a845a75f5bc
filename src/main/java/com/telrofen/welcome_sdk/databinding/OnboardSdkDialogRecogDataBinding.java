/*
 * Inflates a dialog layout with a LinearLayout root and binds an OK button plus three text views
 * for blurriness, brightness and spoof confidence. inflate checks the four children in order and
 * either builds the binding through the private constructor or throws, naming the first missing
 * id. getRoot and getRootLayout return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkDialogRecogDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed accessor for the root, the same instance getRoot returns as a View.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Stores the arguments as given; inflate has already ensured that none of them is null before
     * calling it.
     */
    private OnboardSdkDialogRecogDataBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull IncodeButton btnOk,
                                             @NonNull IncodeTextView txtBlurriness,
                                             @NonNull IncodeTextView txtBrightness,
                                             @NonNull IncodeTextView txtSpoofConfidence) {
        this.rootLayout = rootLayout;
        this.btnOk = btnOk;
        this.txtBlurriness = txtBlurriness;
        this.txtBrightness = txtBrightness;
        this.txtSpoofConfidence = txtSpoofConfidence;
    }

    @NonNull
    public final IncodeButton btnOk;
    @NonNull
    public final IncodeTextView txtBlurriness;
    @NonNull
    public final IncodeTextView txtBrightness;
    @NonNull
    public final IncodeTextView txtSpoofConfidence;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * attachToRoot is false, so the root comes back unattached. parent, which may be null, only
     * provides layout params.
     */
    @NonNull
    public static OnboardSdkDialogRecogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, parent, false);
        // id is reassigned before each lookup so a failure reports exactly which view is absent,
        // e.g. R.id.txtBrightness when the third lookup returns null.
        int id = R.id.btnOk;
        IncodeButton btnOk = ViewBindings.findChildViewById(root, id);
        if(btnOk != null) {
            id = R.id.txtBlurriness;
            IncodeTextView txtBlurriness = ViewBindings.findChildViewById(root, id);
            if(txtBlurriness != null) {
                id = R.id.txtBrightness;
                IncodeTextView txtBrightness = ViewBindings.findChildViewById(root, id);
                if(txtBrightness != null) {
                    id = R.id.txtSpoofConfidence;
                    IncodeTextView txtSpoofConfidence = ViewBindings.findChildViewById(root, id);
                    if(txtSpoofConfidence != null) {
                        // root is cast to LinearLayout only once every child is found, so a root
                        // of another class throws ClassCastException at this point.
                        return new OnboardSdkDialogRecogDataBinding((LinearLayout) root, btnOk, txtBlurriness, txtBrightness, txtSpoofConfidence);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the failing id is
        // appended to the message, in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
