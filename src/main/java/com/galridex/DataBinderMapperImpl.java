/*
 * Turns inflated layouts into their generated data-binding classes. getDataBinder converts a
 * layout resource id into a private code from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view's tag equals the expected "layout/<name>_0" string, and constructs the
 * matching binding. getLayoutId goes the other way, from such a tag string to the resource id, and
 * convertBrIdToString maps the BR variable ids back to their names. Every table is static and
 * filled once when its class initializes, and collectDependencies reports the base adapters mapper
 * as the single dependency.
 */
package com.galridex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galridex.databinding.ActivityLoginBindingImpl;
import com.galridex.databinding.ActivityTypeRegisterBindingImpl;
import com.galridex.databinding.FragmentLoginDialogBindingImpl;
import com.galridex.databinding.FragmentRegisterBirthdayBindingImpl;
import com.galridex.databinding.FragmentRegisterEmailBindingImpl;
import com.galridex.databinding.FragmentRegisterNameBindingImpl;
import com.galridex.databinding.FragmentRegisterPasswordBindingImpl;
import com.galridex.databinding.FragmentRegisterPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because the lookup below returns 0 for absent keys, and 0 has to mean an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYTYPEREGISTER = 2;

  private static final int LAYOUT_FRAGMENTLOGINDIALOG = 3;

  private static final int LAYOUT_FRAGMENTREGISTERBIRTHDAY = 4;

  private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 5;

  private static final int LAYOUT_FRAGMENTREGISTERNAME = 6;

  private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTREGISTERPHONE = 8;

  /**
   * Maps each of the eight R.layout ids to its code; it is only read after the static block fills
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_register, LAYOUT_ACTIVITYTYPEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_dialog, LAYOUT_FRAGMENTLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_birthday, LAYOUT_FRAGMENTREGISTERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_name, LAYOUT_FRAGMENTREGISTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_phone, LAYOUT_FRAGMENTREGISTERPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0, skips the whole block and ends in null rather
    // than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts reach this check, so an untagged root of one of them fails loudly here,
      // while an unknown layout just returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must match exactly; for example R.layout.activity_login gives code 1, and only
          // a root tagged "layout/activity_login_0" yields ActivityLoginBindingImpl, while any
          // other tag throws IllegalArgumentException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEREGISTER: {
          if ("layout/activity_type_register_0".equals(tag)) {
            return new ActivityTypeRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINDIALOG: {
          if ("layout/fragment_login_dialog_0".equals(tag)) {
            return new FragmentLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIRTHDAY: {
          if ("layout/fragment_register_birthday_0".equals(tag)) {
            return new FragmentRegisterBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREMAIL: {
          if ("layout/fragment_register_email_0".equals(tag)) {
            return new FragmentRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERNAME: {
          if ("layout/fragment_register_name_0".equals(tag)) {
            return new FragmentRegisterNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
          if ("layout/fragment_register_password_0".equals(tag)) {
            return new FragmentRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPHONE: {
          if ("layout/fragment_register_phone_0".equals(tag)) {
            return new FragmentRegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
        }
      }
    }
    // Each of the eight codes either returns or throws, so only unknown layout ids get here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case builds a binding from several views, so even
      // a tagged array returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as an unrecognised one.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, since HashMap.get returns null for unknown
    // tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so callers can receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so these tables are only built when
   * getLayoutId or convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids and names mirror the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "vm");
      sKeys.put(4, "view");
      sKeys.put(5, "vmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so a tag resolved here names a
     * layout that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_type_register_0", R.layout.activity_type_register);
      sKeys.put("layout/fragment_login_dialog_0", R.layout.fragment_login_dialog);
      sKeys.put("layout/fragment_register_birthday_0", R.layout.fragment_register_birthday);
      sKeys.put("layout/fragment_register_email_0", R.layout.fragment_register_email);
      sKeys.put("layout/fragment_register_name_0", R.layout.fragment_register_name);
      sKeys.put("layout/fragment_register_password_0", R.layout.fragment_register_password);
      sKeys.put("layout/fragment_register_phone_0", R.layout.fragment_register_phone);
    }
  }
}
