/*
 * Provides the fourth passport tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_passport_4. The static flag is recomputed
 * from counter, which this code never writes, so it is 103 or 3.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends Fragment {
    private static int counter;
    private static int flag = 1;

    public static TutorialPassport4Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        TutorialPassport4Fragment tutorialPassport4Fragment = new TutorialPassport4Fragment();
        flag = (counter + 103) % 128;
        if (flag % 2 == 0) {
        }
        return tutorialPassport4Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        flag = (counter + 3) % 128;
        if (flag % 2 == 0) {
        }
        // Returns the view unattached; the fragment manager adds it to container.
        return inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_4, container, false);
    }
}
