/*
 * Inflates the mandatory audio-permission screen and resolves every required child by id. The
 * resulting binding holds the settings button, four horizontal lines, two images, the disclaimer,
 * five instruction items with five order-number labels, the list title, the subtitle and the
 * title. inflate is the only factory: it inflates with no parent, runs the lookups in a fixed
 * order, and either calls the private constructor or throws, naming the first id it could not
 * find. The root ScrollView is stored twice, as rootScrollView and as scrollView, and both getRoot
 * and getRootScrollView return it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkAudioPermissionsMandatoryBinding implements ViewBinding {
    /**
     * Final root of the inflated tree. It is typed as ScrollView so getRootScrollView can return
     * it without a cast, while getRoot widens it to View.
     */
    @NonNull
    private final ScrollView rootScrollView;

    /**
     * The only public child; every other view is private, so callers can attach a listener to this
     * button alone.
     */
    @NonNull
    public final IncodeButton btnOpenSettings;

    /**
     * Holds the same ScrollView as rootScrollView, because inflate passes the root for both
     * constructor parameters. Unlike its neighbours it is neither final nor annotated.
     */
    private ScrollView scrollView;

    /**
     * Typed accessor for the root; it returns the identical object that getRoot returns.
     */
    @NonNull
    public ScrollView getRootScrollView() {
        return rootScrollView;
    }

    /**
     * The four lines are declared as plain View, so any widget class carrying these ids in the
     * layout satisfies the assignment in inflate.
     */
    @NonNull
    private View horizontalLine1;

    @NonNull
    private View horizontalLine2;

    @NonNull
    private View horizontalLine3;

    @NonNull
    private View horizontalLine4;

    /**
     * imgSettings and imgSwitchToggle must be ImageViews. A view with a matching id but another
     * class fails the implicit cast with a ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    private ImageView imgSettings;

    @NonNull
    private ImageView imgSwitchToggle;

    @NonNull
    private IncodeTextView tvDisclaimer;

    /**
     * Items 1 to 5 pair with order-number labels 1 to 5 below. inflate requires all ten, so a
     * layout with fewer rows cannot be bound.
     */
    @NonNull
    private IncodeTextView tvInstructionsListItem1;

    @NonNull
    private IncodeTextView tvInstructionsListItem2;

    @NonNull
    private IncodeTextView tvInstructionsListItem3;

    @NonNull
    private IncodeTextView tvInstructionsListItem4;

    @NonNull
    private IncodeTextView tvInstructionsListItem5;

    @NonNull
    private IncodeTextView tvInstructionsListItemOrderNumber1;

    @NonNull
    private IncodeTextView tvInstructionsListItemOrderNumber2;

    @NonNull
    private IncodeTextView tvInstructionsListItemOrderNumber3;

    @NonNull
    private IncodeTextView tvInstructionsListItemOrderNumber4;

    @NonNull
    private IncodeTextView tvInstructionsListItemOrderNumber5;

    @NonNull
    private IncodeTextView tvInstructionsListTitle;

    @NonNull
    private IncodeTextView tvSubtitle;

    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Private, so inflate is the only way to build an instance. It only stores each argument and
     * relies on inflate having checked every one for null.
     */
    private OnboardSdkAudioPermissionsMandatoryBinding(@NonNull ScrollView rootScrollView,
                                                       @NonNull IncodeButton btnOpenSettings, @NonNull ScrollView scrollView,
                                                       @NonNull View horizontalLine1, @NonNull View horizontalLine2,
                                                       @NonNull View horizontalLine3, @NonNull View horizontalLine4,
                                                       @NonNull ImageView imgSettings, @NonNull ImageView imgSwitchToggle,
                                                       @NonNull IncodeTextView tvDisclaimer,
                                                       @NonNull IncodeTextView tvInstructionsListItem1,
                                                       @NonNull IncodeTextView tvInstructionsListItem2,
                                                       @NonNull IncodeTextView tvInstructionsListItem3,
                                                       @NonNull IncodeTextView tvInstructionsListItem4,
                                                       @NonNull IncodeTextView tvInstructionsListItem5,
                                                       @NonNull IncodeTextView tvInstructionsListItemOrderNumber1,
                                                       @NonNull IncodeTextView tvInstructionsListItemOrderNumber2,
                                                       @NonNull IncodeTextView tvInstructionsListItemOrderNumber3,
                                                       @NonNull IncodeTextView tvInstructionsListItemOrderNumber4,
                                                       @NonNull IncodeTextView tvInstructionsListItemOrderNumber5,
                                                       @NonNull IncodeTextView tvInstructionsListTitle,
                                                       @NonNull IncodeTextView tvSubtitle,
                                                       @NonNull IncodeTextView tvTitle) {
        this.rootScrollView = rootScrollView;
        this.btnOpenSettings = btnOpenSettings;
        this.scrollView = scrollView;
        this.horizontalLine1 = horizontalLine1;
        this.horizontalLine2 = horizontalLine2;
        this.horizontalLine3 = horizontalLine3;
        this.horizontalLine4 = horizontalLine4;
        this.imgSettings = imgSettings;
        this.imgSwitchToggle = imgSwitchToggle;
        this.tvDisclaimer = tvDisclaimer;
        this.tvInstructionsListItem1 = tvInstructionsListItem1;
        this.tvInstructionsListItem2 = tvInstructionsListItem2;
        this.tvInstructionsListItem3 = tvInstructionsListItem3;
        this.tvInstructionsListItem4 = tvInstructionsListItem4;
        this.tvInstructionsListItem5 = tvInstructionsListItem5;
        this.tvInstructionsListItemOrderNumber1 = tvInstructionsListItemOrderNumber1;
        this.tvInstructionsListItemOrderNumber2 = tvInstructionsListItemOrderNumber2;
        this.tvInstructionsListItemOrderNumber3 = tvInstructionsListItemOrderNumber3;
        this.tvInstructionsListItemOrderNumber4 = tvInstructionsListItemOrderNumber4;
        this.tvInstructionsListItemOrderNumber5 = tvInstructionsListItemOrderNumber5;
        this.tvInstructionsListTitle = tvInstructionsListTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ScrollView root, the same object held in scrollView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootScrollView;
    }

    /**
     * Takes no parent, so the inflated root gets no layout params from a container. A caller that
     * adds it to a parent has to supply its sizing there.
     */
    @NonNull
    public static OnboardSdkAudioPermissionsMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With root=null and attachToRoot=false, inflate returns the layout's own top view, which
        // is why it can be cast to ScrollView below.
        View root = inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory,  /* root= */ null,  /* attachToRoot= */ false);
        // id is assigned before each lookup, so at any failure it names the view that was missing.
        // For instance, if tvDisclaimer is absent, id holds R.id.tvDisclaimer and none of the
        // later lookups run.
        int id = R.id.btnOpenSettings;
        // findChildViewById returns null when no descendant carries the id. A non-null result is
        // cast to the declared variable type.
        IncodeButton btnOpenSettings = ViewBindings.findChildViewById(root, id);
        if(btnOpenSettings != null) {
            // The root cast runs only after btnOpenSettings is found; a root of another type
            // throws ClassCastException here.
            ScrollView scrollView = (ScrollView) root;
            id = R.id.horizontalLine1;
            View horizontalLine1 = ViewBindings.findChildViewById(root, id);
            if(horizontalLine1 != null) {
                id = R.id.horizontalLine2;
                View horizontalLine2 = ViewBindings.findChildViewById(root, id);
                if(horizontalLine2 != null) {
                    id = R.id.horizontalLine3;
                    View horizontalLine3 = ViewBindings.findChildViewById(root, id);
                    if(horizontalLine3 != null) {
                        id = R.id.horizontalLine4;
                        View horizontalLine4 = ViewBindings.findChildViewById(root, id);
                        if(horizontalLine4 != null) {
                            id = R.id.imgSettings;
                            ImageView imgSettings = ViewBindings.findChildViewById(root, id);
                            if(imgSettings != null) {
                                id = R.id.imgSwitchToggle;
                                ImageView imgSwitchToggle = ViewBindings.findChildViewById(root, id);
                                if(imgSwitchToggle != null) {
                                    id = R.id.tvDisclaimer;
                                    IncodeTextView tvDisclaimer = ViewBindings.findChildViewById(root, id);
                                    if(tvDisclaimer != null) {
                                        id = R.id.tvInstructionsListItem1;
                                        IncodeTextView tvInstructionsListItem1 = ViewBindings.findChildViewById(root, id);
                                        if(tvInstructionsListItem1 != null) {
                                            id = R.id.tvInstructionsListItem2;
                                            IncodeTextView tvInstructionsListItem2 = ViewBindings.findChildViewById(root, id);
                                            if(tvInstructionsListItem2 != null) {
                                                id = R.id.tvInstructionsListItem3;
                                                IncodeTextView tvInstructionsListItem3 = ViewBindings.findChildViewById(root, id);
                                                if(tvInstructionsListItem3 != null) {
                                                    id = R.id.tvInstructionsListItem4;
                                                    IncodeTextView tvInstructionsListItem4 = ViewBindings.findChildViewById(root, id);
                                                    if(tvInstructionsListItem4 != null) {
                                                        id = R.id.tvInstructionsListItem5;
                                                        IncodeTextView tvInstructionsListItem5 = ViewBindings.findChildViewById(root, id);
                                                        if(tvInstructionsListItem5 != null) {
                                                            id = R.id.tvInstructionsListItemOrderNumber1;
                                                            IncodeTextView tvInstructionsListItemOrderNumber1 = ViewBindings.findChildViewById(root, id);
                                                            if(tvInstructionsListItemOrderNumber1 != null) {
                                                                id = R.id.tvInstructionsListItemOrderNumber2;
                                                                IncodeTextView tvInstructionsListItemOrderNumber2 = ViewBindings.findChildViewById(root, id);
                                                                if(tvInstructionsListItemOrderNumber2 != null) {
                                                                    id = R.id.tvInstructionsListItemOrderNumber3;
                                                                    IncodeTextView tvInstructionsListItemOrderNumber3 = ViewBindings.findChildViewById(root, id);
                                                                    if(tvInstructionsListItemOrderNumber3 != null) {
                                                                        id = R.id.tvInstructionsListItemOrderNumber4;
                                                                        IncodeTextView tvInstructionsListItemOrderNumber4 = ViewBindings.findChildViewById(root, id);
                                                                        if(tvInstructionsListItemOrderNumber4 != null) {
                                                                            id = R.id.tvInstructionsListItemOrderNumber5;
                                                                            IncodeTextView tvInstructionsListItemOrderNumber5 = ViewBindings.findChildViewById(root, id);
                                                                            if(tvInstructionsListItemOrderNumber5 != null) {
                                                                                id = R.id.tvInstructionsListTitle;
                                                                                IncodeTextView tvInstructionsListTitle = ViewBindings.findChildViewById(root, id);
                                                                                if(tvInstructionsListTitle != null) {
                                                                                    // Lookups run top to bottom and stop at the first
                                                                                    // null, so only one missing id is ever reported.
                                                                                    // With both tvSubtitle and tvTitle absent, the
                                                                                    // message names tvSubtitle.
                                                                                    id = R.id.tvSubtitle;
                                                                                    IncodeTextView tvSubtitle = ViewBindings.findChildViewById(root, id);
                                                                                    if(tvSubtitle != null) {
                                                                                        id = R.id.tvTitle;
                                                                                        IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
                                                                                        if(tvTitle != null) {
                                                                                            // Casts root again for the first argument and passes
                                                                                            // scrollView, the same object, as the third.
                                                                                            // Arguments must follow the constructor's parameter
                                                                                            // order exactly, because many share a type and a
                                                                                            // swap would still compile.
                                                                                            return new OnboardSdkAudioPermissionsMandatoryBinding((ScrollView) root, btnOpenSettings, scrollView, horizontalLine1, horizontalLine2, horizontalLine3, horizontalLine4, imgSettings, imgSwitchToggle, tvDisclaimer, tvInstructionsListItem1, tvInstructionsListItem2, tvInstructionsListItem3, tvInstructionsListItem4, tvInstructionsListItem5, tvInstructionsListItemOrderNumber1, tvInstructionsListItemOrderNumber2, tvInstructionsListItemOrderNumber3, tvInstructionsListItemOrderNumber4, tvInstructionsListItemOrderNumber5, tvInstructionsListTitle, tvSubtitle, tvTitle);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For an id resource, getResourceName gives the package:id/entry form, so when only the
        // title is missing the message ends in id/tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
