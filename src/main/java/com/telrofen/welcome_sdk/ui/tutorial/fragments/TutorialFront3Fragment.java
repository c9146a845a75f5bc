/*
 * Provides the third front tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_3. The static guard is recomputed from
 * offset, which this code never writes, so guard is 9 after newInstance and 69 after onCreateView.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends Fragment {
    private static int guard = 1;
    private static int offset;

    public static TutorialFront3Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        TutorialFront3Fragment tutorialFront3Fragment = new TutorialFront3Fragment();
        guard = (offset + 9) % 128;
        if (guard % 2 == 0) {
        }
        return tutorialFront3Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        guard = (offset + 69) % 128;
        if (guard % 2 == 0) {
        }
        // Inflates against container without attaching, since the fragment manager adds the
        // returned view.
        return inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, container, false);
    }
}
