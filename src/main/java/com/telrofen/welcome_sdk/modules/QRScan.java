/*
 * Defines the QR_SCAN module: it carries a cancel flag, opens QRCodeScanTipsActivity when started,
 * and checks its place in the configured module list. start builds an explicit intent and adds
 * FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity. verifyConfiguration passes the
 * module list to two base-class ordering checks, one with INE_VALIDATION, and lets their
 * ModuleConfigurationException propagate.
 */
package com.telrofen.welcome_sdk.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity;

import java.util.List;

public class QRScan extends BaseModule {
    private static int flowCounter = 0;
    private static int flowStep = 1;
    /**
     * Set once by a constructor and only read back through isCancel(); the no-argument constructor
     * makes it true.
     */
    private boolean isCancel;
    public QRScan() {
        super(Modules.QR_SCAN);
        this.isCancel = true;
    }

    /**
     * Lets the caller choose the cancel flag instead of the default true.
     */
    public QRScan(boolean cancel) {
        super(Modules.QR_SCAN);
        this.isCancel = cancel;
    }

    public final boolean isCancel() {
        int event = 2 % 2;
        int i = flowCounter + 87;
        flowStep = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The flag is read unchanged; the counter updates around it do not affect the returned
        // value.
        boolean cancel = this.isCancel;
        int i3 = flowStep + 13;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return cancel;
        }
        return cancel;
    }

    @Override
    public void start(Context context) {
        // Explicit intent, so the tips screen opens within this app's own activities.
        Intent intent = new Intent(context, QRCodeScanTipsActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as the application context; without it the call throws, while an Activity
        // context keeps the launch in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override // com.telrofen.welcome_sdk.modules.BaseModule
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        int event = 2 % 2;
        int i = flowStep + 21;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            verifyAddAndProcessDataNotAfterApprove(modules);
            verifyNotAfter(modules, Modules.INE_VALIDATION);
            throw null;
        }
        // The checks run in this order, so a failure in the first stops the second from running.
        verifyAddAndProcessDataNotAfterApprove(modules);
        verifyNotAfter(modules, Modules.INE_VALIDATION);
    }
}
