// Stand-in for HBRecorder (com.hbisoft.hbrecorder), the screen-recording library that the SDK's
// screen recording uses; no registry that this build reaches serves it. Only the type is named by
// the SDK's code here.
package com.hbisoft.hbrecorder;

import android.content.Context;

public class HBRecorder {
    private final Context context;

    public HBRecorder(Context context) {
        this.context = context;
    }
}
