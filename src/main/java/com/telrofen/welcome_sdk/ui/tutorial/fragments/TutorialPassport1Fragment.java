/*
 * Provides the first passport tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_1. The static counter and guard
 * fields are shared by all instances and each is recomputed from the other.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends Fragment {

    private static int counter = 1;
    private static int guard;

    public static TutorialPassport1Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        TutorialPassport1Fragment tutorialPassport1Fragment = new TutorialPassport1Fragment();
        // With guard still 0 this gives (0 + 119) % 128 = 119.
        counter = (guard + 119) % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return tutorialPassport1Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        guard = (counter + 123) % 128;
        if (guard % 2 == 0) {
        }
        // The container gives layout parameters only; false leaves attaching to the fragment
        // manager.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, container, false);
        counter = (guard + 5) % 128;
        if (counter % 2 == 0) {
            int i = 21 / 0;
        }
        return inflate;
    }
}
