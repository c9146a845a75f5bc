/*
 * Supplies the age-assurance tutorial page as an AndroidX fragment: newInstance builds it and
 * onCreateView inflates its layout. Two static ints, shared by all instances, are rewritten on
 * each call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialAgeAssuranceFragment extends Fragment {
    private static int guard = 1;
    private static int hint;

    /**
     * Builds a fragment with no arguments bundle, so the page takes no input.
     */
    public static TutorialAgeAssuranceFragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        TutorialAgeAssuranceFragment tutorialAgeAssuranceFragment = new TutorialAgeAssuranceFragment();
        hint = (guard + 81) % 128;
        if (hint % 2 != 0) {
        }
        return tutorialAgeAssuranceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        guard = (hint + 93) % 128;
        // The third argument is guard % 2 == 0, but guard stays odd: hint is always even (0, or
        // odd guard + 81), and even + 93 is odd, e.g. (82 + 93) % 128 = 47; the view is returned
        // unattached for the fragment manager to add.
        return inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_age_assurance, container, guard % 2 == 0);
    }
}
