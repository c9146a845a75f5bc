/*
 * Provides the fourth front tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_4. The static counter and hint fields
 * are shared by all instances and feed each other on every call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends Fragment {
    private static int counter = 1;
    private static int hint;

    public static TutorialFront4Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        TutorialFront4Fragment tutorialFront4Fragment = new TutorialFront4Fragment();
        counter = (hint + 115) % 128;
        if (counter % 2 != 0) {
        }
        return tutorialFront4Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        // hint stays even because counter is always odd (1, or even hint + 115), and odd + 81 is
        // even, e.g. (1 + 81) % 128 = 82.
        hint = (counter + 81) % 128;
        boolean attachToRoot;
        if (hint % 2 != 0) {
            attachToRoot = true;
        } else {
            attachToRoot = false;
        }
        // With hint even, attachToRoot is false, so the view is returned unattached for the
        // fragment manager to add.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, container, attachToRoot);
        hint = (counter + 63) % 128;
        if (hint % 2 != 0) {
        }
        return inflate;
    }
}
