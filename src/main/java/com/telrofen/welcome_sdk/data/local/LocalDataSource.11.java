package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

@ApplicationScope
public class LocalDataSource {
    // Encoded byte table and seed used by decodeByteString.
    private static byte[] encodedBytes;
    private static int encodedSeed;
    private static int traceCounter;
    private static int traceState;

    private final Application application;

    private final WelcomeDatabase database;

    private final SharedPreferences preferences;

    private final CompositeDisposable disposables;

    public final boolean isFlagEnabled() {
        int i = 2 % 2;
        int i1 = traceState + 47;
        traceCounter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = 1688 - Color.alpha(0);
        int i4 = TextUtils.indexOf("", "", 0) + 45;
        char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        Object[] os = new Object[1];
        resolveString(i3, i4, c, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i5 = traceCounter + 25;
        traceState = i5 % 128;
        int i6 = i5 % 2;
        return z;
    }

    public final void setFlagEnabled(boolean flag) {
        int i = 2 % 2;
        int i1 = traceCounter + 27;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = View.combineMeasuredStates(0, 0) + 1733;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25;
        float complexToFloat = TypedValue.complexToFloat(0);
        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        resolveString(i3, i4, c, os);
        editor.putBoolean(((String) os[0]).intern(), flag).apply();
        int i5 = traceState + 21;
        traceCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    public final boolean isSecondaryFlagEnabled() {
        int i = 2 % 2;
        int i1 = traceCounter + 45;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = ExpandableListView.getPackedPositionType(0L) + 1733;
        int i4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] os = new Object[1];
        resolveString(i3, i4, c, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i5 = traceCounter + 101;
        traceState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return z;
    }

    public final void setIdType(IdScan.IdType idType) {
        int i = 2 % 2;
        int i1 = traceState + 57;
        int i2 = i1 % 128;
        traceCounter = i2;
        int i3 = i1 % 2;
        if (idType == null) {
            i2 += 113;
            traceState = i2 % 128;
            int i4 = i2 % 2;
            SharedPreferences.Editor editor = preferences.edit();
            int i5 = TextUtils.indexOf("", '0', 0, 0) + 1760;
            int i6 = (android.os.Process.myTid() >> 22) + 21;
            char c = (char) (11011 - (android.os.Process.myPid() >> 22));
            Object[] os = new Object[1];
            resolveString(i5, i6, c, os);
            editor.remove(((String) os[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        int i4 = 1758 - TextUtils.indexOf("", '0');
        int i5 = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c = (char) (TextUtils.lastIndexOf("", '0') + 11012);
        Object[] os = new Object[1];
        resolveString(i4, i5, c, os);
        editor.putInt(((String) os[0]).intern(), idType.ordinal()).apply();
        int i6 = traceCounter + 107;
        traceState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 69 / 0;
        }
    }

    public final IdScan.IdType getIdType() {
        int i = 2 % 2;
        int i1 = traceState + 11;
        traceCounter = i1 % 128;
        int idTypeIndex;
        if (i1 % 2 != 0) {
            SharedPreferences preferences = this.preferences;
            int i3 = View.getDefaultSize(0, 0) * 13754;
            int i4 = 89 / ExpandableListView.getPackedPositionChild(1L);
            char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() << 49) + 12683);
            Object[] os = new Object[1];
            resolveString(i3, i4, c, os);
            idTypeIndex = preferences.getInt(((String) os[0]).intern(), -1);
            if (idTypeIndex < 0) {
                return null;
            }
        } else {
            SharedPreferences preferences = this.preferences;
            int i3 = View.getDefaultSize(0, 0) + 1759;
            int i4 = 20 - ExpandableListView.getPackedPositionChild(0L);
            char c = (char) (11011 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] os = new Object[1];
            resolveString(i3, i4, c, os);
            idTypeIndex = preferences.getInt(((String) os[0]).intern(), -1);
            if (idTypeIndex < 0) {
                return null;
            }
        }
        IdScan.IdType idType = IdScan.IdType.values()[idTypeIndex];
        int i3 = traceCounter + 105;
        traceState = i3 % 128;
        int i4 = i3 % 2;
        return idType;
    }

    public final Single<Map<String, Boolean>> loadConfigMap() {
        int i = 2 % 2;
        int i1 = traceState + 31;
        traceCounter = i1 % 128;
        if (i1 % 2 != 0) {
            database.featureConfigDao().getAll()
                    .flatMapObservable(configs -> Observable.fromIterable(configs)).toMap(config -> {
                int i4 = 2 % 2;
                int i5 = traceState + 57;
                traceCounter = i5 % 128;
                int i6 = i5 % 2;
                String name = config.getName();
                if (i6 != 0) {
                    int i7 = 79 / 0;
                }
                return name;
            }, config -> {
                int i4 = 2 % 2;
                int i5 = traceCounter + 65;
                traceState = i5 % 128;
                int i6 = i5 % 2;
                Boolean enabled = config.getEnabled();
                int i7 = traceState + 61;
                traceCounter = i7 % 128;
                int i8 = i7 % 2;
                return enabled;
            });
            throw null;
        }
        Single<Map<String, Boolean>> single = database.featureConfigDao().getAll()
                .flatMapObservable(configs -> Observable.fromIterable(configs)).toMap(config -> {
            int i4 = 2 % 2;
            int i5 = traceState + 57;
            traceCounter = i5 % 128;
            int i6 = i5 % 2;
            String name = config.getName();
            if (i6 != 0) {
                int i7 = 79 / 0;
            }
            return name;
        }, config -> {
            int i4 = 2 % 2;
            int i5 = traceCounter + 65;
            traceState = i5 % 128;
            int i6 = i5 % 2;
            Boolean enabled = config.getEnabled();
            int i7 = traceState + 61;
            traceCounter = i7 % 128;
            int i8 = i7 % 2;
            return enabled;
        });
        int i2 = traceState + 3;
        traceCounter = i2 % 128;
        int i3 = i2 % 2;
        return single;
    }

    private void saveFeatureEntry(Map.Entry entry) throws Exception {
        int i = 2 % 2;
        database.featureConfigDao()
                .insert(new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue())).subscribe(id -> {
            int i2 = 2 % 2;
            int i3 = traceCounter + 41;
            traceState = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }, throwable -> {
            int i2 = 2 % 2;
            int i3 = traceState + 53;
            traceCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 1997 - (ViewConfiguration.getTapTimeout() >> 16);
            int i6 = 47 - KeyEvent.normalizeMetaState(0);
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] os = new Object[1];
            resolveString(i5, i6, c, os);
            Timber.e(throwable, ((String) os[0]).intern());
            int i7 = traceCounter + 67;
            traceState = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
        });
        int i1 = traceCounter + 13;
        traceState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void clearAll() {
        int i = 2 % 2;
        int i1 = traceCounter + 123;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        disposables.add(database.featureConfigDao().deleteAll().subscribeOn(Schedulers.io())
                .subscribe(() -> {
            int i4 = 2 % 2;
            int i5 = traceState + 107;
            traceCounter = i5 % 128;
            int i6 = i5 % 2;
        }, err -> dispatch(new Object[]{err}, -858039080, 858039083, (int) System.currentTimeMillis())));
        int i3 = traceCounter + 53;
        traceState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void saveOnboardingStart(ResponseOnboardingStart start) {
        int i = 2 % 2;
        int i1 = traceCounter + 109;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = TextUtils.getOffsetAfter("", 0) + 1780;
        int i4 = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24628);
        Object[] os = new Object[1];
        resolveString(i3, i4, c, os);
        SharedPreferences.Editor editor1 = editor.putInt(((String) os[0]).intern(), start.getDisplayHint());
        int i5 = 1808 - View.MeasureSpec.getSize(0);
        int i6 = 32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c1 = (char) Color.argb(0, 0, 0, 0);
        Object[] os1 = new Object[1];
        resolveString(i5, i6, c1, os1);
        SharedPreferences.Editor editor2 = editor1.putInt(((String) os1[0]).intern(), start.getOutputMode());
        int i7 = (android.os.Process.myTid() >> 22) + 1840;
        int i8 = 27 - MotionEvent.axisFromString("");
        char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        Object[] os2 = new Object[1];
        resolveString(i7, i8, c2, os2);
        SharedPreferences.Editor editor3 = editor2.putInt(((String) os2[0]).intern(),
                start.getValidationPhase());
        int i9 = ExpandableListView.getPackedPositionChild(0L) + 1869;
        int i10 = View.MeasureSpec.getMode(0) + 32;
        char c3 = (char) Color.blue(0);
        Object[] os3 = new Object[1];
        resolveString(i9, i10, c3, os3);
        SharedPreferences.Editor editor4 = editor3.putInt(((String) os3[0]).intern(),
                start.getIdCaptureKit());
        int i11 = KeyEvent.getDeadChar(0, 0) + 1900;
        int i12 = 24 - Color.blue(0);
        char c4 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 26587);
        Object[] os4 = new Object[1];
        resolveString(i11, i12, c4, os4);
        SharedPreferences.Editor editor5 = editor4.putBoolean(((String) os4[0]).intern(), start.isEnabled());
        int i13 = View.combineMeasuredStates(0, 0) + 1924;
        int i14 = 28 - Color.blue(0);
        char c5 = (char) (Color.alpha(0) + 16578);
        Object[] os5 = new Object[1];
        resolveString(i13, i14, c5, os5);
        editor5.putString(((String) os5[0]).intern(),
                (String) ResponseOnboardingStart.dispatch(new Object[]{start}, 1473549988, -1473549986,
                System.identityHashCode(start))).apply();
        int i15 = traceState + 115;
        traceCounter = i15 % 128;
        int i16 = i15 % 2;
    }

    public final ResponseOnboardingStart getOnboardingStart() {
        return (ResponseOnboardingStart) dispatch(new Object[]{this}, -362323426, 362323441,
                System.identityHashCode(this));
    }

    public final void saveFeatureMap(Map<String, Boolean> featureMap) {
        dispatch(new Object[]{this, featureMap}, 1195055735, -1195055717, System.identityHashCode(this));
    }

    private static String categoryKey(IdCategory category) {
        return (String) dispatch(new Object[]{category}, 1025690208, -1025690179,
                (int) System.currentTimeMillis());
    }

    private ThemeConfiguration getThemeConfiguration() {
        return (ThemeConfiguration) dispatch(new Object[]{this}, 1873732640, -1873732634,
                System.identityHashCode(this));
    }

    public final void setDrawingCache(String s) {
        dispatch(new Object[]{this, s}, -356778650, 356778664, System.identityHashCode(this));
    }

    public final void saveValue(String s) {
        dispatch(new Object[]{this, s}, 1123356219, -1123356215, System.identityHashCode(this));
    }

    public final String getCompositionTimeEntries() {
        return (String) dispatch(new Object[]{this}, 2130253682, -2130253662,
                System.identityHashCode(this));
    }

    public final String getContentCapture() {
        return (String) dispatch(new Object[]{this}, -1057867552, 1057867568,
                System.identityHashCode(this));
    }

    public final String getSpacing() {
        return (String) dispatch(new Object[]{this}, 237446964, -237446964,
                System.identityHashCode(this));
    }

    public final String getReference() {
        return (String) dispatch(new Object[]{this}, -393402945, 393402966,
                System.identityHashCode(this));
    }

    public final void setThemeConfiguration(String s) {
        dispatch(new Object[]{this, s}, 2095120100, -2095120099, System.identityHashCode(this));
    }

    public final String getMachineLearningConsent() {
        return (String) dispatch(new Object[]{this}, 246207311, -246207283,
                System.identityHashCode(this));
    }

    public final String getProcessingEvents() {
        return (String) dispatch(new Object[]{this}, -1132331271, 1132331298,
                System.identityHashCode(this));
    }

    public final void setProcessingEvents(String s) {
        dispatch(new Object[]{this, s}, 1105762491, -1105762480, System.identityHashCode(this));
    }

    public final String getLayer() {
        return (String) dispatch(new Object[]{this}, -2132869356, 2132869382,
                System.identityHashCode(this));
    }

    public final String getDpValue() {
        return (String) dispatch(new Object[]{this}, 739039993, -739039991,
                System.identityHashCode(this));
    }

    public final void setRecordSession(String s) {
        dispatch(new Object[]{this, s}, -2061567153, 2061567161, System.identityHashCode(this));
    }

    public final String getParentState() {
        return (String) dispatch(new Object[]{this}, -1326017547, 1326017566,
                System.identityHashCode(this));
    }

    public final void setStackTrace(String s) {
        dispatch(new Object[]{this, s}, 508121577, -508121552, System.identityHashCode(this));
    }

    public final String getRecreateTask() {
        return (String) dispatch(new Object[]{this}, 130805707, -130805697,
                System.identityHashCode(this));
    }

    public final String getChildrenDrawingCache() {
        return (String) dispatch(new Object[]{this}, -1436621822, 1436621834,
                System.identityHashCode(this));
    }

    public final String getStackTrace() {
        return (String) dispatch(new Object[]{this}, 707784900, -707784877,
                System.identityHashCode(this));
    }

    public final void setObbDir(String s) {
        dispatch(new Object[]{this, s}, -1912771180, 1912771193, System.identityHashCode(this));
    }

    public final String getPreviewView() {
        return (String) dispatch(new Object[]{this}, 756387005, -756386996,
                System.identityHashCode(this));
    }

    public final String getAntifraudBus() {
        return (String) dispatch(new Object[]{this}, -103429085, 103429092,
                System.identityHashCode(this));
    }

    public final void setOutputValue(String s) {
        dispatch(new Object[]{this, s}, -21777805, 21777822, System.identityHashCode(this));
    }

    private void saveFaceInfos(List<FaceInfo> list) {
        dispatch(new Object[]{this, list}, -511627512, 511627517, System.identityHashCode(this));
    }

    // Decodes a string from the encoded byte table into os[0].
    private static void decodeByteString(short s, int i, int i1, Object[] os) {
        int i2 = 1 - i * 3;
        int i3 = i1 * 3 + 4;
        byte[] bs = encodedBytes;
        int i4 = s + 97;
        byte[] bs1 = new byte[i2];
        int i5;
        if (bs == null) {
            i4 = i2 + i3;
            i3++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i4;
            if (++i5 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4 += bs[i3];
            i3++;
        }
    }

    static void initDecodeTable() {
        encodedBytes = new byte[]{};
        encodedSeed = 232;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
