/*
 * Provides the third passport tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_3. The static offset is recomputed
 * from guard, which this code never writes, so it takes the values 49, 53 and 67.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends Fragment {
    private static int guard;
    private static int offset = 1;

    public static TutorialPassport3Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        // Built with no arguments bundle.
        TutorialPassport3Fragment tutorialPassport3Fragment = new TutorialPassport3Fragment();
        offset = (guard + 49) % 128;
        if (offset % 2 == 0) {
        }
        return tutorialPassport3Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        offset = (guard + 53) % 128;
        if (offset % 2 == 0) {
        }
        // Uses container only for layout parameters; the fragment manager attaches the view.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_3, container, false);
        offset = (guard + 67) % 128;
        if (offset % 2 == 0) {
        }
        return inflate;
    }
}
