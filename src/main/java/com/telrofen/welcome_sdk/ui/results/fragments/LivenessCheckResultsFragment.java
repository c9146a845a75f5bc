/*
 * Shows liveness check results. newInstance stores the results in a retained instance.
 * onCreateView inflates the layout and, when results are present, sets the overall status icon,
 * the score colour and text, and the liveness score and photo quality values. A fragment created
 * without newInstance has null results and shows the layout unfilled.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentLivenessCheckBinding;

public class LivenessCheckResultsFragment extends Fragment {
    /**
     * Counters shared by every instance and advanced by both methods; each stored value stays in 0
     * to 127 because it is taken modulo 128.
     */
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Set only by newInstance and read when the view is created.
     */
    private LivenessCheckResults results;

    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults results) {
        int i = 2 % 2;
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();
        fragment.results = results;
        // The results can't go in a Bundle: the instance, with its fields, is kept when the activity is recreated.
        fragment.setRetainInstance(true);
        int next = flowState + 29;
        flowSeed = next % 128;
        int parity = next % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        int i = 2 % 2;
        int next = flowSeed + 41;
        flowState = next % 128;
        if (next % 2 != 0) {
            OnboardSdkResultsFragmentLivenessCheckBinding.inflate(inflater, parent);
            throw null;
        }
        OnboardSdkResultsFragmentLivenessCheckBinding binding = OnboardSdkResultsFragmentLivenessCheckBinding.inflate(inflater, parent);

        if (results != null) {
            int step = flowSeed + 89;
            flowState = step % 128;
            int stepParity = step % 2;
            binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            // The status colour is a resource id, turned into a colour int through the inflater's
            // context.
            binding.tvOverallStatus.setTextColor(ContextCompat.getColor(inflater.getContext(), results.getOverallStatusColorResId()));
            binding.tvOverallStatus.setText(results.getOverallScore());
            binding.pvLivenessScore.setValue(results.getLivenessScore());
            binding.pvPhotoQuality.setValue(results.getPhotoQuality());
        }

        NestedScrollView view = binding.getRoot();
        int done = flowState + 101;
        flowSeed = done % 128;
        int doneParity = done % 2;
        return view;
    }
}
