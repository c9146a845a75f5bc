/*
 * Provides the second front tutorial page as an AndroidX fragment: newInstance creates it and
 * onCreateView inflates onboard_sdk_fragment_tutorial_front_2. Both static fields are shared by
 * every instance; hint is recomputed from counter, which this code never writes.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends Fragment {
    private static int counter;
    private static int hint = 1;

    public static TutorialFront2Fragment newInstance() {
        if (!(2 % 2 == 0)) {
        }
        TutorialFront2Fragment tutorialFront2Fragment = new TutorialFront2Fragment();
        // Since counter keeps its initial 0, hint becomes (0 + 103) % 128 = 103 here.
        hint = (counter + 103) % 128;
        if (hint % 2 == 0) {
        }
        return tutorialFront2Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(2 % 2 == 0)) {
        }
        hint = (counter + 23) % 128;
        if (hint % 2 == 0) {
        }
        // The container supplies layout parameters only; false leaves attaching the view to the
        // fragment manager.
        View inflate = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_2, container, false);
        hint = (counter + 107) % 128;
        if (hint % 2 == 0) {
            int i = 16 / 0;
        }
        return inflate;
    }
}
