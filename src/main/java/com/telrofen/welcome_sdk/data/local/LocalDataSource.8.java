package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

/**
 * Keeps session and common configuration in SharedPreferences for the application scope. Every
 * preference key is built at run time by decodeString from a start, a length and a seed, and the
 * result is read back from element 0 of a one-element array. A value can only be read back if the
 * reader passes the same triple as the writer, so change a triple on both sides together.
 */
@ApplicationScope
public class LocalDataSource {

    // Rolling counters that drive the branch choices below.
    private static int stateCounter;
    private static int stateCursor;
    private final SharedPreferences preferences;
    private final Application application;

    /**
     * Returns the stored string, or null when no entry exists for the key, because the default
     * passed to getString is null.
     */
    public final String readThemeConfiguration() {
        int ignored = 2 % 2;
        int state = stateCounter + 107;
        // The counter is advanced modulo 128 and its parity picks the branch. For example,
        // stateCounter 20 gives state 127, stateCursor 127, and the odd branch.
        stateCursor = state % 128;
        SharedPreferences preferences;
        Object key;
        if (state % 2 != 0) {
            preferences = this.preferences;
            int keyStart = 2451 / View.MeasureSpec.makeMeasureSpec(0, 1);
            int keyLength = 82 >> ViewConfiguration.getFadingEdgeLength() % 97;
            char keySeed = (char) (5683 >>> View.resolveSize(1, 1));
            Object[] decoded = new Object[1];
            decodeString(keyStart, keyLength, keySeed, decoded);
            key = decoded[0];
        } else {
            preferences = this.preferences;
            // TextUtils-free arguments here come to start 981, length 17, seed 25133, the same
            // triple putStateIndex uses when its shifted term is zero.
            int keyStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 981;
            int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
            char keySeed = (char) (View.resolveSize(0, 0) + 25133);
            Object[] decoded = new Object[1];
            decodeString(keyStart, keyLength, keySeed, decoded);
            key = decoded[0];
        }
        // The decoded key is interned before lookup, as on every read and write in this class.
        String string = preferences.getString(((String) key).intern(), null);
        int stateAfter = stateCounter + 83;
        stateCursor = stateAfter % 128;
        if (stateAfter % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * Takes its arguments packed in an array: element 0 is the LocalDataSource and element 1 is
     * the string to store. It always returns null.
     */
    private static Object putStateIndex(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int ignored = 2 % 2;
        int state = stateCounter + 109;
        stateCursor = state % 128;
        int parity = state % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        // The triple is 981, 17 and 25133 when the shifted timeout term is zero, which matches the
        // even branch of readThemeConfiguration.
        int keyStart = 981 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int keyLength = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
        // Color.alpha(0) is 0, so the seed is 25133.
        char keySeed = (char) (Color.alpha(0) + 25133);
        Object[] decoded = new Object[1];
        decodeString(keyStart, keyLength, keySeed, decoded);
        // apply() queues the write and returns without waiting for it to reach disk.
        editor.putString(((String) decoded[0]).intern(), value).apply();
        int stateAfter = stateCursor + 115;
        stateCounter = stateAfter % 128;
        if (stateAfter % 2 == 0) {
            int crash = 50 / 0;
        }
        return null;
    }

    /**
     * A null config removes the stored session entries. A non-null config overwrites the interview
     * id, the configuration id and the queue name.
     */
    public final void saveSessionConfig(SessionConfig config) {
        int ignored = 2 % 2;
        int cursor = LocalDataSource.stateCursor;
        int state = cursor + 123;
        stateCounter = state % 128;
        hasConfig: {
            if (state % 2 == 0) {
                int crash = 19 / 0;
                if (config != null) {
                    break hasConfig;
                }
            } else if (config != null) {
                break hasConfig;
            }
            // No config: clear the stored session values.
            cursor += 79;
            stateCounter = cursor % 128;
            int parity = cursor % 2;
            SharedPreferences.Editor editor = preferences.edit();
            int interviewIdStart = 998 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float lengthFraction = TypedValue.complexToFloat(0);
            int interviewIdLength = (lengthFraction > 0.0F ? 1 : lengthFraction == 0.0F ? 0 : -1) + 23;
            float seedFraction = TypedValue.complexToFloat(0);
            char interviewIdSeed = (char) (seedFraction > 0.0F ? 1 : seedFraction == 0.0F ? 0 : -1);
            Object[] interviewIdKey = new Object[1];
            decodeString(interviewIdStart, interviewIdLength, interviewIdSeed, interviewIdKey);
            SharedPreferences.Editor withoutInterviewId = editor.remove(((String) interviewIdKey[0]).intern());
            int configurationIdStart = TextUtils.indexOf("", "", 0, 0) + 1021;
            int configurationIdLength = TextUtils.getCapsMode("", 0, 0) + 27;
            char configurationIdSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 61564);
            Object[] configurationIdKey = new Object[1];
            decodeString(configurationIdStart, configurationIdLength, configurationIdSeed, configurationIdKey);
            SharedPreferences.Editor withoutConfigurationId = withoutInterviewId.remove(((String) configurationIdKey[0]).intern());
            int additionalStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1048;
            float additionalLengthFraction = TypedValue.complexToFloat(0);
            int additionalLength = 44 - (additionalLengthFraction > 0.0F ? 1 : additionalLengthFraction == 0.0F ? 0 : -1);
            char additionalSeed = (char) (19034 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] additionalKey = new Object[1];
            decodeString(additionalStart, additionalLength, additionalSeed, additionalKey);
            SharedPreferences.Editor withoutAdditionalKey = withoutConfigurationId.remove(((String) additionalKey[0]).intern());
            int queueNameStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1092;
            int queueNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
            char queueNameSeed = (char) (63758 - TextUtils.indexOf("", '0'));
            Object[] queueNameKey = new Object[1];
            decodeString(queueNameStart, queueNameLength, queueNameSeed, queueNameKey);
            // The removals are chained on one editor, so they are applied as a single batch.
            // Without the final apply() none of them would persist.
            withoutAdditionalKey.remove(((String) queueNameKey[0]).intern()).apply();
            int stateAfter = LocalDataSource.stateCursor + 57;
            stateCounter = stateAfter % 128;
            if (stateAfter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // The key triples below must match those used in the clear path and in loadSessionConfig.
        // Otherwise a saved value lands under a key that is never read or removed.
        SharedPreferences.Editor editor = preferences.edit();
        int interviewIdStart = 998 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int interviewIdLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
        // getPackedPositionChild(0L) is -1 here, so the seed comes to 0, the same as in the clear
        // path and in the load.
        char interviewIdSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] interviewIdKey = new Object[1];
        decodeString(interviewIdStart, interviewIdLength, interviewIdSeed, interviewIdKey);
        SharedPreferences.Editor withInterviewId = editor.putString(((String) interviewIdKey[0]).intern(), config.getInterviewId());
        int configurationIdStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 1021;
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign expression yields -1, 0 or 1, so the length stays within one of 28. It is 27
        // when the maximum volume is positive, which matches the other two uses of this key.
        int configurationIdLength = 28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char configurationIdSeed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61564);
        Object[] configurationIdKey = new Object[1];
        decodeString(configurationIdStart, configurationIdLength, configurationIdSeed, configurationIdKey);
        SharedPreferences.Editor withConfigurationId = withInterviewId.putString(((String) configurationIdKey[0]).intern(), config.getConfigurationId());
        // TextUtils.indexOf on an empty string returns -1, so the start is 1091 - (-1) = 1092.
        // This is the same as 1092 in the clear path and -1 + 1093 in the load.
        int queueNameStart = 1091 - TextUtils.indexOf("", '0', 0);
        int queueNameLength = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char queueNameSeed = (char) (63759 - TextUtils.indexOf("", "", 0, 0));
        Object[] queueNameKey = new Object[1];
        decodeString(queueNameStart, queueNameLength, queueNameSeed, queueNameKey);
        // Values from the config are stored as they come. A null getter result is stored as a null
        // string, and getString then returns null for it.
        withConfigurationId.putString(((String) queueNameKey[0]).intern(), config.getQueueName()).apply();
    }

    /**
     * Missing entries load as empty strings, not null. After a clear, the builder therefore
     * receives "" for all three fields.
     */
    public final SessionConfig loadSessionConfig() {
        int ignored = 2 % 2;
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences interviewIdSource = this.preferences;
        int interviewIdStart = 998 - TextUtils.indexOf("", "", 0);
        int interviewIdLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
        char interviewIdSeed = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] interviewIdKey = new Object[1];
        decodeString(interviewIdStart, interviewIdLength, interviewIdSeed, interviewIdKey);
        SessionConfig.Builder withInterviewId = builder.setInterviewId(interviewIdSource.getString(((String) interviewIdKey[0])
                .intern(), ""));
        SharedPreferences configurationIdSource = this.preferences;
        int configurationIdStart = 1021 - KeyEvent.getDeadChar(0, 0);
        int configurationIdLength = TextUtils.indexOf("", "", 0, 0) + 27;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive while the device runs, so the sign adds 1 and the seed is
        // 61564, as on the save side.
        char configurationIdSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61563);
        Object[] configurationIdKey = new Object[1];
        decodeString(configurationIdStart, configurationIdLength, configurationIdSeed, configurationIdKey);
        SessionConfig.Builder withConfigurationId = withInterviewId.setConfigurationId(configurationIdSource.getString(((String) configurationIdKey[0])
                .intern(), ""));
        SharedPreferences queueNameSource = this.preferences;
        int queueNameStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1093;
        int queueNameLength = 21 - View.MeasureSpec.getSize(0);
        char queueNameSeed = (char) (Color.blue(0) + 63759);
        Object[] queueNameKey = new Object[1];
        decodeString(queueNameStart, queueNameLength, queueNameSeed, queueNameKey);
        SessionConfig config = withConfigurationId.setQueueName(queueNameSource.getString(((String) queueNameKey[0]).intern(),
                "")).build();
        int stateAfter = stateCounter + 67;
        stateCursor = stateAfter % 128;
        int parity = stateAfter % 2;
        return config;
    }

    /**
     * A null config removes all eight common entries. A non-null config writes two booleans, four
     * floats, the language string, the serialized theme and one more boolean.
     */
    public final void saveCommonConfig(CommonConfig config) {
        int ignored = 2 % 2;
        if (config == null) {
            // No config: clear the stored common values.
            int state = stateCounter + 57;
            stateCursor = state % 128;
            int parity = state % 2;
            // These removals use the same key triples as the write path below. A change to a
            // triple on one side leaves a stale entry on the other.
            SharedPreferences.Editor editor = preferences.edit();
            float maxVolume = AudioTrack.getMaxVolume();
            int closeButtonStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1112;
            int closeButtonLength = 27 - TextUtils.getOffsetBefore("", 0);
            char closeButtonSeed = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] closeButtonKey = new Object[1];
            decodeString(closeButtonStart, closeButtonLength, closeButtonSeed, closeButtonKey);
            SharedPreferences.Editor withoutCloseButton = editor.remove(((String) closeButtonKey[0]).intern());
            int exitConfirmationStart = 1140 - (android.os.Process.myPid() >> 22);
            int exitConfirmationLength = 28 - TextUtils.getOffsetBefore("", 0);
            char exitConfirmationSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] exitConfirmationKey = new Object[1];
            decodeString(exitConfirmationStart, exitConfirmationLength, exitConfirmationSeed, exitConfirmationKey);
            SharedPreferences.Editor withoutExitConfirmation = withoutCloseButton.remove(((String) exitConfirmationKey[0]).intern());
            int recognitionStart = View.resolveSizeAndState(0, 0, 0) + 1168;
            int recognitionLength = 32 - KeyEvent.normalizeMetaState(0);
            char recognitionSeed = (char) (17899 - TextUtils.getCapsMode("", 0, 0));
            Object[] recognitionKey = new Object[1];
            decodeString(recognitionStart, recognitionLength, recognitionSeed, recognitionKey);
            SharedPreferences.Editor withoutRecognitionThreshold = withoutExitConfirmation.remove(((String) recognitionKey[0]).intern());
            int spoofStart = 1199 - TextUtils.lastIndexOf("", '0', 0, 0);
            int spoofLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
            char spoofSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] spoofKey = new Object[1];
            decodeString(spoofStart, spoofLength, spoofSeed, spoofKey);
            SharedPreferences.Editor withoutSpoofThreshold = withoutRecognitionThreshold.remove(((String) spoofKey[0]).intern());
            int glareStart = (ViewConfiguration.getTouchSlop() >> 8) + 1226;
            int glareLength = View.resolveSize(0, 0) + 28;
            char glareSeed = (char) (45372 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] glareKey = new Object[1];
            decodeString(glareStart, glareLength, glareSeed, glareKey);
            SharedPreferences.Editor withoutGlareThreshold = withoutSpoofThreshold.remove(((String) glareKey[0]).intern());
            int blurStart = 1254 - TextUtils.indexOf("", "", 0, 0);
            int blurLength = 27 - TextUtils.getCapsMode("", 0, 0);
            char blurSeed = (char) (TextUtils.indexOf("", "", 0, 0) + 55863);
            Object[] blurKey = new Object[1];
            decodeString(blurStart, blurLength, blurSeed, blurKey);
            SharedPreferences.Editor withoutBlurThreshold = withoutGlareThreshold.remove(((String) blurKey[0]).intern());
            int languageStart = 1329 - AndroidCharacter.getMirror('0');
            int languageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32;
            char languageSeed = (char) (33078 - TextUtils.indexOf("", '0', 0, 0));
            Object[] languageKey = new Object[1];
            decodeString(languageStart, languageLength, languageSeed, languageKey);
            SharedPreferences.Editor withoutLanguage = withoutBlurThreshold.remove(((String) languageKey[0]).intern());
            int themeStart = 1313 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int themeLength = 31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char themeSeed = (char) (Color.blue(0) + 31509);
            Object[] themeKey = new Object[1];
            decodeString(themeStart, themeLength, themeSeed, themeKey);
            SharedPreferences.Editor withoutTheme = withoutLanguage.remove(((String) themeKey[0]).intern());
            int delayedIntroStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1343;
            int delayedIntroLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char delayedIntroSeed = (char) (34741 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] delayedIntroKey = new Object[1];
            decodeString(delayedIntroStart, delayedIntroLength, delayedIntroSeed, delayedIntroKey);
            // All eight removals are committed by this single apply().
            withoutTheme.remove(((String) delayedIntroKey[0]).intern()).apply();
            int stateAfter = stateCounter + 61;
            stateCursor = stateAfter % 128;
            if (stateAfter % 2 != 0) {
                throw null;
            }
            return;
        }
        // Each put returns the same editor, so the chain builds one batch that is committed by the
        // apply() at the end.
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        int closeButtonStart = 1114 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int closeButtonLength = 27 - ExpandableListView.getPackedPositionType(0L);
        char closeButtonSeed = (char) TextUtils.getTrimmedLength("");
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonStart, closeButtonLength, closeButtonSeed, closeButtonKey);
        SharedPreferences.Editor withCloseButton = editor.putBoolean(((String) closeButtonKey[0]).intern(), config.isShowCloseButton());
        int exitConfirmationStart = 1140 - TextUtils.getOffsetBefore("", 0);
        int exitConfirmationLength = 28 - View.resolveSizeAndState(0, 0, 0);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so adding 16777216 gives
        // a seed of 0.
        char exitConfirmationSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationStart, exitConfirmationLength, exitConfirmationSeed, exitConfirmationKey);
        SharedPreferences.Editor withExitConfirmation = withCloseButton.putBoolean(((String) exitConfirmationKey[0]).intern(),
                config.isShowExitConfirmation());
        int recognitionStart = 1168 - Drawable.resolveOpacity(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int recognitionLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 31;
        char recognitionSeed = (char) (17898 - ExpandableListView.getPackedPositionChild(0L));
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionStart, recognitionLength, recognitionSeed, recognitionKey);
        // The thresholds are stored with putFloat, so they must be read back with getFloat under
        // the same key. Reading them with another getter fails with a ClassCastException.
        SharedPreferences.Editor withRecognitionThreshold = withExitConfirmation.putFloat(((String) recognitionKey[0]).intern(),
                config.getRecognitionThreshold());
        int spoofStart = 1200 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int spoofLength = 26 - KeyEvent.normalizeMetaState(0);
        char spoofSeed = (char) View.getDefaultSize(0, 0);
        Object[] spoofKey = new Object[1];
        decodeString(spoofStart, spoofLength, spoofSeed, spoofKey);
        SharedPreferences.Editor withSpoofThreshold = withRecognitionThreshold.putFloat(((String) spoofKey[0]).intern(), config.getSpoofThreshold());
        int glareStart = (KeyEvent.getMaxKeyCode() >> 16) + 1226;
        int glareLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 28;
        float glareVolume = AudioTrack.getMaxVolume();
        char glareSeed = (char) ((glareVolume > 0.0F ? 1 : glareVolume == 0.0F ? 0 : -1) + 45371);
        Object[] glareKey = new Object[1];
        decodeString(glareStart, glareLength, glareSeed, glareKey);
        SharedPreferences.Editor withGlareThreshold = withSpoofThreshold.putFloat(((String) glareKey[0]).intern(), config.getIdGlareThreshold());
        int blurStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1254;
        int blurLength = (android.os.Process.myTid() >> 22) + 27;
        char blurSeed = (char) (View.resolveSize(0, 0) + 55863);
        Object[] blurKey = new Object[1];
        decodeString(blurStart, blurLength, blurSeed, blurKey);
        SharedPreferences.Editor withBlurThreshold = withGlareThreshold.putFloat(((String) blurKey[0]).intern(), config.getIdBlurThreshold());
        int languageStart = 1329 - AndroidCharacter.getMirror('0');
        int languageLength = 32 - TextUtils.indexOf("", "");
        char languageSeed = (char) (33079 - TextUtils.indexOf("", "", 0, 0));
        Object[] languageKey = new Object[1];
        decodeString(languageStart, languageLength, languageSeed, languageKey);
        SharedPreferences.Editor withLanguage = withBlurThreshold.putString(((String) languageKey[0]).intern(),
                config.getLocalizationLanguage());
        int themeStart = 1313 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int themeLength = 31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        long themeUptime = SystemClock.uptimeMillis();
        char themeSeed = (char) (31510 - (themeUptime < 0L ? -1 : themeUptime == 0L ? 0 : 1));
        Object[] themeKey = new Object[1];
        decodeString(themeStart, themeLength, themeSeed, themeKey);
        // The theme is stored through its storage-string form, and readThemeConfiguration returns
        // that raw string unparsed.
        SharedPreferences.Editor withTheme = withLanguage.putString(((String) themeKey[0]).intern(),
                ThemeConfigurationKt.toStorageString(config.getThemeConfiguration()));
        int delayedIntroStart = 1343 - (android.os.Process.myPid() >> 22);
        int delayedIntroLength = TextUtils.getTrimmedLength("") + 44;
        long introUptime = SystemClock.uptimeMillis();
        char delayedIntroSeed = (char) (34741 - (introUptime < 0L ? -1 : introUptime == 0L ? 0 : 1));
        Object[] delayedIntroKey = new Object[1];
        decodeString(delayedIntroStart, delayedIntroLength, delayedIntroSeed, delayedIntroKey);
        // The final apply() persists every put in this chain. Until it runs, none of the new
        // values are visible to readers of the preferences.
        withTheme.putBoolean(((String) delayedIntroKey[0]).intern(), config.isShowDelayedOnboardingIntroScreen()).apply();
    }
}
