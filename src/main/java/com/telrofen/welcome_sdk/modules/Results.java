/*
 * Defines the SHOW_RESULTS module, which holds a fetch mode that the results screen reads back.
 * start hands this module to ResultsActivity.start, so the activity can call getMode.
 * verifyConfiguration checks the module list with verifyIfAfterEither for ID or QR_SCAN, then
 * verifyIfAfter for SELFIE, letting any ModuleConfigurationException escape.
 */
package com.telrofen.welcome_sdk.modules;

import android.content.Context;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;

import java.util.List;

public class Results extends BaseModule {
    private static int flowCounter = 0;
    private static int flowStep = 1;
    /**
     * Fetch mode for the results screen; ACCURATE unless a mode is passed to the constructor.
     */
    private IncodeWelcome.IDResultsFetchMode mode;
    public Results() {
        super(Modules.SHOW_RESULTS);
        this.mode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
    }

    /**
     * Stores the given mode as is; a null argument stays null and is not replaced by ACCURATE.
     */
    public Results(IncodeWelcome.IDResultsFetchMode mode) {
        super(Modules.SHOW_RESULTS);
        IncodeWelcome.IDResultsFetchMode defaultMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
        this.mode = mode;
    }

    @Override
    public void start(Context context) {
        // Passes this module rather than just the mode, so the activity reads the mode through
        // getMode.
        ResultsActivity.start(context, this);
    }

    @Override // com.telrofen.welcome_sdk.modules.BaseModule
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        int event = 2 % 2;
        int i = flowCounter + 5;
        flowStep = i % 128;
        int i2 = i % 2;
        // Ordering checks run in sequence: if the ID or QR_SCAN check throws, the SELFIE check is
        // never reached.
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(modules, Modules.SELFIE);
        int i3 = flowStep + 117;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the mode fixed at construction; nothing in the class changes it afterwards.
     */
    public final IncodeWelcome.IDResultsFetchMode getMode() {
        int event = 2 % 2;
        int i = flowCounter + 101;
        flowStep = i % 128;
        int i2 = i % 2;
        IncodeWelcome.IDResultsFetchMode fetchMode = this.mode;
        if (i2 == 0) {
            int i3 = 63 / 0;
            return fetchMode;
        }
        return fetchMode;
    }
}
