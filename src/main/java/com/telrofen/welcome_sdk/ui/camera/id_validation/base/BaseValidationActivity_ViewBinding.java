/*
 * Binds views and resources onto a BaseValidationActivity and releases the view references on
 * unbind. The constructor finds each view under a root view by resource id; before each typed
 * Butter Knife lookup it calls decode to rebuild the description string that lookup takes, then
 * interns it. After the views it reads colors and pixel sizes from the root view's context. unbind
 * succeeds only while target is set, and a second call throws IllegalStateException with a decoded
 * message. decode reads only static tables and keys besides its arguments, and it updates static
 * step counters shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.strings.decoder.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;

public class BaseValidationActivity_ViewBinding implements Unbinder {
    /**
     * Source table for decode: each string occupies a span that is read from its highest index
     * downward, one byte per character after the first.
     */
    private static byte[] encodedBytes = new byte[]{62, -4, -49, 62, 49, -55, 57, -64, 45, -41, 120, 57, -126, -58, 57, -62, 61, 48, -117, 51, 63, -52, 61, 19, -27, -57, 59, 63, -53, 44, -53, 24, -33, -49, 62, 49, -55, 57, -64, 45, -41, 120, 57, -126, -58, 57, -62, 61, 61, -4, -57, -58, 53, 43, -40, 51, -64, 46, -47, 37, -30, 120, 57, -126, -58, 57, -62, 61, 54, -112, 38, -53, -60, 51, -47, 25, -27, 60, 61, -63, -61, 62, 44, 47, -28, 51, 124, 57, -126, -58, 57, -62, 61, 57, -112, 38, -53, -60, 51, -47, 25, -27, 56, -63, -61, 18, -36, 37, -19, 51, 124, 57, -126, -58, 57, -62, 61, 54, -112, 38, -53, -60, 51, -47, 25, -27, 56, 55, -58, -58, 44, -54, 21, -16, 51, 124, 57, -126, -58, 57, -62, 61, 63, -117, 51, -49, 62, -63, 51, 43, -37, -60, 44, 5, 57, -126, -58, 57, -62, 61, 54, -12, -63, -51, 47, -62, -57, 55, 125, -103, 43, 61, -62, -51, 56, 53, 127, -109, 50, -57, 59, 59, -56, 59, 25};
    /**
     * Each key is XORed with the same long constant and truncated to int before use; below, the
     * keyA term adjusts the length, the keyB term shifts table indices and the keyC term sets the
     * first character.
     */
    private static int keyA = 1917657135;
    private static int keyB = -2005206658;
    private static int keyC = 1545361599;

    private static int counterA = 1;
    private static int counterB = 0;
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Read in place of encodedBytes only when that table is null.
     */
    private static short[] encodedShorts = null;

    /**
     * Activity whose fields were bound; it becomes null in unbind, which is how a repeated unbind
     * is detected.
     */
    private BaseValidationActivity target;

    public BaseValidationActivity_ViewBinding(BaseValidationActivity baseValidationActivity) {
        // Uses the activity window's decor view as the lookup root, so any view in the window's
        // hierarchy can be bound.
        this(baseValidationActivity, baseValidationActivity.getWindow().getDecorView());
    }

    public BaseValidationActivity_ViewBinding(BaseValidationActivity baseValidationActivity, View view) {
        // Kept so unbind can later clear the fields of this same activity.
        this.target = baseValidationActivity;
        int id = R.id.vignette;
        // Each decode argument pairs a fixed constant with a framework call result; in order they
        // are the XOR mask, the first-character offset, the table index offset, the per-byte
        // addend and the length offset.
        byte vignetteMask = (byte) View.resolveSizeAndState(0, 0, 0);
        int vignetteCharOffset = ((android.os.Process.getThreadPriority(0) + 20) >> 6) - 777091099;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int vignetteIndexOffset = 97003201 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1);
        short vignetteAddend = (short) Color.red(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] vignetteText = new Object[1];
        // The fifth argument is the length offset: added to the keyA term it gives either the
        // string length or -1, and -1 makes decode read the length from the table instead.
        decode(vignetteMask, vignetteCharOffset, vignetteIndexOffset, vignetteAddend, -17 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), vignetteText);
        // The optional lookup leaves the field null when no view with this id exists; the decoded
        // text is only the description Butter Knife puts in its error if the view has the wrong
        // type.
        baseValidationActivity.mVignette = Utils.findOptionalViewAsType(view, id, ((String) vignetteText[0]).intern(), VignetteView.class);
        byte borderMask = (byte) TextUtils.getOffsetBefore("", 0);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        Object[] flashingBorderText = new Object[1];
        decode(borderMask, (-777091098) - (scrollFriction2 > 0.0f ? 1 : (scrollFriction2 == 0.0f ? 0 : -1)), ExpandableListView.getPackedPositionGroup(0L) + 97003217, (short) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getTrimmedLength("") - 18, flashingBorderText);
        baseValidationActivity.mVignetteFlashingBorder = Utils.findOptionalViewAsType(view, R.id.vignetteFlashingBorder, ((String) flashingBorderText[0]).intern(), FlashingBorderView.class);
        // A plain findViewById with no type check and no description, so no decode call precedes
        // it; the field is null when the id is absent.
        baseValidationActivity.containerTitleAndCloseButton = view.findViewById(R.id.containerTitleAndCloseButton);
        Object[] titleText = new Object[1];
        decode((byte) ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "", 0) - 777091099, 97003248 - TextUtils.getTrimmedLength(""), (short) (ViewConfiguration.getLongPressTimeout() >> 16), -18 - Color.red(0), titleText);
        baseValidationActivity.mIdScanTitle = Utils.findOptionalViewAsType(view, R.id.tvIdScanTitle, ((String) titleText[0]).intern(), TextView.class);
        Object[] passportText = new Object[1];
        decode((byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (-777091099) - (ViewConfiguration.getFadingEdgeLength() >> 16), 97003268 - (ViewConfiguration.getFadingEdgeLength() >> 16), (short) View.combineMeasuredStates(0, 0), -18 - View.MeasureSpec.makeMeasureSpec(0, 0), passportText);
        baseValidationActivity.ivPassportOverlay = Utils.findOptionalViewAsType(view, R.id.ivPassportOverlay, ((String) passportText[0]).intern(), ImageView.class);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte idFrontMask = (byte) (1 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1));
        int idFrontCharOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 777091099;
        int idFrontIndexOffset = Color.alpha(0) + 97003293;
        short idFrontAddend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        Object[] idFrontText = new Object[1];
        decode(idFrontMask, idFrontCharOffset, idFrontIndexOffset, idFrontAddend, (scrollFriction3 > 0.0f ? 1 : (scrollFriction3 == 0.0f ? 0 : -1)) - 19, idFrontText);
        baseValidationActivity.ivIdFrontOverlay = Utils.findOptionalViewAsType(view, R.id.ivIdFrontOverlay, ((String) idFrontText[0]).intern(), ImageView.class);
        Object[] documentText = new Object[1];
        decode((byte) (ViewConfiguration.getWindowTouchSlop() >> 8), (-777091099) - (ViewConfiguration.getPressedStateDuration() >> 16), 97003317 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), -18 - Drawable.resolveOpacity(0, 0), documentText);
        baseValidationActivity.ivDocumentOverlay = Utils.findOptionalViewAsType(view, R.id.ivDocumentOverlay, ((String) documentText[0]).intern(), ImageView.class);
        byte shutterMask = (byte) (-1 - TextUtils.indexOf("", '0'));
        int shutterCharOffset = Color.blue(0) - 777091099;
        int shutterIndexOffset = 97003342 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        short shutterAddend = (short) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        Object[] shutterText = new Object[1];
        decode(shutterMask, shutterCharOffset, shutterIndexOffset, shutterAddend, TextUtils.indexOf("", "", 0, 0) - 18, shutterText);
        // The shutter button is the one required binding: Butter Knife throws
        // IllegalStateException naming the decoded description when the id is missing, so any
        // layout used here must contain it.
        baseValidationActivity.btnShutter = Utils.findRequiredViewAsType(view, R.id.btnShutter, ((String) shutterText[0]).intern(), Button.class);
        // Colors and sizes are resolved against the bound view's context, not read from the
        // activity directly.
        Context context = view.getContext();
        Resources resources = context.getResources();
        baseValidationActivity.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
        // Each color is stored as a resolved ARGB int at bind time rather than as a resource id.
        baseValidationActivity.colorWhite = ContextCompat.getColor(context, R.color.onboard_sdk_white);
        baseValidationActivity.colorAccent = ContextCompat.getColor(context, R.color.onboard_sdk_colorPrimary);
        baseValidationActivity.colorSuccess = ContextCompat.getColor(context, R.color.onboard_sdk_state_success);
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        baseValidationActivity.vignetteBorderThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        baseValidationActivity.vignetteCornerRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        int i = counterB + 123;
        counterA = i % 128;
        int i2 = i % 2;
        BaseValidationActivity baseValidationActivity = this.target;
        // A null target means unbind already ran (or the target was never set), and that path
        // falls through to the throw below.
        if (baseValidationActivity != null) {
            // target is cleared before the fields, so any later call takes the throwing path.
            this.target = null;
            // Only view references are cleared; the color and pixel-size fields keep their values.
            baseValidationActivity.mVignette = null;
            baseValidationActivity.mVignetteFlashingBorder = null;
            baseValidationActivity.containerTitleAndCloseButton = null;
            baseValidationActivity.mIdScanTitle = null;
            baseValidationActivity.ivPassportOverlay = null;
            baseValidationActivity.ivIdFrontOverlay = null;
            baseValidationActivity.ivDocumentOverlay = null;
            baseValidationActivity.btnShutter = null;
            int i3 = counterA + 95;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        // The exception message is rebuilt through decode like the view descriptions, and only on
        // the repeated-unbind path.
        byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
        int charOffset = (-777091134) + TextUtils.lastIndexOf("", '0', 0);
        int indexOffset = 97003359 - TextUtils.indexOf("", '0', 0);
        short addend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] messageText = new Object[1];
        decode(mask, charOffset, indexOffset, addend, -17 - (elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1), messageText);
        throw new IllegalStateException(((String) messageText[0]).intern());
    }

    // Rebuilds an encoded string from the byte table and stores it in out[0].
    private static void decode(byte mask, int charOffset, int indexOffset, short addend, int lengthOffset, Object[] out) {
        // DecodeState carries the read index, the current and previous characters and the count of
        // characters built so far.
        DecodeState state = new DecodeState();
        StringBuilder sb = new StringBuilder();
        // When lengthOffset plus the keyA term is not -1 it is the length itself; -1 is a sentinel
        // that asks for the length to be read from the table.
        int length = lengthOffset + (int) (keyA ^ 0xe91bd3d3724d203eL);
        boolean readLength;
        if (length != -1) {
            readLength = false;
        } else {
            int i5 = stepB + 119;
            stepA = i5 % 128;
            int i6 = i5 % 2;
            readLength = true;
        }
        if (readLength) {
            // Builds a decoded copy of the whole table; the branch below checks only whether a
            // table exists and reads the length byte from encodedBytes directly.
            byte[] table = encodedBytes;
            if (table != null) {
                int size = table.length;
                byte[] plain = new byte[size];
                for (int j = 0; j < size; j++) {
                    int i7 = stepA + 117;
                    stepB = i7 % 128;
                    int i8 = i7 % 2;
                    plain[j] = (byte) (int) (table[j] ^ 0xe91bd3d3724d203eL);
                }
                int i9 = stepA + 37;
                stepB = i9 % 128;
                int i10 = i9 % 2;
                table = plain;
            }
            if (table != null) {
                // The length byte sits at indexOffset plus the keyB term; it is XORed, the keyA
                // term is added and the sum is cast to byte, so a result above 127 wraps negative
                // and produces an empty string.
                length = (byte) ((byte) (int) (encodedBytes[(int) (keyB ^ 0xe91bd3d3724d203eL) + indexOffset] ^ 0xe91bd3d3724d203eL) + (int) (keyA ^ 0xe91bd3d3724d203eL));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (keyB ^ 0xe91bd3d3724d203eL) + indexOffset] ^ 0xe91bd3d3724d203eL) + (int) (keyA ^ 0xe91bd3d3724d203eL));
            }
        }
        // A zero or negative length skips all work and leaves sb empty, so out[0] becomes an empty
        // string.
        if (length > 0) {
            // Characters after the first are read backward, so start is the top of the span: if
            // indexOffset plus the keyB term is 10 and length is 4, start is 12 and the loop reads
            // indices 12, 11 and 10.
            int start = indexOffset + length - 2 + (int) (keyB ^ 0xe91bd3d3724d203eL);
            int shift;
            if (readLength) {
                int i11 = stepB + 65;
                stepA = i11 % 128;
                if (i11 % 2 == 0) {
                    shift = 1;
                } else {
                    shift = 0;
                }
            } else {
                shift = 0;
            }
            state.index = start + shift;
            // The first character is not taken from the table: it is the keyC term plus
            // charOffset, truncated to 16 bits by the char cast.
            state.current = (char) ((int) (keyC ^ 0xe91bd3d3724d203eL) + charOffset);
            sb.append(state.current);
            state.previous = state.current;
            // As before, this copy only decides useBytes; the loop XORs each byte of encodedBytes
            // itself.
            byte[] table = encodedBytes;
            if (table != null) {
                int size = table.length;
                byte[] plain = new byte[size];
                for (int j = 0; j < size; j++) {
                    plain[j] = (byte) (int) (table[j] ^ 0xe91bd3d3724d203eL);
                }
                table = plain;
            }
            boolean useBytes = table != null;
            // count starts at 1 because the first character is already appended, so the loop adds
            // length minus 1 more.
            state.count = 1;
            while (state.count < length) {
                int i12 = stepB + 37;
                stepA = i12 % 128;
                if (i12 % 2 != 0) {
                    throw null;
                }
                if (useBytes) {
                    // Each stored byte is a delta: add addend, cast to byte, XOR with mask, and
                    // add the result to the previous character. For example, if previous is 97 and
                    // the delta works out to 2, current becomes 99; a negative delta moves down,
                    // and the char cast wraps at 16 bits.
                    byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xe91bd3d3724d203eL);
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0xe91bd3d3724d203eL);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // out[0] is written on every path that does not throw, so callers can cast it to String
        // right away.
        out[0] = sb.toString();
    }
}
