package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    private static int saveLayer;
    private static int MetadataSource;

    // Table names are decoded at runtime by decodePairs / decodeSegment.
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        int i = 2 % 2;
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        String[] tableNames = new String[15];
        int len0 = View.MeasureSpec.getSize(0) + 18;
        Object[] out0 = new Object[1];
        decodePairs("",
                len0, out0);
        tableNames[0] = ((String) out0[0]).intern();
        int start1 = View.resolveSizeAndState(0, 0, 0) + 32;
        int len1 = 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char key1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out1 = new Object[1];
        decodeSegment(start1, len1, key1, out1);
        tableNames[1] = ((String) out1[0]).intern();
        int len2 = ExpandableListView.getPackedPositionGroup(0L) + 11;
        Object[] out2 = new Object[1];
        decodePairs("", len2, out2);
        tableNames[2] = ((String) out2[0]).intern();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start3 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 46;
        int len3 = MotionEvent.axisFromString("") + 13;
        char key3 = (char) KeyEvent.normalizeMetaState(0);
        Object[] out3 = new Object[1];
        decodeSegment(start3, len3, key3, out3);
        tableNames[3] = ((String) out3[0]).intern();
        int len4 = TextUtils.getCapsMode("", 0, 0) + 12;
        Object[] out4 = new Object[1];
        decodePairs("", len4, out4);
        tableNames[4] = ((String) out4[0]).intern();
        int len5 = 7 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out5 = new Object[1];
        decodePairs("", len5, out5);
        tableNames[5] = ((String) out5[0]).intern();
        int len6 = android.os.Process.getGidForName("") + 15;
        Object[] out6 = new Object[1];
        decodePairs("", len6, out6);
        tableNames[6] = ((String) out6[0]).intern();
        int len7 = 10 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out7 = new Object[1];
        decodePairs("", len7, out7);
        tableNames[7] = ((String) out7[0]).intern();
        int len8 = 65 - AndroidCharacter.getMirror('0');
        Object[] out8 = new Object[1];
        decodePairs("",
                len8, out8);
        tableNames[8] = ((String) out8[0]).intern();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int len9 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13;
        Object[] out9 = new Object[1];
        decodePairs("", len9, out9);
        tableNames[9] = ((String) out9[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        int start10 = 59 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int len10 = 20 - View.resolveSizeAndState(0, 0, 0);
        char key10 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out10 = new Object[1];
        decodeSegment(start10, len10, key10, out10);
        tableNames[10] = ((String) out10[0]).intern();
        int len11 = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out11 = new Object[1];
        decodePairs("", len11, out11);
        tableNames[11] = ((String) out11[0]).intern();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int len12 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17;
        Object[] out12 = new Object[1];
        decodePairs("",
                len12, out12);
        tableNames[12] = ((String) out12[0]).intern();
        int len13 = 10 - TextUtils.indexOf("", "");
        Object[] out13 = new Object[1];
        decodePairs("", len13, out13);
        tableNames[13] = ((String) out13[0]).intern();
        int len14 = Color.green(0) + 17;
        Object[] out14 = new Object[1];
        decodePairs("",
                len14, out14);
        tableNames[14] = ((String) out14[0]).intern();
        InvalidationTracker tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames);
        int counter = MetadataSource + 63;
        saveLayer = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return tracker;
    }

    // SQL statements are decoded at runtime by decodePairs / decodeSegment.
    @Override
    public final void clearAllTables() {
        int i = 2 % 2;
        int counter = MetadataSource + 103;
        saveLayer = counter % 128;
        int parity = counter % 2;
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            int start0 = TextUtils.getOffsetAfter("", 0) + 78;
            int len0 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
            char key0 = (char) (59277 - View.MeasureSpec.getMode(0));
            Object[] out0 = new Object[1];
            decodeSegment(start0, len0, key0, out0);
            _db.execSQL(((String) out0[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int start1 = 111 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int len1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
            char key1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 23088);
            Object[] out1 = new Object[1];
            decodeSegment(start1, len1, key1, out1);
            _db.execSQL(((String) out1[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int start2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 138;
            float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int len2 = (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1) + 25;
            char key2 = (char) (59940 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] out2 = new Object[1];
            decodeSegment(start2, len2, key2, out2);
            _db.execSQL(((String) out2[0]).intern());
            float maxVolume = AudioTrack.getMaxVolume();
            int len3 = 27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] out3 = new Object[1];
            decodePairs("",
                    len3, out3);
            _db.execSQL(((String) out3[0]).intern());
            int len4 = 25 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out4 = new Object[1];
            decodePairs("",
                    len4, out4);
            _db.execSQL(((String) out4[0]).intern());
            int start5 = -16777053 - Color.rgb(0, 0, 0);
            int len5 = 20 - TextUtils.lastIndexOf("", '0');
            char key5 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out5 = new Object[1];
            decodeSegment(start5, len5, key5, out5);
            _db.execSQL(((String) out5[0]).intern());
            int len6 = ExpandableListView.getPackedPositionChild(0L) + 29;
            Object[] out6 = new Object[1];
            decodePairs("",
                    len6, out6);
            _db.execSQL(((String) out6[0]).intern());
            int start7 = 184 - View.MeasureSpec.getSize(0);
            int len7 = 24 - (ViewConfiguration.getTapTimeout() >> 16);
            char key7 = (char) Drawable.resolveOpacity(0, 0);
            Object[] out7 = new Object[1];
            decodeSegment(start7, len7, key7, out7);
            _db.execSQL(((String) out7[0]).intern());
            long threadTime = SystemClock.currentThreadTimeMillis();
            int len8 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30;
            Object[] out8 = new Object[1];
            decodePairs("",
                    len8, out8);
            _db.execSQL(((String) out8[0]).intern());
            int len9 = 26 - TextUtils.indexOf("", '0');
            Object[] out9 = new Object[1];
            decodePairs("",
                    len9, out9);
            _db.execSQL(((String) out9[0]).intern());
            float length = PointF.length(0.0F, 0.0F);
            int start10 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 208;
            int len10 = KeyEvent.normalizeMetaState(0) + 34;
            float keyFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key10 = (char) (keyFraction > 0.0F ? 1 : keyFraction == 0.0F ? 0 : -1);
            Object[] out10 = new Object[1];
            decodeSegment(start10, len10, key10, out10);
            _db.execSQL(((String) out10[0]).intern());
            int start11 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 242;
            int len11 = 24 - android.os.Process.getGidForName("");
            char key11 = (char) (Color.argb(0, 0, 0, 0) + 60574);
            Object[] out11 = new Object[1];
            decodeSegment(start11, len11, key11, out11);
            _db.execSQL(((String) out11[0]).intern());
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int len12 = 33 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            Object[] out12 = new Object[1];
            decodePairs("",
                    len12, out12);
            _db.execSQL(((String) out12[0]).intern());
            int len13 = TextUtils.indexOf("", '0', 0) + 25;
            Object[] out13 = new Object[1];
            decodePairs("",
                    len13, out13);
            _db.execSQL(((String) out13[0]).intern());
            int start14 = View.MeasureSpec.getSize(0) + 267;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int len14 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 30;
            char key14 = (char) (43419 - KeyEvent.keyCodeFromString(""));
            Object[] out14 = new Object[1];
            decodeSegment(start14, len14, key14, out14);
            _db.execSQL(((String) out14[0]).intern());
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            int queryLength = View.MeasureSpec.getMode(0) + 27;
            Object[] queryOut = new Object[1];
            decodePairs("",
                    queryLength, queryOut);
            _db.query(((String) queryOut[0]).intern()).close();
            if (!_db.inTransaction()) {
                int sqlLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
                Object[] sqlOut = new Object[1];
                decodePairs("", sqlLength, sqlOut);
                _db.execSQL(((String) sqlOut[0]).intern());
            }
            throw e;
        }
        super.endTransaction();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int queryLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 26;
        Object[] queryOut = new Object[1];
        decodePairs("",
                queryLength, queryOut);
        _db.query(((String) queryOut[0]).intern()).close();
        if (!_db.inTransaction()) {
            int sqlLength = 6 - TextUtils.getOffsetBefore("", 0);
            Object[] sqlOut = new Object[1];
            decodePairs("", sqlLength, sqlOut);
            _db.execSQL(((String) sqlOut[0]).intern());
            return;
        }
        int endCounter = MetadataSource + 7;
        saveLayer = endCounter % 128;
        int endParity = endCounter % 2;
    }
}
