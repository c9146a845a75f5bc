package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

/**
 * The capture screen of an ID's front and back or a passport: besides the base screen's overlays it
 * tells the user how the capture and its check go; the presenter sends the ID's results.
 */
public class ValidationActivity extends BaseValidationActivity {

    @Override
    public ScreenName getScreenName() {
        ValidationPhase phase = mBaseValidationPresenter == null ? null : mBaseValidationPresenter.getValidationPhase();
        return phase == ValidationPhase.SCAN_ID_BACK ? ScreenName.BACK_ID_CAMERA_CAPTURE : ScreenName.FRONT_ID_CAMERA_CAPTURE;
    }

    @Override
    public Modules getModule() {
        return Modules.ID;
    }

    @Override
    public void onValidationStateChanged(ValidationState validationState) {
        super.onValidationStateChanged(validationState);
        int message = feedbackFor(validationState);
        if (message != 0) {
            mIdScanTitle.setText(message);
        }
    }

    /** The text for [state], grouped by the switch map of this screen's states (0: no change). */
    private static int feedbackFor(ValidationState state) {
        int group = ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[state.ordinal()];
        switch (group) {
            case 1: case 3: case 4:
                return R.string.onboard_sdk_id_scan_title;
            case 5:
                return R.string.onboard_sdk_validation_too_dark;
            case 6:
                return R.string.onboard_sdk_id_capture_error_blur;
            case 7:
                return R.string.onboard_sdk_id_capture_error_glare;
            case 8: case 9: case 10:
                return R.string.onboard_sdk_selfie_hold_still;
            case 11: case 12: case 13: case 14:
                return R.string.onboard_sdk_processing;
            case 15:
                return R.string.onboard_sdk_validation_front_id_scan_success;
            case 32:
                return R.string.onboard_sdk_validation_back_id_scan_success;
            case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 45:
                return R.string.onboard_sdk_validation_front_id_scan_failure;
            case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 33: case 46:
                return R.string.onboard_sdk_validation_back_id_scan_failure;
            case 37: case 38: case 39: case 40: case 41: case 42: case 43:
                return R.string.onboard_sdk_validation_passport_scan_failure;
            case 44:
                return R.string.onboard_sdk_id_capture_error_unacceptable;
            default:
                return 0;
        }
    }

    /** Leaving the screen cancels the side being scanned. */
    @Override
    public void onBackPressed() {
        IdScanResult result = new IdScanResult();
        result.resultCode = ResultCode.USER_CANCELLED;
        result.idCategory = mBaseValidationPresenter.getIdCategory();
        result.chosenIdType = mBaseValidationPresenter.getIdType();
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        mBaseValidationPresenter.publishResult(mBaseValidationPresenter.getValidationPhase() == ValidationPhase.SCAN_ID_BACK
                ? welcome.getBackIdScanBus() : welcome.getFrontIdScanBus(), result);
    }
}
