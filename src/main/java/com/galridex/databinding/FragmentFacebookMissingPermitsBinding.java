/*
 * Binds the fragment_facebook_missing_permits layout to eighteen typed views under a FrameLayout
 * root. These are four TextInputLayout containers, each paired with a TextInputEditText, plus two
 * MaterialButtons, two ImageViews, three TextViews, a LinearLayout and two plain Views. inflate
 * builds the tree and hands it to bind, which must find all eighteen before the constructor runs.
 * Any one missing aborts the whole binding with an exception naming it. The returned object shares
 * the view instances with the hierarchy, so changes made through its fields show on screen.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFacebookMissingPermitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The edit-text fields birthday, email, lastname and name are bound separately from the layout
   * fields inputBirthDate, inputEmail, inputLastname and inputName. Text is read through the
   * former, while the latter are the containers.
   */
  @NonNull
  public final TextInputEditText birthday;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView facebookMissingPermitsSubTittle;

  @NonNull
  public final TextView facebookMissingPermitsTittle;

  @NonNull
  public final TextInputLayout inputBirthDate;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputLastname;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputEditText lastname;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView textView15;

  /**
   * view6 and view7 are typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Called only from bind with eighteen checked, non-null views, in the same order as the lookups
   * there.
   */
  private FragmentFacebookMissingPermitsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText birthday, @NonNull MaterialButton button3,
      @NonNull MaterialButton button4, @NonNull ImageView closeBtn, @NonNull TextInputEditText email,
      @NonNull TextView facebookMissingPermitsSubTittle,
      @NonNull TextView facebookMissingPermitsTittle, @NonNull TextInputLayout inputBirthDate,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputLastname,
      @NonNull TextInputLayout inputName, @NonNull TextInputEditText lastname,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView logo, @NonNull TextInputEditText name,
      @NonNull TextView textView15, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.button3 = button3;
    this.button4 = button4;
    this.closeBtn = closeBtn;
    this.email = email;
    this.facebookMissingPermitsSubTittle = facebookMissingPermitsSubTittle;
    this.facebookMissingPermitsTittle = facebookMissingPermitsTittle;
    this.inputBirthDate = inputBirthDate;
    this.inputEmail = inputEmail;
    this.inputLastname = inputLastname;
    this.inputName = inputName;
    this.lastname = lastname;
    this.linearLayout3 = linearLayout3;
    this.logo = logo;
    this.name = name;
    this.textView15 = textView15;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacebookMissingPermitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller owns adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacebookMissingPermitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root itself rather than
    // parent. The attach below is done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_facebook_missing_permits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacebookMissingPermitsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each id is written before its lookup, so on a break it identifies the absent view. The
      // first absent view in this sequence is the one reported.
      id = R.id.birthday;
      TextInputEditText birthday = ViewBindings.findChildViewById(rootView, R.id.birthday);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, R.id.button3);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      MaterialButton button4 = ViewBindings.findChildViewById(rootView, R.id.button4);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebookMissingPermitsSubTittle;
      // A null result from findChildViewById means no view with this id was found under rootView.
      // That ends the lookups at once.
      TextView facebookMissingPermitsSubTittle = ViewBindings.findChildViewById(rootView, R.id.facebookMissingPermitsSubTittle);
      if (facebookMissingPermitsSubTittle == null) {
        break missingId;
      }

      id = R.id.facebookMissingPermitsTittle;
      TextView facebookMissingPermitsTittle = ViewBindings.findChildViewById(rootView, R.id.facebookMissingPermitsTittle);
      if (facebookMissingPermitsTittle == null) {
        break missingId;
      }

      id = R.id.inputBirthDate;
      // The container and its edit text are separate required views; either one missing fails the
      // bind.
      TextInputLayout inputBirthDate = ViewBindings.findChildViewById(rootView, R.id.inputBirthDate);
      if (inputBirthDate == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, R.id.inputEmail);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputLastname;
      TextInputLayout inputLastname = ViewBindings.findChildViewById(rootView, R.id.inputLastname);
      if (inputLastname == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, R.id.inputName);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.lastname;
      TextInputEditText lastname = ViewBindings.findChildViewById(rootView, R.id.lastname);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      // The LinearLayout is required even though no other code shown here reads it beyond storing
      // it.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view6;
      // Even plain View entries are mandatory; a layout without view6 or view7 cannot be bound.
      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root element is of another
      // type.
      return new FragmentFacebookMissingPermitsBinding((FrameLayout) rootView, birthday, button3,
          button4, closeBtn, email, facebookMissingPermitsSubTittle, facebookMissingPermitsTittle,
          inputBirthDate, inputEmail, inputLastname, inputName, lastname, linearLayout3, logo, name,
          textView15, view6, view7);
    }
    // getResourceName maps the stored numeric id to its resource name. For example, a missing
    // email field yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
