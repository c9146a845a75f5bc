/*
 * Shows the chat panel of a video conference screen. newInstance stores a name and a file path as
 * arguments, onCreate reads them back, and onCreateView inflates the view binding, fills a
 * RecyclerView from the hosting VideoConferenceActivity's message list and enables the send button
 * only while the text box holds non-blank text. Between onStart and onStop the fragment follows
 * the activity's new-message subject to refresh and scroll the list, and sending pushes a USER
 * message onto the activity's user chat subject. Argument keys and a log text are built at run
 * time by decodeString, a 16-round block routine whose helpers are found by reflection and cached
 * in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoConferenceChatBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class VideoConferenceChatFragment extends Fragment {
    /**
     * Byte source that decodeBytes reads to build the names of the reflected helper methods;
     * filled by initDecodeKey in the static block.
     */
    private static byte[] decodeKeyBytes;
    private static int decodeSeed;
    /**
     * Source of the round keys in decodeString: each entry is passed through a reflected int
     * helper before use.
     */
    private static int[] decodeTable;
    /**
     * Counters advanced modulo 128 by most methods; the parity of each new value picks which
     * branch runs right after it.
     */
    private static int stepCounterA;
    private static int stepCounterB;
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * Both are read from the arguments in onCreate; chatName fills the header and chatFile goes to
     * ChatAdapter, so onCreate must run before onCreateView.
     */
    private String chatName;
    private File chatFile;

    private ChatAdapter chatAdapter;

    /**
     * List taken from the activity in onStart; its size gives the scroll target when a new message
     * arrives.
     */
    private List<VideoConferenceChatMessage> chatMessages;

    /**
     * Holds the new-message subscription made in onStart; onStop clears it, and clear() disposes
     * it while leaving the container usable for the next onStart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in onCreateView; the text watcher, the send button and the message callback all reach
     * views through it.
     */
    OnboardSdkFragmentVideoConferenceChatBinding binding;

    // The views VideoConferenceChatFragment_ViewBinding (ButterKnife) binds
    EditText etChat;
    Button btnSend;
    TextView tvInterviewerName;
    RecyclerView rvChat;

    static{
        // Key bytes and table must be set before any decodeString call, because newInstance and
        // onCreate decode argument keys from them.
        initDecodeKey();
        stepCounterA = 0;
        stepCounterB = 1;
        stateCounterA = 0;
        stateCounterB = 1;
        initDecodeTable();
        PointF.length(0.0f, 0.0f);
        PointF.length(0.0f, 0.0f);
        int i = stateCounterB + 101;
        stateCounterA = i % 128;
        int i1 = i % 2;
    }

    /**
     * The caller must pass a non-null file, since its absolute path is read here; only the path
     * string is stored, and onCreate builds a new File from it.
     */
    public static VideoConferenceChatFragment newInstance(String name, File file) {
        int i = 2 % 2;
        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();
        Bundle bundle = new Bundle();
        int[] nameKey = {};
        int nameKeyLength = KeyEvent.getDeadChar(0, 0) + 18;
        Object[] objArr = new Object[1];
        // decodeString keeps only the first resultLength chars it produces, so the lengths used
        // here must match those in onCreate for both sides to use the same key.
        decodeString(nameKey, nameKeyLength, objArr);
        bundle.putString(((String) objArr[0]).intern(), name);
        int[] fileKey = {};
        int fileKeyLength = (ViewConfiguration.getTouchSlop() >> 8) + 17;
        Object[] objArr2 = new Object[1];
        decodeString(fileKey, fileKeyLength, objArr2);
        bundle.putString(((String) objArr2[0]).intern(), file.getAbsolutePath());
        fragment.setArguments(bundle);
        int i3 = stateCounterB + 81;
        stateCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 2 % 2;
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        int[] nameKey = {};
        int nameKeyLength = ExpandableListView.getPackedPositionGroup(0L) + 18;
        Object[] objArr = new Object[1];
        decodeString(nameKey, nameKeyLength, objArr);
        this.chatName = (String) arguments.get(((String) objArr[0]).intern());
        Bundle arguments2 = getArguments();
        int[] fileKey = {};
        int fileKeyLength = 17 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString(fileKey, fileKeyLength, objArr2);
        String str = (String) arguments2.get(((String) objArr2[0]).intern());
        // A new File object is made from the stored path, so chatFile is never the same instance
        // that was passed to newInstance.
        this.chatFile = new File(str);
        int i3 = stateCounterB + 111;
        stateCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        int i = 2 % 2;
        this.binding = OnboardSdkFragmentVideoConferenceChatBinding.inflate(inflater, container);
        // getString formats the chat-with resource with chatName, so the value read in onCreate
        // appears in the header.
        this.binding.tvInterviewerName.setText(getString(R.string.onboard_sdk_chat_with,
            this.chatName));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvChat.setLayoutManager(layoutManager);

        // The adapter is built from the activity's getChatMessages() list and chatFile; later
        // updates only call onNewChatMessage without passing the message, so the adapter relies on
        // that list for new entries.
        chatAdapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).getChatMessages(),
            chatFile);
        binding.rvChat.setAdapter(chatAdapter);

        this.binding.etChat.addTextChangedListener(new TextWatcher() {
            private static int textChangeCounter;
            private static int textChangeStep = 1;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int i = 2 % 2;
                // The char test reduces to a blank check: text that is empty after trim disables
                // and greys the button, anything else enables it in the default color. Example:
                // three spaces trim to length 0, giving 'F', so send stays disabled.
                if ((s.toString().trim().length() == 0 ? 'F' : 'J') != 'J') {
                    int i2 = textChangeCounter + 89;
                    textChangeStep = i2 % 128;
                    int i3 = i2 % 2;
                    binding.btnSend.setEnabled(false);
                    binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(),
                        R.color.onboard_sdk_TextColorDisabled));
                    return;
                }
                binding.btnSend.setEnabled(true);
                binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(),
                    R.color.onboard_sdk_TextColorDefault));
                int textChangeCounter2 = textChangeStep + 75;
                textChangeCounter = textChangeCounter2 % 128;
                int i3 = textChangeCounter2 % 2;
            }

            // This method and afterTextChanged only move the watcher's own counters; the button
            // state is decided entirely in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                int i4 = 2 % 2;
                int i5 = textChangeCounter + 47;
                textChangeStep = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 59 / 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int i = 2 % 2;
                int i2 = textChangeCounter + 29;
                textChangeStep = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
            }
        });

        // Clicking sends whatever the box holds; onTextChanged disables the button while that text
        // is blank.
        binding.btnSend.setOnClickListener(v -> {
            int i2 = 2 % 2;
            int i3 = stateCounterB + 47;
            stateCounterA = i3 % 128;
            int i4 = i3 % 2;
            sendUserMessage();
            if (i4 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        });

        ConstraintLayout root = binding.getRootLayout();
        int i4 = stateCounterB + 77;
        stateCounterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i6 = 64 / 0;
        }
        return root;
    }

    @Override
    public void onStart() {
        int i = 2 % 2;
        int i2 = stateCounterB + 63;
        stateCounterA = i2 % 128;
        int i5 = i2 % 2;
        super.onStart();
        VideoConferenceActivity videoConferenceActivity = (VideoConferenceActivity) getActivity();
        // The list is fetched again on each start so the scroll target follows the list the
        // activity currently returns.
        this.chatMessages = videoConferenceActivity.getChatMessages();
        disposables.add(videoConferenceActivity.getNewChatMessagePublishSubject()
            .subscribe(message -> {
                int i3 = 2 % 2;
                int i8 = stateCounterA + 73;
                stateCounterB = i8 % 128;
                int i9 = i8 % 2;
                int[] logKey = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                int i4 = 28 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
                Object[] objArr = new Object[1];
                decodeString(logKey, i4, objArr);
                Timber.d(((String) objArr[0]).intern());
                this.chatAdapter.onNewChatMessage();
                // Scrolls to the last index, size() - 1; with five messages that is position 4.
                this.binding.rvChat.scrollToPosition(this.chatMessages.size() - 1);
                int i10 = stateCounterB + 41;
                stateCounterA = i10 % 128;
                if (i10 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }));
        int i3 = stateCounterA + 25;
        stateCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onStop() {
        int i = 2 % 2;
        int i2 = stateCounterA + 123;
        stateCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            super.onStop();
            this.disposables.clear();
            ((Object) null).hashCode();
            throw null;
        }
        super.onStop();
        this.disposables.clear();
    }

    /**
     * Second entry to the same send path used by the click lambda in onCreateView.
     */
    void onBtnSendClicked() {
        sendUserMessage();
    }

    /**
     * Publishes the text with the current epoch milliseconds as its timestamp and USER as its
     * author, then empties the box.
     */
    private void sendUserMessage() {
        int i = 2 % 2;
        ((VideoConferenceActivity) getActivity()).getUserChatPublishSubject()
            .onNext(new VideoConferenceChatMessage(binding.etChat.getText().toString(),
                new Date().getTime(), VideoConferenceChatMessageAuthor.USER));
        // Setting empty text fires the TextWatcher, whose onTextChanged then disables and greys
        // the send button.
        binding.etChat.setText("");
        int i1 = stateCounterA + 117;
        stateCounterB = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes an encoded int array into a string using a block cipher whose
    // round helpers are resolved through reflection and cached in LayoutInfo.
    private static void decodeString(int[] encoded, int resultLength, Object[] result) {
        // Any failure, including one raised inside a reflected helper, leaves through rethrow as
        // an unchecked throw.
        try {
            int i1 = 2 % 2;
            // state carries the left and right halves and the current position, and is passed as
            // an argument to the reflected helpers.
            PreviewView state = new PreviewView();
            char[] block = new char[4];
            // Each encoded int holds two chars, so the output has room for twice as many chars as
            // there are ints.
            char[] output = new char[encoded.length * 2];
            int[] table = decodeTable;
            Throwable error;
            decode: {
                // First pass: every decodeTable entry is mapped through the reflected int helper;
                // the length of this result fixes how many keys are used.
                if (table != null) {
                    int length = table.length;
                    int[] resolved = new int[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = stepCounterA + 25;
                        stepCounterB = i3 % 128;
                        int i4 = i3 % 2;
                        int entry = table[i2];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            // The Method is looked up once and stored in LayoutInfo.methodCache
                            // under this key, so reflection only runs on a cache miss.
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c = (Class) LayoutInfo.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 2013, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64370),
                                        30 - (KeyEvent.getMaxKeyCode() >> 16));
                                // The helper's name comes from decodeBytes, which reads
                                // decodeKeyBytes, so initDecodeKey must have run first.
                                byte b = (byte) (decodeKeyBytes[1] + 1);
                                byte b1 = (byte) (b + 3);
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 - 3), nameHolder);
                                method = c.getMethod((String) nameHolder[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            // Leaves the whole decode block and goes to the error path below,
                            // which rethrows the underlying cause.
                            break decode;
                        }
                        resolved[i2] = intValue;
                    }
                    table = resolved;
                }
                int length = table.length;
                int[] keys = new int[length];
                int[] sourceTable = decodeTable;
                // Second pass resolves decodeTable again into the array that is copied into keys.
                if (sourceTable != null) {
                    int i2 = stepCounterB + 37;
                    stepCounterA = i2 % 128;
                    int sourceLength;
                    int[] resolvedSource;
                    int i3;
                    if (i2 % 2 != 0) {
                        sourceLength = sourceTable.length;
                        resolvedSource = new int[sourceLength];
                        i3 = 1;
                    } else {
                        sourceLength = sourceTable.length;
                        resolvedSource = new int[sourceLength];
                        i3 = 0;
                    }
                    for (; i3 < sourceLength; i3++) {
                        int entry = sourceTable[i3];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                Class c = (Class) LayoutInfo.resolveClass(KeyEvent.getDeadChar(0, 0) + 2014,
                                        (char) (64370 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        30 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte b = (byte) (decodeKeyBytes[1] + 1);
                                byte b1 = (byte) (b + 3);
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 - 3), nameHolder);
                                method = c.getMethod((String) nameHolder[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        resolvedSource[i3] = intValue;
                    }
                    sourceTable = resolvedSource;
                }
                // Only the first length entries are copied, so keys has the size set by the first
                // pass.
                System.arraycopy(sourceTable, 0, keys, 0, length);
                state.position = 0;
                int i2 = stepCounterB + 47;
                stepCounterA = i2 % 128;
                int i3 = i2 % 2;
                // Each iteration decodes one block built from two encoded ints and writes four
                // chars. The loop never changes state.position itself; it relies on the helper
                // called after each block, which receives state, to move it on.
                blocks: while (true) {
                    if (state.position < encoded.length) {
                        // Each int splits into a high and a low char that are then joined back
                        // into a 32-bit half; example: 0x00410042 gives chars 0x0041 and 0x0042.
                        // Each block reads position and position + 1, so encoded needs an even
                        // length.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Keys are permuted by PreviewView.permuteKeys before and again after each
                        // block.
                        PreviewView.permuteKeys(keys);
                        // Sixteen rounds: left is mixed with keys[round] and passed through
                        // roundFunction, the reflected helper returns the new right half, and the
                        // old right becomes left, a Feistel-style swap.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int roundValue = PreviewView.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1677818534);
                                if (method == null) {
                                    Class c = (Class) LayoutInfo.resolveClass(View.MeasureSpec.getMode(0) + 2443,
                                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 50979),
                                            android.os.Process.getGidForName("") + 31);
                                    byte b = (byte) (decodeKeyBytes[1] + 1);
                                    byte b1 = (byte) (b + 2);
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 - 2), nameHolder);
                                    method = c.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(-1677818534, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the rounds the halves are swapped back and mixed with keys[16] and
                        // keys[17], so keys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        PreviewView.permuteKeys(keys);
                        // Chars go to position * 2 onward, matching two chars per int; example:
                        // position 2 fills output[4] to output[7].
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1781649402);
                            if (method == null) {
                                float zero = PointF.length(0.0F, 0.0F);
                                Class c = (Class) LayoutInfo.resolveClass(2383
                                        - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                        (char) View.getDefaultSize(0, 0), AndroidCharacter.getMirror('0') - 18);
                                byte b = (byte) (decodeKeyBytes[1] + 1);
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(b, b1, (byte) b1, nameHolder);
                                method = c.getMethod((String) nameHolder[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1781649402, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // Chars past resultLength are dropped from the result.
                    result[0] = new String(output, 0, resultLength);
                    return;
                }
            }
            // Reflection wraps a helper's exception, so its cause is rethrown when present and the
            // wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initDecodeTable() {
        decodeTable = new int[]{ };
    }

    // Builds a string from decodeKeyBytes, starting at the given offset.
    private static void decodeBytes(byte b, byte b2, short offset, Object[] objArr) {
        byte[] key = decodeKeyBytes;
        int outValue = 68 - b2;
        // The result has b * 4 + 1 bytes; example: b = 2 gives 9 bytes, indices 0 to 8.
        int lastIndex = b * 4;
        // Reading starts at offset * 2 + 4 in decodeKeyBytes.
        int keyIndex = offset * 2 + 4;
        byte[] out = new byte[lastIndex + 1];
        int count = 0;
        if (key == null) {
            int previousIndex = keyIndex;
            keyIndex++;
            outValue = previousIndex - outValue;
        }
        while (true) {
            // Each output byte is a running difference: outValue starts at 68 - b2, and every step
            // subtracts the next key byte.
            out[count] = (byte) outValue;
            if (count == lastIndex) {
                // The String(byte[], int hibyte) constructor turns each byte into a char whose
                // high byte is 0.
                objArr[0] = new String(out, 0);
                return;
            }
            byte keyByte = key[keyIndex];
            count++;
            keyIndex++;
            outValue = outValue - keyByte;
        }
    }

    static void initDecodeKey() {
        decodeKeyBytes = new byte[]{};
        decodeSeed = 10;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause for it; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
