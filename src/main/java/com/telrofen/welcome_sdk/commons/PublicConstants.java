package com.telrofen.welcome_sdk.commons;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.text.decoding.CharScrambler;

/**
 * Here you can add the most relevant constants for integration.
 */
public class PublicConstants {

    private static long keySeed;

    /**
     * <p>
     * Region emoji
     * </p>
     */
    public static final String DEFAULT_REGION_EMOJI;
    /**
     * <p>
     * Region label
     * </p>
     */
    public static final String DEFAULT_REGION_LABEL;
    /**
     * <p>
     * Region iso code
     * </p>
     */
    public static final String DEFAULT_REGION_ISO_CODE;

    static {
        initKeySeed();
        Object[] emojiResult = new Object[1];
        decode("", -MotionEvent.axisFromString(""), emojiResult);
        DEFAULT_REGION_EMOJI = ((String) emojiResult[0]).intern();
        Object[] labelResult = new Object[1];
        decode("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), labelResult);
        DEFAULT_REGION_LABEL = ((String) labelResult[0]).intern();
        Object[] isoCodeResult = new Object[1];
        decode("", 1 - TextUtils.getOffsetBefore("", 0), isoCodeResult);
        DEFAULT_REGION_ISO_CODE = ((String) isoCodeResult[0]).intern();
    }

    /**
     * Decodes an encoded string and stores it in {@code result[0]}.
     */
    private static void decode(String encoded, int count, Object[] result) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        CharScrambler scrambler = new CharScrambler();
        char[] decoded = CharScrambler.expand(keySeed ^ 0xcf2341b326aa6679L, chars, count);
        // The first four chars are the key block; the text follows them.
        scrambler.index = 4;
        while (scrambler.index < decoded.length) {
            scrambler.offset = scrambler.index - 4;
            decoded[scrambler.index] = (char) (decoded[scrambler.index] ^ decoded[scrambler.index % 4]
                    ^ scrambler.offset * (keySeed ^ 0xcf2341b326aa6679L));
            scrambler.index++;
        }
        result[0] = new String(decoded, 4, decoded.length - 4);
    }

    static void initKeySeed() {
        keySeed = -634839285945724510L;
    }
}
