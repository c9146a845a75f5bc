/*
 * Runs the document-capture step of a video selfie flow. start shows the document UI, find stores
 * the frame it is given and reports a screen-opened event, and the Void overload of process
 * reports screen-closed before handing off to the parent step. onContinueClicked writes the stored
 * bitmap to the repository's images directory under a name built by decryptString and then sets
 * the complete flag that isComplete returns. cleanup hides the document UI before running its
 * callback. find must run before onContinueClicked, or the bitmap passed to saveBitmapToFile is
 * null.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.view.ViewConfiguration;

import com.strings.cipher.BlockCipherState;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import java.io.File;
import java.util.HashMap;

public class Document extends IScanStep {

    /**
     * These counters are static, so every instance shares them. Most methods step stepFlowState
     * and previousStepFlowState, while only decryptString steps flowState and previousFlowState.
     * Each update adds a constant and takes the result mod 128, so the values stay within 0..127.
     */
    private static int previousStepFlowState = 0;
    private static int stepFlowState = 1;
    private static int flowState = 1;
    private static int previousFlowState = 0;
    /**
     * Eighteen key words for decryptString: indices 0..15 serve as the sixteen round keys and
     * indices 16 and 17 as the final XOR words.
     */
    private static int[] keyData = {1667317680, -1188784803, -257777721, -1643823441, 1870307552, -2112062541, -1523903123, -1622737640, -2008837265, 1875711394, 1882045262, 210517290, -1276525378, 1340052097, 886802118, -514211524, -1903967921, 1490402777};
    private final VideoRecordingContract.View view;
    private final IncodeWelcomeRepository repository;
    /**
     * Set only by find and read only by onContinueClicked; it holds the most recent frame.
     */
    private Bitmap capturedBitmap;
    /**
     * Only onContinueClicked sets this, and only after the save call returns, so a throwing save
     * leaves it false.
     */
    private boolean complete;

    public Document(VideoRecordingContract.View view, IncodeWelcomeRepository repository, int minTime) {
        super(minTime);
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        // Traced from the initial values: (1 + 115) % 128 = 116, and then stepFlowState becomes
        // (116 + 87) % 128 = 75.
        previousStepFlowState = (stepFlowState + 115) % 128;
        this.view.setDocumentUiVisible(true);
        int i = (previousStepFlowState + 87) % 128;
        stepFlowState = i;
        int parity = i % 2;
    }

    @Override
    public boolean processesFrames() {
        int i = (previousStepFlowState + 121) % 128;
        stepFlowState = i;
        // Because 121 is odd and 128 is even, the result is true exactly when
        // previousStepFlowState is even. For example, after start leaves it at 116, (116 + 121) %
        // 128 = 109 is odd, so frames are processed.
        boolean result = i % 2 != 0;
        return result;
    }

    @Override
    public Something<Void, Void> find(Bitmap bitmap, FacePositionConstraint facePositionConstraint) {
        int i = (previousStepFlowState + 63) % 128;
        stepFlowState = i;
        int parity = i % 2;
        // A later call overwrites the earlier frame without keeping it.
        this.capturedBitmap = bitmap;
        // This is sent on every call to find, not once per step.
        EventUtils.sendScreenOpened(this.repository, ScreenName.VIDEO_SELFIE_DOCUMENT_CAPTURE, Modules.VIDEO_ONBOARDING);
        Something<Void, Void> empty = Something.empty();
        int i2 = (previousStepFlowState + 121) % 128;
        stepFlowState = i2;
        int parity2 = i2 % 2;
        return empty;
    }

    @Override
    public ScanResult process(Object input) {
        int i = previousStepFlowState + 27;
        stepFlowState = i % 128;
        // No instance of Void can exist, so this cast succeeds only for null, and any other object
        // throws ClassCastException.
        Void value = (Void) input;
        if (i % 2 == 0) {
            process(value);
            throw null;
        }
        return process(value);
    }

    public ScanResult process(final Void input) {
        ScanResult process;
        int i = (stepFlowState + 37) % 128;
        previousStepFlowState = i;
        if ((i % 2 != 0) ^ true) {
            // The screen-closed event goes out before the parent class builds the result.
            EventUtils.sendScreenClosed(this.repository, ScreenName.VIDEO_SELFIE_DOCUMENT_CAPTURE, Modules.VIDEO_ONBOARDING);
            process = super.process(input);
        }
        else {
            EventUtils.sendScreenClosed(this.repository, ScreenName.VIDEO_SELFIE_DOCUMENT_CAPTURE, Modules.VIDEO_ONBOARDING);
            process = super.process(input);
            int i2 = 85 / 0;
        }
        int i3 = (stepFlowState + 71) % 128;
        previousStepFlowState = i3;
        int parity = i3 % 2;
        return process;
    }

    @Override
    public boolean isComplete() {
        int i = (stepFlowState + 93) % 128;
        previousStepFlowState = i;
        int parity = i % 2;
        boolean z = this.complete;
        int i3 = i + 19;
        stepFlowState = i3 % 128;
        int parity2 = i3 % 2;
        return z;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        // The map holds a single entry, keyed by the SCREEN_NAME value, and it uses the repository
        // passed in as a parameter rather than the field.
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_POA_SCANNED, Modules.VIDEO_ONBOARDING, eventData);
        int i = (stepFlowState + 25) % 128;
        previousStepFlowState = i;
        if ((i % 2 != 0 ? 23 : 16) != 16) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    @Override
    public void cleanup(final Runnable onComplete) {
        int i = (previousStepFlowState + 5) % 128;
        stepFlowState = i;
        int parity = i % 2;
        // The UI is hidden before onComplete runs, so the callback sees the document UI already
        // gone. onComplete runs on this thread and must not be null.
        this.view.setDocumentUiVisible(false);
        onComplete.run();
        int i4 = (stepFlowState + 75) % 128;
        previousStepFlowState = i4;
        if ((i4 % 2 != 0 ? '7' : '<') != '<') {
            throw null;
        }
    }

    @Override
    public void onContinueClicked() {
        Object obj2;
        Bitmap bitmap;
        File imagesDirectory;
        int i = (stepFlowState + 87) % 128;
        previousStepFlowState = i;
        if (i % 2 != 0) {
            // Both branches use the same bitmap, directory and six cipher words; they differ only
            // in how the length argument for decryptString is computed.
            bitmap = this.capturedBitmap;
            imagesDirectory = this.repository.getImagesDirectory();
            int[] iArr2 = new int[6];
            iArr2[0] = 1094212026;
            iArr2[1] = -1464932191;
            iArr2[2] = -1380074264;
            iArr2[3] = 1513448798;
            iArr2[4] = 133551417;
            iArr2[5] = 852416719;
            int i2 = 119 >>> (ViewConfiguration.getScrollBarFadeDuration() * 20);
            Object[] objArr = new Object[1];
            decryptString(iArr2, i2, objArr);
            obj2 = objArr[0];
        }
        else {
            bitmap = this.capturedBitmap;
            imagesDirectory = this.repository.getImagesDirectory();
            int[] iArr3 = new int[6];
            iArr3[0] = 1094212026;
            iArr3[1] = -1464932191;
            iArr3[2] = -1380074264;
            iArr3[3] = 1513448798;
            iArr3[4] = 133551417;
            iArr3[5] = 852416719;
            int i2 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] objArr2 = new Object[1];
            decryptString(iArr3, i2 + 11, objArr2);
            obj2 = objArr2[0];
        }
        // The decrypted name is interned before being used as the file name inside
        // imagesDirectory.
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String)obj2).intern());
        this.complete = true;
    }

    @Override
    public void showWinState() {
        int i = (previousStepFlowState + 101) % 128;
        stepFlowState = i;
        int parity = i % 2;
    }

    // Decodes an encrypted string with a Feistel block cipher keyed by keyData.
    private static void decryptString(int[] array, int keyLength, Object[] buffer) {
        BlockCipherState cipher = new BlockCipherState();

        char[] blockBuffer = new char[4];
        // Each input int yields two chars, so six ints give a 12-char buffer, and keyLength must
        // not exceed this.
        char[] returnBuffer = new char[array.length * 2];
        int[] origKey = keyData;
        if ((origKey != null ? 'A' : 'X') == 'A') {
            int[] keyData2 = new int[origKey.length];
            int i = 0;
            while (i < keyData2.length) {
                int i2 = (previousFlowState + 117) % 128;
                flowState = i2;
                if (i2 % 2 == 0) {
                    keyData2[i] = (int) (origKey[i] + -7408217493475884765L);
                    i = i / 1;
                    continue;
                }
                keyData2[i] = (int) (origKey[i] ^ 0x9930b970aa890123L);
                i++;
            }
            origKey = keyData2;
        }
        int[] origKey2 = origKey;

        // keyVals is built from the transformed copy of keyData below, sized to the key length.
        int[] keyVals = new int[origKey2.length];
        int[] keyData3 = keyData;
        if (keyData3 != null) {
            int i3 = (flowState + 31) % 128;
            previousFlowState = i3;
            int[] keyData4 = new int[keyData3.length];
            for (int i4 = 0; i4 < keyData4.length; i4++) {
                // Each key word is XORed with the 64-bit constant and narrowed to int, so only the
                // constant's low 32 bits affect the result.
                keyData4[i4] = (int) (keyData3[i4] ^ 0x9930b970aa890123L);
                int i5 = (previousFlowState + 73) % 128;
                flowState = i5;
                int parity = i5 % 2;
            }
            keyData3 = keyData4;
        }
        System.arraycopy(keyData3, 0, keyVals, 0, origKey2.length);

        cipher.index = 0;
        // The loop consumes two ints per pass as one 64-bit block, so the array length must be
        // even or array[index + 1] goes out of bounds.
        while ((cipher.index < array.length ? 'Y' : '5') == 'Y') {
            blockBuffer[0] = (char) (array[cipher.index] >> 16);
            blockBuffer[1] = (char) array[cipher.index];
            blockBuffer[2] = (char) (array[cipher.index + 1] >> 16);
            blockBuffer[3] = (char) array[cipher.index + 1];
            // Splitting each int into two 16-bit chars and rejoining them gives back the same int,
            // because char is unsigned.
            cipher.left = (blockBuffer[0] << 16) + blockBuffer[1];
            cipher.right = (blockBuffer[2] << 16) + blockBuffer[3];
            BlockCipherState.permuteKey(keyVals);
            // Sixteen rounds: XOR the left half with the round key, XOR the right half with
            // roundFunction of the left, then swap the halves.
            for (int i11 = 0; (i11 < 16 ? 'S' : 'W') == 'S'; i11++) {
                cipher.left ^= keyVals[i11];
                cipher.right ^= BlockCipherState.roundFunction(cipher.left);
                int i12 = cipher.left;
                cipher.left = cipher.right;
                cipher.right = i12;
            }
            // The first step here reverses the final round's swap, and the halves are then XORed
            // with key words 16 and 17.
            int i13 = cipher.left;
            cipher.left = cipher.right;
            cipher.right = i13;
            cipher.right ^= keyVals[16];
            cipher.left ^= keyVals[17];
            int i14 = cipher.left;
            int i15 = cipher.right;
            blockBuffer[0] = (char) (cipher.left >>> 16);
            blockBuffer[1] = (char) cipher.left;
            blockBuffer[2] = (char) (cipher.right >>> 16);
            blockBuffer[3] = (char) cipher.right;
            BlockCipherState.permuteKey(keyVals);
            // Block n, starting at int index 2n, fills chars 4n through 4n + 3 of the output.
            returnBuffer[cipher.index * 2] = blockBuffer[0];
            returnBuffer[(cipher.index * 2) + 1] = blockBuffer[1];
            returnBuffer[(cipher.index * 2) + 2] = blockBuffer[2];
            returnBuffer[(cipher.index * 2) + 3] = blockBuffer[3];
            cipher.index += 2;
        }
        // Only the first keyLength chars become the string, which strips the padding from the last
        // block.
        buffer[0] = new String(returnBuffer, 0, keyLength);
    }
}
