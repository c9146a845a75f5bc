/*
 * Binds a chat fragment's views. The constructor finds the required message input, send button,
 * interviewer-name label and message list in the source view and stores each on the target
 * fragment. It also routes send-button clicks to the fragment's send handler. Each lookup's
 * description string is built by decodeString. unbind() clears those fields and the click
 * listener, and a second call throws IllegalStateException.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.R;

public class VideoConferenceChatFragment_ViewBinding implements Unbinder {
  /**
   * decodeKey is XORed with a long constant in decodeString, and the low 32 bits of the result are
   * subtracted from every character, so changing it alters every decoded string.
   */
  private static int decodeKey = 1819735115;

  private VideoConferenceChatFragment fragment;

  /**
   * Kept separately so unbind() can detach the click listener after the fragment's btnSend field
   * has been cleared.
   */
  private View sendView;

  public VideoConferenceChatFragment_ViewBinding(VideoConferenceChatFragment target, View source) {
    this.fragment = target;

    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // decoded string becomes part of that error message.
    target.etChat = Utils.findRequiredViewAsType(source, R.id.etChat, ((String) decodeString((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 14, 170 - View.MeasureSpec.getMode(0), true, "", View.getDefaultSize(0, 0) + 7, new Object[1])[0]).intern(), EditText.class);
    View view;
    // The button is first looked up as a plain View, so the same reference can be cast into
    // btnSend and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btnSend, ((String) decodeString(45 - View.getDefaultSize(0, 0), 172 - TextUtils.indexOf("", '0', 0), true, "", 35 - TextUtils.lastIndexOf("", '0'), new Object[1])[0]).intern());
    target.btnSend = Utils.castView(view, R.id.btnSend, ((String) decodeString(15 - TextUtils.getOffsetBefore("", 0), 171 - (byte) KeyEvent.getModifierMetaStateMask(), false, "", 2 - (ViewConfiguration.getEdgeSlop() >> 16), new Object[1])[0]).intern(), Button.class);
    sendView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onBtnSendClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSendClicked();
      }
    });
    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    target.tvInterviewerName = Utils.findRequiredViewAsType(source, R.id.tvInterviewerName, ((String) decodeString(25 - View.MeasureSpec.getMode(0), 180 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), true, "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14, new Object[1])[0]).intern(), TextView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, ((String) decodeString(13 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 171, false, "", 4 - ImageFormat.getBitsPerPixel(0), new Object[1])[0]).intern(), RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A null fragment means unbind already ran. Nulling it before the fields are cleared makes any
    // repeated call fail fast.
    VideoConferenceChatFragment target = fragment;
    if (target == null) {
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      float minVolume = AudioTrack.getMinVolume();
      throw new IllegalStateException(((String) decodeString(25 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 178, false, "", ImageFormat.getBitsPerPixel(0) + 16, new Object[1])[0]).intern());
    }
    fragment = null;

    target.etChat = null;
    target.btnSend = null;
    target.tvInterviewerName = null;
    target.rvChat = null;

    // Removing the listener drops the anonymous class's reference to the target fragment.
    sendView.setOnClickListener(null);
    sendView = null;
  }

  // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result.
  private static Object[] decodeString(
          int strLen,
          int offset,
          boolean reverse,
          String encoded,
          int rotateKey,
          Object[] outHolder) {
    // Positions 0 to strLen-1 are read from encodedChars, so encoded must hold at least strLen
    // characters.
    char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
    CharCursor storage = new CharCursor();
    char[] decoded = new char[strLen];
    storage.index = 0;
    while (storage.index < strLen) {
      storage.current = encodedChars[storage.index];
      decoded[storage.index] = (char) (storage.current + offset);
      // Each output char is encoded char + offset − (int)(decodeKey ^ constant), truncated to
      // char, so the arithmetic wraps modulo 65536.
      decoded[storage.index] -= (int) (decodeKey ^ 0x659edd56c76f418L);
      storage.index++;
    }
    // This rotates left by rotateKey: with strLen 5 and rotateKey 2, "abcde" becomes "cdeab". A
    // rotateKey above strLen makes arraycopy throw, and zero or a negative value skips rotation.
    if (rotateKey > 0) {
      storage.rotation = rotateKey;
      char[] cRotate = new char[strLen];
      System.arraycopy(decoded, 0, cRotate, 0, strLen);
      System.arraycopy(cRotate, 0, decoded, strLen - storage.rotation, storage.rotation);
      System.arraycopy(cRotate, storage.rotation, decoded, 0, strLen - storage.rotation);
    }
    // Reversal happens after rotation, so "cdeab" becomes "baedc".
    if (reverse) {
      char[] reversed = new char[strLen];
      storage.index = 0;
      while (storage.index < strLen) {
        reversed[storage.index] = decoded[strLen - storage.index - 1];
        storage.index++;
      }
      decoded = reversed;
    }
    // The result is returned in outHolder's first slot, and callers cast it to String and intern
    // it.
    outHolder[0] = new String(decoded);
    return outHolder;
  }
}
