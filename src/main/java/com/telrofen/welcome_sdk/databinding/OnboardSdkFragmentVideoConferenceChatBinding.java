/*
 * Binds the onboard_sdk_fragment_video_conference_chat layout to nine typed child views, including
 * a send button, a text input, a RecyclerView and a name label. inflate inflates the layout
 * unattached and checks each child by id in declaration order. If all nine are present, the
 * private constructor stores them. Otherwise a NullPointerException names the first missing id.
 * Only some fields are public; the rest are private and still required to be present.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Because the constructor is private and called only after the checks, every field of an instance
 * refers to a view that was found.
 */
public final class OnboardSdkFragmentVideoConferenceChatBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final IncodeButton btnSend;

    /**
     * Private like dividerTop, ivInterviewerAvatar, onlineIndicator and txtOnlineIndicator, so it
     * is reachable only inside this class, yet inflate still requires it.
     */
    private IncodeDividerView dividerBottom;

    private IncodeDividerView dividerTop;

    public final IncodeEditText etChat;

    private ImageView ivInterviewerAvatar;

    /**
     * Typed as plain View, so any view class carrying this id in the layout is accepted.
     */
    private View onlineIndicator;

    public final RecyclerView rvChat;

    public final IncodeTextView tvInterviewerName;

    private IncodeTextView txtOnlineIndicator;

    /**
     * Stores each argument unchanged; it performs no checks of its own and relies on inflate for
     * non-null values.
     */
    private OnboardSdkFragmentVideoConferenceChatBinding(ConstraintLayout rootView,
            IncodeButton btnSend, IncodeDividerView dividerBottom,
            IncodeDividerView dividerTop, IncodeEditText etChat,
            ImageView ivInterviewerAvatar, View onlineIndicator,
            RecyclerView rvChat, IncodeTextView tvInterviewerName,
            IncodeTextView txtOnlineIndicator) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.etChat = etChat;
        this.ivInterviewerAvatar = ivInterviewerAvatar;
        this.onlineIndicator = onlineIndicator;
        this.rvChat = rvChat;
        this.tvInterviewerName = tvInterviewerName;
        this.txtOnlineIndicator = txtOnlineIndicator;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null. Because attachToRoot is false, parent only provides layout parameters
     * and the caller must attach getRoot itself.
     */
    public static OnboardSdkFragmentVideoConferenceChatBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent, false);
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id is set before each lookup, so after a break it holds the failing id. For example, if
        // etChat and rvChat were both missing, the fourth lookup, etChat, breaks first and is the
        // one reported.
        missingId: {
            id = R.id.btnSend;
            IncodeButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            IncodeDividerView dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            IncodeDividerView dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.etChat;
            IncodeEditText etChat = ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.ivInterviewerAvatar;
            ImageView ivInterviewerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivInterviewerAvatar == null) {
                break missingId;
            }

            id = R.id.onlineIndicator;
            View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            id = R.id.rvChat;
            // The RecyclerView is only located here; its adapter and layout manager are left to
            // the caller.
            RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.tvInterviewerName;
            IncodeTextView tvInterviewerName = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewerName == null) {
                break missingId;
            }

            id = R.id.txtOnlineIndicator;
            IncodeTextView txtOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (txtOnlineIndicator == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new OnboardSdkFragmentVideoConferenceChatBinding((ConstraintLayout) rootView, btnSend,
                dividerBottom, dividerTop, etChat, ivInterviewerAvatar, onlineIndicator, rvChat,
                tvInterviewerName, txtOnlineIndicator);
        }
        // getResourceName gives the full name of the failed id and throws
        // Resources.NotFoundException if it cannot resolve it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
