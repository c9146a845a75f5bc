/*
 * Provides the second passport tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_2. The static offset is recomputed
 * from counter, which this code never writes, so it takes the values 63, 115 and 109.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends Fragment {

    private static int counter;
    private static int offset = 1;

    public static TutorialPassport2Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        // Built with no arguments bundle, so the page needs no input.
        TutorialPassport2Fragment tutorialPassport2Fragment = new TutorialPassport2Fragment();
        offset = (counter + 63) % 128;
        if (offset % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tutorialPassport2Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        offset = (counter + 115) % 128;
        if (offset % 2 == 0) {
        }
        // Inflated against container without attaching; the fragment manager adds the returned
        // view.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, container, false);
        offset = (counter + 109) % 128;
        if (offset % 2 == 0) {
        }
        return inflate;
    }
}
