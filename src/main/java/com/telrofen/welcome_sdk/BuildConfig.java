package com.telrofen.welcome_sdk;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class BuildConfig {
    private static int[] flowTable;
    // Counters that only drive opaque branching.
    private static int flowCounter;
    private static int flowSeed;

    static {
        flowSeed = 1;
        initFlowTable();
        KeyEvent.keyCodeFromString("");
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.indexOf("", '0');
        int step = flowCounter + 27;
        flowSeed = step % 128;
        int stepParity = step % 2;
    }

    static void initFlowTable() {
        flowTable = new int[]{};
    }
}
