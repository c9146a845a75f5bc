/*
 * Shows the outcome of a government identity validation in a fragment: either an error message for
 * status codes 2 through 9, or the overall status, the face match label, the selfie and one row
 * per OCR field. newInstance puts the image file and results straight into fields, and
 * onCreateView reads them to pick the branch. Translation categories for the OCR rows come from
 * decodeString, which runs each character through two static methods found by reflection and
 * cached in ReflectionCache. decodeBytes builds those method names from the static byte table,
 * which the static initializer sets before any lookup can read it.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentGovernmentValidationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

public class GovernmentValidationResultsFragment extends Fragment {
  private File imageFile;
  private GovernmentValidationResults results;
  /**
   * Assigned in onCreateView; both display helpers dereference it, so they may run only after
   * inflation.
   */
  private OnboardSdkResultsFragmentGovernmentValidationBinding binding;

  public static GovernmentValidationResultsFragment newInstance(
      File imageFile, GovernmentValidationResults results) {
    GovernmentValidationResultsFragment fragment = new GovernmentValidationResultsFragment();
    fragment.imageFile = imageFile;
    fragment.results = results;
    // The results can't go in a Bundle: the instance, with its fields, is kept when the activity is recreated.
    fragment.setRetainInstance(true);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      @Nullable Bundle savedInstanceState) {
    binding = OnboardSdkResultsFragmentGovernmentValidationBinding.inflate(layoutInflater,
        viewGroup);

    View root = binding.getRoot();

    // With null results the inflated layout is returned with no section filled in.
    if (results != null) {
      // The code is the first string of the status's inner pair. A missing status, missing inner
      // pair or empty string gives 0, and "5" gives 5. A non-numeric string makes Integer.parseInt
      // throw NumberFormatException out of onCreateView.
      int statusCode = results.getStatus() != null && results.getStatus().second != null
          && !TextUtils.isEmpty(results.getStatus().second.first) ?
          Integer.parseInt(results.getStatus().second.first) : 0;

      // Codes 2 to 9 show the matching error message; any other value, including 0 and 1, shows
      // the data view.
      switch (statusCode) {
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
          showValidationError(statusCode);
          break;
        default:
          showOverallStatus(root.getContext());
          break;
      }
    }

    return root;
  }

  private void showOverallStatus(Context context) {
    // containerData is made visible only here, so on the error path it keeps the layout's own
    // visibility.
    binding.containerData.setVisibility(View.VISIBLE);
    binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
    binding.tvOverallStatus.setTextColor(ContextCompat.getColor(
        context,
        results.getOverallStatusColorResId()));
    binding.tvOverallStatus.setText(results.getOverallScore());

    // When confidence is null the label keeps its layout text. The face counts as matched only
    // when the status in second exists and isPositive returns true.
    if (results.getRecognitionConfidence() != null) {
      boolean isFaceMatched = results.getRecognitionConfidence().second != null
          && results.getRecognitionConfidence().second.isPositive();
      binding.tvLabelMatchingResults.setText(
          isFaceMatched ? R.string.onboard_sdk_government_face_match :
              R.string.onboard_sdk_government_face_mismatch);
    }

    // Memory and disk caching are both skipped, so the file's current bytes are read on every view
    // creation. The placeholder shows while loading.
    Glide.with(this)
        .load(imageFile)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(R.drawable.onboard_sdk_placeholder_face)
        .into(binding.ivSelfie);
    // The whole pair is passed on, even when it is null.
    binding.pvRecognitionConfidence.setValue(results.getRecognitionConfidence());

    // The counter numbers every key in iteration order starting at 1, including keys whose rows
    // are later skipped. getOcrValidationMap must not return null here.
    int counter = 0;
    for (String key : results.getOcrValidationMap().keySet()) {
      PropertyViewIcon propertyView = new PropertyViewIcon(getContext());
      ++counter;
      propertyView.setIndex(counter);
      Context nameContext = getContext();
      Object[] nameCategory = new Object[1];
      // The decoded text is read from nameCategory[0] and interned, then used as the lookup
      // category that translates the key into the row's name.
      decodeString("", 44617, nameCategory);
      propertyView.setName(ResourceUtils.getTranslatedString(nameContext,
          ((String) nameCategory[0]).intern(), key));

      // A key whose pair or first string is null gets no view but still uses up an index. With
      // keys A, B (null) and C, the rows show indexes 1 and 3.
      Pair<String, ResultsStatus> pair = results.getOcrValidationMap().get(key);
      if (pair != null && pair.first != null) {
        Context valueContext = getContext();
        Object[] valueCategory = new Object[1];
        decodeString("", 5297, valueCategory);
        // Lowercasing with Locale.US keeps the lookup key independent of the device locale, for
        // example a Turkish dotted capital I. The original status in pair.second is kept beside
        // the translated text.
        Pair<String, ResultsStatus> valuePair = Pair.create(
            ResourceUtils.getTranslatedString(valueContext, ((String) valueCategory[0]).intern(),
                pair.first.toLowerCase(Locale.US)), pair.second);
        propertyView.setValue(valuePair);
        binding.containerOcrValidation.addView(
                                                  propertyView,
                                                  LinearLayout.LayoutParams.MATCH_PARENT,
                                                  LinearLayout.LayoutParams.WRAP_CONTENT
        );
      }
    }

    // The counter stays at 0 only when the map has no keys at all. A map whose pairs are all null
    // leaves the section visible but empty.
    if (counter == 0) {
      // disable document fields section if there is no fields to show
      binding.tvTitleOcrValidation.setVisibility(View.GONE);
      binding.containerOcrValidation.setVisibility(View.GONE);
    }
  }

  /**
   * Little helper to translate statuses to some messages
   */
  private void showValidationError(int status) {
    // Only codes 2 to 9 arrive from onCreateView; the default branch gives a generic failure
    // message for any other code.
    int errorMsg;
    binding.ivOverallStatus.setImageResource(R.drawable.onboard_sdk_ine_error_small);
    binding.tvError.setVisibility(View.VISIBLE);

    switch (status) {
      case 2:
        errorMsg = R.string.onboard_sdk_ine_validation_connection_error;
        break;
      case 3:
        errorMsg = R.string.onboard_sdk_ine_validation_ine_infrastructure_error;
        break;
      case 4:
        errorMsg = R.string.onboard_sdk_ine_validation_module_not_supported_error;
        break;
      case 5:
        errorMsg = R.string.onboard_sdk_ine_validation_missing_document_identifier_error;
        break;
      case 6:
        errorMsg = R.string.onboard_sdk_ine_validation_missing_selfie_error;
        break;
      case 7:
        errorMsg = R.string.onboard_sdk_ine_validation_user_not_found_error;
        break;
      case 8:
        errorMsg = R.string.onboard_sdk_ine_validation_user_not_in_database;
        break;
      case 9:
        errorMsg = R.string.onboard_sdk_ine_validation_insufficient_lookup_data;
        break;
      default:
        errorMsg = R.string.onboard_sdk_ine_validation_failure;
        break;
    }

    binding.tvError.setText(errorMsg);
  }
  /**
   * Read by decodeBytes and by both method lookups, which take their base byte from index 1.
   */
  private static byte[] encodedBytes;

  private static int seed;

  // Mixed into every decoded character value.
  private static long decodeKey;

  static {
    initEncodedBytes();
    // initEncodedBytes runs first, so the table exists before any lookup reads it.
    decodeKey = -6315526647185783559L;
  }

  /**
   * Decodes an obfuscated string character by character through reflectively loaded helpers.
   */
  private static void decodeString(String encoded, int key, Object[] out) {
    try {
      char[] chars = encoded != null ? encoded.toCharArray() : null;
      // The state object carries the key and the current index. Each reflective helper receives it
      // twice and must move state.index forward.
      DecoderState state = new DecoderState();
      state.key = key;
      int length = chars.length;
      long[] values = new long[length];
      state.index = 0;
      // Neither loop increments the index itself; each pass depends on the advance method to end.
      // Every transformed long is XORed with both key constants.
      while (state.index < chars.length) {
        int index = state.index;
        char c = chars[state.index];
        long value;
        try {
          value = (Long) getTransformMethod().invoke(null, new Object[]{(int) c, state, state});
        } catch (Throwable e) {
          throw unwrapInvocation(e);
        }
        values[index] = value ^ (decodeKey ^ 0xac5d80a40efe60b4L);
        try {
          getAdvanceMethod().invoke(null, new Object[]{state, state});
        } catch (Throwable e) {
          throw unwrapInvocation(e);
        }
      }
      // The second pass narrows each long to its low 16 bits as a char.
      char[] decoded = new char[length];
      state.index = 0;
      while (state.index < chars.length) {
        decoded[state.index] = (char) values[state.index];
        try {
          getAdvanceMethod().invoke(null, new Object[]{state, state});
        } catch (Throwable e) {
          throw unwrapInvocation(e);
        }
      }
      // The method returns nothing, so the string goes back through out[0].
      out[0] = new String(decoded);
    } catch (Throwable thrown) {
      // Throwables are passed on unchanged, checked ones included, with no wrapping.
      throw rethrow(thrown);
    }
  }

  /**
   * The lookup runs once. Later calls take the Method from ReflectionCache.methodCache under a
   * fixed key and skip class loading and name decoding. Because it is invoked with a null
   * receiver, it must be static.
   */
  private static Method getTransformMethod() throws Exception {
    Object method = ReflectionCache.methodCache.get(-1248953903);
    if (method == null) {
      Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(2714, (char) 0, 41);
      byte base = (byte) (encodedBytes[1] + 1);
      Object[] name = new Object[1];
      decodeBytes(base, base, base, name);
      method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
      ReflectionCache.methodCache.put(-1248953903, method);
    }
    return (Method) method;
  }

  /**
   * Cached the same way under its own key. The found method takes two Object parameters and is
   * also invoked statically.
   */
  private static Method getAdvanceMethod() throws Exception {
    Object method = ReflectionCache.methodCache.get(897521225);
    if (method == null) {
      Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(2413, (char) 0, 30);
      byte base = encodedBytes[1];
      byte negated = (byte) -base;
      Object[] name = new Object[1];
      decodeBytes((byte) (base + 1), negated, (byte) (negated - 1), name);
      method = helperClass.getMethod((String) name[0], Object.class, Object.class);
      ReflectionCache.methodCache.put(897521225, method);
    }
    return (Method) method;
  }

  // Reports the exception raised inside a reflective call rather than its wrapper.
  private static Throwable unwrapInvocation(Throwable e) {
    // When there is no cause, e itself is returned, for example an exception raised by the lookup
    // rather than by the invoked method.
    Throwable cause = e.getCause();
    return cause != null ? cause : e;
  }

  static void initEncodedBytes() {
    encodedBytes = new byte[]{};
    seed = 162;
  }

  /**
   * Builds a reflective method name from the encoded byte table.
   */
  private static void decodeBytes(int offset, short start, int count, Object[] out) {
    // The output holds count*4+1 bytes. The first byte is start*2+108, and each later byte adds
    // source[position] to the running value, with position starting at 4 - offset*4. With count 0
    // the loop stores only that first value and returns a one-byte string.
    int position = 3 - offset * 4;
    byte[] source = encodedBytes;
    int lastIndex = count * 4;
    int value = start * 2 + 108;
    byte[] result = new byte[lastIndex + 1];
    int index = -1;
    if (source == null) {
      value = position + value;
    }
    while (true) {
      position++;
      index++;
      result[index] = (byte) value;
      if (index == lastIndex) {
        // This String constructor sets each char's high byte to 0 and takes its low byte from
        // result.
        out[0] = new String(result, 0);
        return;
      }
      value += source[position];
    }
  }

  /**
   * The unchecked cast to T lets checked exceptions escape without a throws clause. The method
   * never returns normally; its RuntimeException return type only lets callers write throw
   * rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
