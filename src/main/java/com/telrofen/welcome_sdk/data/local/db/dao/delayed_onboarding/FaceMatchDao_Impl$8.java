/*
 * Builds a load-time table from each FaceMatch.MatchType ordinal to a case number: ID_SELFIE gives
 * 1, NFC_SELFIE gives 2 and NFC_3_WAY gives 3. The array is sized by values().length, so any other
 * constant keeps 0. A NoSuchFieldError for a listed constant is caught, so the remaining entries
 * are still set.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.modules.FaceMatch;

// Switch map from FaceMatch.MatchType constants to case indices.
class FaceMatchDao_Impl$8 {
    private static int counterA = 1;
    /**
     * Created in the field initializer, which runs before the static block below, so the array
     * exists when the block writes into it.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType = new int[FaceMatch.MatchType.values().length];
    private static int counterB;

    static {
        idSelfie: {
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.ID_SELFIE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break idSelfie;
            }
            int i = counterA + 21;
            counterB = i % 128;
            if (i % 2 != 0) {
                int i1 = 2 % 3;
            } else {
                int i1 = 2 % 2;
            }
        }
        nfcSelfie: {
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_SELFIE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break nfcSelfie;
            }
            int i = 2 % 2;
        }
        nfc3Way: {
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_3_WAY.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break nfc3Way;
            }
            int i = counterA + 91;
            counterB = i % 128;
            int i1 = i % 2;
        }
    }
}
