/*
 * Binds the activity_facebook_missing_permits layout to typed fields for its title texts, name,
 * last-name, email and birthday inputs with their wrapping layouts, two buttons, a close icon, a
 * logo and two plain views. A caller gets an instance from inflate, which always routes through
 * bind, or from bind on a root inflated elsewhere. bind resolves twenty-one children one by one in
 * alphabetical order of their field names. If any of them is absent, it throws instead of
 * returning a partly filled holder. Only the root is private; it is exposed through getRoot, while
 * every child is a public final field.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityFacebookMissingPermitsBinding implements ViewBinding {

  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding contract.
   */
  private final ConstraintLayout rootView;


  public final TextInputEditText birthday;


  public final TextView birthdayBody;


  public final MaterialButton button3;


  public final MaterialButton button4;


  public final ImageView closeBtn;


  public final TextInputEditText email;


  public final TextView emailBody;


  public final TextView facebookMissingPermitsSubTittle;


  public final TextView facebookMissingPermitsTittle;


  public final TextInputLayout inputBirthDate;


  public final TextInputLayout inputEmail;


  public final TextInputLayout inputLastname;


  public final TextInputLayout inputName;


  public final TextInputEditText lastname;


  public final LinearLayout linearLayout3;


  public final ImageView logo;


  public final TextInputEditText name;


  public final TextView nameAndLastName;


  public final TextView textView15;


  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not what kind it is.
   */
  public final View view6;


  public final View view7;

  /**
   * The parameter order matches the order of the lookups in bind, so a new view must be added in
   * the same position in the fields, the constructor and the final constructor call.
   */
  private ActivityFacebookMissingPermitsBinding(final ConstraintLayout rootView,
                                                final TextInputEditText birthday, final TextView birthdayBody, final MaterialButton button3,
                                                final MaterialButton button4, final ImageView closeBtn, final TextInputEditText email,
                                                final TextView emailBody, final TextView facebookMissingPermitsSubTittle,
                                                final TextView facebookMissingPermitsTittle, final TextInputLayout inputBirthDate,
                                                final TextInputLayout inputEmail, final TextInputLayout inputLastname,
                                                final TextInputLayout inputName, final TextInputEditText lastname,
                                                final LinearLayout linearLayout3, final ImageView logo, final TextInputEditText name,
                                                final TextView nameAndLastName, final TextView textView15, final View view6,
                                                final View view7) {
    // Plain reference copies; no view is read or changed during construction.
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayBody = birthdayBody;
    this.button3 = button3;
    this.button4 = button4;
    this.closeBtn = closeBtn;
    this.email = email;
    this.emailBody = emailBody;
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
    this.nameAndLastName = nameAndLastName;
    this.textView15 = textView15;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was handed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFacebookMissingPermitsBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Convenience form that yields an unattached root, for callers that pass it to setContentView
    // or similar themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookMissingPermitsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root's layout params resolve against
    // the parent, while attaching stays under this method's control.
    final View root = inflater.inflate(R.layout.activity_facebook_missing_permits, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    // Funnels inflation into the same checks used for roots inflated elsewhere, so both paths fail
    // the same way on a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookMissingPermitsBinding bind(@NonNull final View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the return inside it and falling
    // through to the throw. A successful bind therefore never reaches the code after the block.
    missingId: {
      id = R.id.birthday;
      // findChildViewById is generic in its return type, so the assignment to TextInputEditText
      // implies a cast. A view with a matching id but another type throws ClassCastException
      // instead of being reported as missing.
      final TextInputEditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayBody;
      final TextView birthdayBody = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBody == null) {
        break missingId;
      }

      id = R.id.button3;
      final MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      final MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      final ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.email;
      final TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailBody;
      final TextView emailBody = ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.facebookMissingPermitsSubTittle;
      // The field name and the resource id are spelled identically, including Tittle, so renaming
      // one without the other breaks this lookup.
      final TextView facebookMissingPermitsSubTittle = ViewBindings.findChildViewById(rootView, id);
      if (facebookMissingPermitsSubTittle == null) {
        break missingId;
      }

      id = R.id.facebookMissingPermitsTittle;
      final TextView facebookMissingPermitsTittle = ViewBindings.findChildViewById(rootView, id);
      if (facebookMissingPermitsTittle == null) {
        break missingId;
      }

      id = R.id.inputBirthDate;
      final TextInputLayout inputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDate == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      final TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputLastname;
      final TextInputLayout inputLastname = ViewBindings.findChildViewById(rootView, id);
      if (inputLastname == null) {
        break missingId;
      }

      id = R.id.inputName;
      final TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.lastname;
      final TextInputEditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      final LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.logo;
      final ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      final TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameAndLastName;
      final TextView nameAndLastName = ViewBindings.findChildViewById(rootView, id);
      if (nameAndLastName == null) {
        break missingId;
      }

      id = R.id.textView15;
      final TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view6;
      // view6 and view7 are the last two checks. A layout missing only these still triggers the
      // exception after all nineteen earlier lookups have succeeded.
      final View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      final View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Because several share a type,
      // swapping two of the same type would compile but mix up the fields.
      return new ActivityFacebookMissingPermitsBinding((ConstraintLayout) rootView, birthday,
          birthdayBody, button3, button4, closeBtn, email, emailBody,
          facebookMissingPermitsSubTittle, facebookMissingPermitsTittle, inputBirthDate, inputEmail,
          inputLastname, inputName, lastname, linearLayout3, logo, name, nameAndLastName, textView15,
          view6, view7);
    }
    // For example, if email and name are both missing, email is checked first, so the message
    // names email and says nothing about name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
