/*
 * Inflates the accept-video-selfie layout and holds direct references to its root ScrollView, its
 * accept button and two text views, so callers can reach them without searching the view tree
 * again. The constructor is private, so the static inflate method is the only way to get an
 * instance. inflate checks each required child in a fixed order and either returns a fully
 * populated binding or throws. getRoot and getRootScrollView return the same ScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityAcceptVideoSelfieBinding implements ViewBinding {
    /**
     * The root view of the activity layout.
     */
    private final ScrollView rootScrollView;

    /**
     * The root view of the activity layout.
     */
    public final ScrollView getRootScrollView() {
        return this.rootScrollView;
    }

    public final IncodeButton btnAccept;

    private IncodeTextView tvContent;

    private IncodeTextView tvTitle;

    private OnboardSdkActivityAcceptVideoSelfieBinding(
            ScrollView rootView,
            IncodeButton btnAccept,
            IncodeTextView tvContent,
            IncodeTextView tvTitle
    ) {
        this.rootScrollView = rootView;
        this.btnAccept = btnAccept;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached view tree, and the caller decides
        // where to attach it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);
        // id always holds the ID of the last lookup, so when a lookup returns null the exception
        // below names that view.
        int id = R.id.btnAccept;

        IncodeButton btnAccept = (IncodeButton) ViewBindings.findChildViewById(rootView, id);

        if (btnAccept != null) {
            id = R.id.tvContent;

            IncodeTextView tvContent = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

            if (tvContent != null) {
                id = R.id.tvTitle;

                IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                if (tvTitle != null) {
                    // The root is cast only here, so a layout whose root is not a ScrollView
                    // passes every lookup and then throws ClassCastException.
                    return new OnboardSdkActivityAcceptVideoSelfieBinding(
                            (ScrollView) rootView,
                            btnAccept,
                            tvContent,
                            tvTitle
                    );
                }
            }
        }

        // getResourceName returns the full "package:type/entry" form; for example, if tvContent is
        // absent, id is still R.id.tvContent and the message ends with ":id/tvContent".
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root view of the activity layout.
     */
    @Override
    public final View getRoot() {
        return this.rootScrollView;
    }
}
