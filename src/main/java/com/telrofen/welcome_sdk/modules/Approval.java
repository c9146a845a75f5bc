package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Approval extends BaseModule {

    /**
     * All three flags stay false when the no-argument constructor is used.
     */
    private boolean forceApproval;
    private boolean faceMatchExcluded;
    private boolean skipVerification;

    /**
     * User Approval module.
     */
    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    public Approval(boolean forceApproval, boolean faceMatchExcluded, boolean skipVerification) {
        super(Modules.USER_APPROVAL);
        this.forceApproval = forceApproval;
        this.faceMatchExcluded = faceMatchExcluded;
        this.skipVerification = skipVerification;
    }

    public final boolean isForceApproval() {
        return forceApproval;
    }

    public final boolean isFaceMatchExcluded() {
        return faceMatchExcluded;
    }

    public final boolean isSkipVerification() {
        return skipVerification;
    }

    @Override
    public void start(android.content.Context context) {
        com.telrofen.welcome_sdk.ui.approve.ApproveActivity.start(context);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {

        /*
         ********* MODULE CONFIGURATION **********

         User Approval must be configured after the selfie module.

         - ID and QR_SCAN: after FACE_MATCH or INE_VALIDATION,
           or after INE_VALIDATION if face match is excluded.
         - ID only: after FACE_MATCH unless face match is excluded.
         - QR_SCAN only: after INE_VALIDATION.
         - Neither: after ID or QR_SCAN.

         If face match is excluded, FACE_MATCH must not be in the flow.
         */

        boolean hasQr = modules.contains(Modules.QR_SCAN);
        boolean hasId = modules.contains(Modules.ID);
        // The combined case is tested first, since hasId alone would also match it.
        boolean idAndQr = hasQr && hasId;

        // The SELFIE check applies to every configuration, before the ID and QR branches.
        verifyIfAfter(modules, Modules.SELFIE);

        if (idAndQr) {
            if (!faceMatchExcluded) {
                verifyIfAfterEither(modules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            } else {
                verifyIfAfter(modules, Modules.INE_VALIDATION);
            }
        } else if (hasId) { // ID only
            // With face match excluded, an ID-only flow gets no further ordering check here.
            if (!faceMatchExcluded) {
                verifyIfAfter(modules, Modules.FACE_MATCH);
            }
        } else if (!hasQr) { // nothing
            verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        } else { // QR only
            verifyIfAfter(modules, Modules.INE_VALIDATION);
        }

        // Runs after the ordering checks, whichever branch above was taken.
        if (faceMatchExcluded) {
            verifyNotTogether(modules, Modules.FACE_MATCH);
        }
    }
}
