package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

import timber.log.Timber;

@ApplicationScope
public class LocalDataSource {
    // Counters stepped on every call; they only steer which branch of a case runs.
    private static int flowCounter;
    private static int flowSeed;
    // Table and key used by decodeString to build preference keys and log messages.
    private static char[] encodedChars;
    private static long decodeKey;
    private final Application application;
    private final SharedPreferences prefs;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    // Runs the operation picked by the three selector values on the packed arguments.
    public static Object dispatch(Object[] args, int selector, int mask, int salt) {
        // The three selector values fold into one case number, so callers must pass the exact
        // triple that lands on the wanted case; any other triple goes to handleDefaultCall.
        int notMask = ~mask;
        int notSalt = ~salt;
        int mixed = ~(notSalt | selector);
        Object result = null;
        ResponseOnboardingStart start;
        // Every term is a fixed integer weight on the selectors or on bitwise mixes of them.
        // Changing one weight renumbers all cases at once.
        switch (selector * -711 + mask * 713 + (~(notMask | selector) | mixed) * -712
                + (~(selector | mask | salt) | ~(notMask | notSalt | selector)) * -712
                + (notMask | mixed) * 712) {
            case 1:
                {
                    // Cases that leave through break return start at the end, so clearing it here
                    // makes cases 1, 3 and 4 return null.
                    start = null;
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int pad = 2 % 2;
                    // Adding and then taking % 128 keeps each counter in 0..127. For example, a
                    // seed of 100 gives step 139, counter 11 and parity 1.
                    int step = flowSeed + 39;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a read right after this sees the new value even before it is
                    // persisted.
                    SharedPreferences.Editor editor = source.prefs.edit();
                    // Offset, length and key pick the slice of the table that decodeString turns
                    // into the preference key. decodeString leaves its result in out[0], which is
                    // why a one-slot array is passed.
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 776;
                    int length = 23 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    // The same decoded text must be used wherever this value is read back, or the
                    // read returns the default instead.
                    editor.putString(((String) out[0]).intern(), value).apply();
                    int tail = flowSeed + 107;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            case 2:
                return readPackedValue(args);
            case 3:
                {
                    start = null;
                    Throwable error = (Throwable) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 99;
                    flowSeed = step % 128;
                    // Which string is logged depends on the counter's parity, so repeated calls
                    // can alternate between the two branches.
                    if (step % 2 == 0) {
                        int offset = View.MeasureSpec.getMode(1) * 9698;
                        int length = 79 % ExpandableListView.getPackedPositionGroup(0L);
                        char key = (char) (Color.blue(0) * 36693);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        // This branch passes a one-element array holding null as the format
                        // arguments. The other branch passes none.
                        Timber.e(error, ((String) out[0]).intern(), new Object[1]);
                    } else {
                        int offset = 1952 - View.MeasureSpec.getMode(0);
                        int length = ExpandableListView.getPackedPositionGroup(0L) + 45;
                        char key = (char) (36693 - Color.blue(0));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        Timber.e(error, ((String) out[0]).intern());
                    }
                    int tail = flowSeed + 123;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            case 4:
                {
                    start = null;
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int pad = 2 % 2;
                    int step = flowCounter + 41;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    // This writes the same way as case 1 but under a key built from a different
                    // slice.
                    SharedPreferences.Editor editor = source.prefs.edit();
                    int offset = Color.rgb(0, 0, 0) + 16778156;
                    int length = ExpandableListView.getPackedPositionGroup(0L) + 21;
                    char key = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    editor.putString(((String) out[0]).intern(), value).apply();
                    int tail = flowSeed + 65;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            case 5:
                return writePackedValue(args);
            case 6:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 51;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    String stored;
                    // Both branches read the same preferences, but the counter's parity chooses
                    // which decoded key is used.
                    if (parity == 0) {
                        int offset = 22209 << View.resolveSize(1, 0);
                        // Java masks an int shift distance to its low five bits, so a shift by 65
                        // acts as a shift by 1.
                        int length = 88 << (ViewConfiguration.getPressedStateDuration() >>> 65);
                        char key = (char) (16808725 % Color.rgb(0, 1, 1));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        // getString returns null when the key is absent, and null is what reaches
                        // parseThemeConfiguration.
                        stored = preferences.getString(((String) out[0]).intern(), null);
                    } else {
                        int offset = View.resolveSize(0, 0) + 1313;
                        int length = 30 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char key = (char) (Color.rgb(0, 0, 0) + 16808725);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        stored = preferences.getString(((String) out[0]).intern(), null);
                    }
                    // Whatever parseThemeConfiguration returns for the stored text, or for null,
                    // is the result of this case.
                    return ThemeConfigurationKt.parseThemeConfiguration(stored);
                }
            case 7:
                return loadPackedEntry(args);
            case 8:
                return clearPackedState(args);
            case 9:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 39;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    Object decoded;
                    if (parity == 0) {
                        int offset = 547 / TextUtils.indexOf("", '6');
                        float minVolume = AudioTrack.getMinVolume();
                        // A three-way comparison yields only -1, 0 or 1, so it can move the length
                        // by at most one step from its base.
                        int length = (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1) * 110;
                        char key = (char) (28084 % TextUtils.lastIndexOf("", '?', 1));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        int offset = TextUtils.indexOf("", '0') + 205;
                        float minVolume = AudioTrack.getMinVolume();
                        int length = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 21019);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    // A missing key returns null. A value stored under this key with a non-String
                    // type makes getString throw ClassCastException.
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 10:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowSeed + 57;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    int offset = 326 - TextUtils.getTrimmedLength("");
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    // The value is held in result so the counter update below can run before
                    // returning it.
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowCounter + 13;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 11:
                return queryPackedRecord(args);
            case 12:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 53;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    int offset = Color.alpha(0) + 264;
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 10;
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowSeed + 79;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 13:
                return fetchPackedSetting(args);
            case 14:
                return providePackedObservable(args);
            case 15:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    // The remaining reads each decode their own key, and a key that is absent
                    // falls back to the literal default in its get call.
                    Object marker = ResponseOnboardingStart.defaultMarker;
                    SharedPreferences firstPrefs = source.prefs;
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int firstOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1780;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int firstLength = 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char firstKey = (char) (24626 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] firstOut = new Object[1];
                    decodeString(firstOffset, firstLength, firstKey, firstOut);
                    // If the key is absent, this count is 25.
                    int firstCount = firstPrefs.getInt(((String) firstOut[0]).intern(), 25);
                    SharedPreferences secondPrefs = source.prefs;
                    int secondOffset = 1808 - View.MeasureSpec.getMode(0);
                    int secondLength = 31 - (byte) KeyEvent.getModifierMetaStateMask();
                    char secondKey = (char) View.MeasureSpec.getMode(0);
                    Object[] secondOut = new Object[1];
                    decodeString(secondOffset, secondLength, secondKey, secondOut);
                    // If the key is absent, this count is 25.
                    int secondCount = secondPrefs.getInt(((String) secondOut[0]).intern(), 25);
                    SharedPreferences thirdPrefs = source.prefs;
                    int thirdOffset = 1839 - TextUtils.lastIndexOf("", '0', 0);
                    int thirdLength = 28 - Color.alpha(0);
                    char thirdKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdOffset, thirdLength, thirdKey, thirdOut);
                    // If the key is absent, this count is 3.
                    int thirdCount = thirdPrefs.getInt(((String) thirdOut[0]).intern(), 3);
                    SharedPreferences fourthPrefs = source.prefs;
                    int fourthOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1868;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int fourthLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31;
                    char fourthKey = (char) View.MeasureSpec.getSize(0);
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthOffset, fourthLength, fourthKey, fourthOut);
                    // If the key is absent, this count is 3.
                    int fourthCount = fourthPrefs.getInt(((String) fourthOut[0]).intern(), 3);
                    SharedPreferences flagPrefs = source.prefs;
                    int flagOffset = 1900 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int flagLength = 24 - Color.alpha(0);
                    char flagKey = (char) (26586 - ImageFormat.getBitsPerPixel(0));
                    Object[] flagOut = new Object[1];
                    decodeString(flagOffset, flagLength, flagKey, flagOut);
                    // If the key is absent, the flag is false.
                    boolean storedFlag = flagPrefs.getBoolean(((String) flagOut[0]).intern(), false);
                    SharedPreferences textPrefs = source.prefs;
                    int textOffset = 1924 - KeyEvent.keyCodeFromString("");
                    long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                    int textLength = (packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1) + 28;
                    char textKey = (char) (16578 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] textOut = new Object[1];
                    decodeString(textOffset, textLength, textKey, textOut);
                    // If the key is absent, the text is null.
                    String storedText = textPrefs.getString(((String) textOut[0]).intern(), null);
                    // The argument order is first, second, third and fourth count, then flag, then
                    // text. Reordering the reads above without matching this order would put
                    // values in the wrong fields.
                    start = new ResponseOnboardingStart(firstCount, secondCount, thirdCount, fourthCount, storedFlag, storedText);
                    // This runs after start is built, so the counter step cannot change what is
                    // returned.
                    int tail = flowCounter + 93;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            case 16:
                return resolvePackedState(args);
            case 17:
                return skipPackedPhase(args);
            case 18:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    Map entries = (Map) args[1];
                    int pad = 2 % 2;
                    int step = flowSeed + 115;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // Replaces the stored entries with the given map, off the calling thread.
                    source.disposables.add(source.database.entryDao().deleteAll()
                            .andThen(Observable.fromIterable(entries.entrySet())).subscribeOn(Schedulers.io())
                            .subscribe(entry -> source.storeEntry((Map.Entry) entry), error -> {
                        int lambdaPad = 2 % 2;
                        int lambdaStep = flowSeed + 31;
                        flowCounter = lambdaStep % 128;
                        int lambdaParity = lambdaStep % 2;
                        // Failures from deleteAll or any storeEntry call end up here and are only
                        // logged. Nothing is rethrown to the caller.
                        int errorOffset = View.combineMeasuredStates(0, 0) + 1997;
                        int errorLength = 47 - ExpandableListView.getPackedPositionGroup(0L);
                        char errorKey = (char) View.resolveSizeAndState(0, 0, 0);
                        Object[] errorOut = new Object[1];
                        decodeString(errorOffset, errorLength, errorKey, errorOut);
                        // The error is logged with a fixed decoded message and no format
                        // arguments.
                        Timber.e(error, ((String) errorOut[0]).intern());
                        int lambdaTail = flowSeed + 93;
                        flowCounter = lambdaTail % 128;
                        int lambdaTailParity = lambdaTail % 2;
                    }));
                    int tail = flowSeed + 75;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    // result is still null, so this case returns null right away and does not wait
                    // for the database work. The subscription stays in disposables so clearing
                    // them cancels any work still pending.
                    return result;
                }
            case 19:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 57;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    Object decoded;
                    // The counter's parity decides which of the two key slices is decoded.
                    if (parity == 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 30865 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int length = 110 - ViewConfiguration.getDoubleTapTimeout() / 79;
                        char key = (char) (android.os.Process.myPid() << 123);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 363 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int length = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char key = (char) (android.os.Process.myPid() >> 22);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    // A missing key returns null.
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 20:
                return obtainPackedBus(args);
            case 21:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 79;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    int offset = 829 - TextUtils.getCapsMode("", 0, 0);
                    int length = 15 - TextUtils.lastIndexOf("", '0', 0);
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    // The counter update below runs before result is returned, which keeps the
                    // stepping order of the other read cases.
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowCounter + 1;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 22:
                {
                    Throwable error = (Throwable) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 105;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    int offset = 2195 - TextUtils.indexOf("", '0');
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45;
                    char key = (char) Color.alpha(0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    // This logs the error under a single decoded message, with no parity branch.
                    Timber.e(error, ((String) out[0]).intern());
                    int tail = flowCounter + 19;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 23:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowSeed + 17;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    // getMirror takes part in computing the offset, so changing its argument moves
                    // the slice that is read.
                    int offset = 294 - AndroidCharacter.getMirror('0');
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowSeed + 121;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 24:
                {
                    int pad = 2 % 2;
                    int step = flowSeed + 27;
                    flowCounter = step % 128;
                    // An odd step logs the message with a one-element null argument array. An even
                    // step logs a different decoded message with no arguments.
                    if (step % 2 != 0) {
                        int offset = 27576 - KeyEvent.getDeadChar(0, 1);
                        int length = 125 >>> TextUtils.indexOf("", '\u001f', 0);
                        char key = (char) (ViewConfiguration.getWindowTouchSlop() * 108);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        // This is debug logging only. Both paths return null.
                        Timber.d(((String) out[0]).intern(), new Object[1]);
                        return result;
                    }
                    int offset = 2171 - KeyEvent.getDeadChar(0, 0);
                    int length = 24 - TextUtils.indexOf("", '0', 0);
                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    Timber.d(((String) out[0]).intern());
                    return result;
                }
            case 25:
                return openPackedSettings(args);
            case 26:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 23;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.prefs;
                    Object decoded;
                    // The counter's parity decides which of the two key slices is decoded before
                    // the read.
                    if (parity == 0) {
                        int offset = 10223 >> Color.red(1);
                        int length = Color.argb(0, 0, 0, 1) + 113;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char key = (char) (6597 << (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        int offset = 419 - Color.red(0);
                        int length = 17 - Color.argb(0, 0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12488);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    // A missing key returns null.
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 27:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowSeed + 115;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // The counter's parity decides which of the two key slices is decoded before
                    // the read.
                    SharedPreferences preferences = source.prefs;
                    Object decoded;
                    if (parity != 0) {
                        int offset = 15958 % TextUtils.indexOf("", '.');
                        long packedChild = ExpandableListView.getPackedPositionForChild(1, 1);
                        int length = 105 - (packedChild < 1L ? -1 : packedChild == 1L ? 0 : 1);
                        ViewConfiguration.getWindowTouchSlop();
                        char key = (char) (12075 % 0);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        int offset = TextUtils.indexOf("", '0') + 708;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 9 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17054);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 28:
                return applyPackedLimit(args);
            case 29:
                return approvePacked(args);
            default:
                return handleDefaultCall(args);
        }
        // Only case 15 leaves start set to a built object. Cases 1, 3 and 4 end here with null.
        result = start;
        return result;
    }
}
