/*
 * Provides the first front tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_1. The static counter and offset
 * fields are shared by every instance and updated on each call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront1Fragment extends Fragment {

    private static int counter = 1;
    private static int offset;

    /**
     * Returns a fresh fragment with no arguments bundle; offset becomes (counter + 65) % 128, e.g.
     * (1 + 65) % 128 = 66 on the first call.
     */
    public static TutorialFront1Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        TutorialFront1Fragment tutorialFront1Fragment = new TutorialFront1Fragment();
        offset = (counter + 65) % 128;
        if (offset % 2 == 0) {
        }
        return tutorialFront1Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        counter = (offset + 41) % 128;
        if (counter % 2 == 0) {
        }
        // Passing false uses container only for layout parameters; the fragment manager attaches
        // the returned view itself, and attaching here would give it a parent first.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, container, false);
        offset = (counter + 49) % 128;
        if (offset % 2 == 0) {
        }
        return inflate;
    }
}
