/*
 * Fills a face-match results screen from a results object and two image files given at creation.
 * The layout is inflated first and returned empty when there are no results. The overall block
 * (status icon, colour, score, match label, selfie and reference photo) is filled only when an
 * overall score and status exist. The reference photo load carries a listener that changes the
 * visibility of an unknown-card label once the image is ready. The already-in-database row is
 * filled last whenever results exist.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentFacialRecognitionBinding;

import java.io.File;

public class FacialRecognitionResultsFragment extends Fragment {
    /**
     * These three are set only by newInstance; if the fragment is built through the no-argument
     * constructor they stay null, and a null results makes onCreateView return the unfilled
     * layout.
     */
    private File faceImage;
    private File referenceImage;
    private FacialRecognitionResults results;
    private static int offset = 0;
    private static int sequence = 1;

    /**
     * The files and results are assigned straight to fields rather than put in an arguments
     * Bundle, so they are only set on an instance made here; that instance is retained when the
     * activity is recreated.
     */
    public static FacialRecognitionResultsFragment newInstance(File faceImage, File referenceImage, FacialRecognitionResults results) {
        int i = 2 % 2;
        FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        fragment.faceImage = faceImage;
        fragment.referenceImage = referenceImage;
        fragment.results = results;
        fragment.setRetainInstance(true);
        sequence = (offset + 53) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        int i = 2 % 2;
        sequence = (offset + 61) % 128;
        OnboardSdkResultsFragmentFacialRecognitionBinding binding;
        if (sequence % 2 == 0) {
            binding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);
            FacialRecognitionResults currentResults = results;
            int guard = 59 / 0;
            if (currentResults == null) {
                return binding.getRoot();
            }
        } else {
            binding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);
            // Without results there is nothing to bind, so the layout is shown with its default
            // content.
            if (results == null) {
                return binding.getRoot();
            }
        }
        // Both image loads and the whole overall block depend on this value; when it is null only
        // the existing-user row below gets filled.
        if (results.getOverallScoreAndResultStatus() != null) {
            sequence = (offset + 111) % 128;
            if (sequence % 2 == 0) {
            }
            binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            // The colour resource id is resolved to a colour int through the inflater's context,
            // since setTextColor takes a colour value, not an id.
            binding.tvOverallStatus.setTextColor(ContextCompat.getColor(inflater.getContext(), results.getOverallStatusColorResId()));
            binding.tvOverallStatus.setText(results.getOverallScore());
            // A positive overall status picks the match string; anything else picks the mismatch
            // string.
            binding.tvLabelMatchingResults.setText(results.getOverallStatusIsPositive() ? com.telrofen.welcome_sdk.R.string.onboard_sdk_facial_recognition_match : com.telrofen.welcome_sdk.R.string.onboard_sdk_facial_recognition_mismatch);
            // Memory and disk caches are both bypassed, so each view creation reads the file
            // again; the placeholder shows until the selfie is decoded.
            Glide.with(this).load(faceImage).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_placeholder_face).into(binding.ivSelfie);
            Glide.with(this).load(referenceImage).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).addListener(new RequestListener() {
                private static int listenerOffset = 0;
                private static int listenerSequence = 1;

                @Override // com.bumptech.glide.request.RequestListener
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    listenerSequence = (listenerOffset + 5) % 128;
                    if (listenerSequence % 2 == 0) {
                        onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        throw null;
                    }
                    return onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                }

                @Override // com.bumptech.glide.request.RequestListener
                public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                    listenerOffset = (listenerSequence + 51) % 128;
                    if (listenerOffset % 2 == 0) {
                    }
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // target.
                    return false;
                }

                // True tells Glide the listener has handled the resource and it is not set on
                // ivIdPhoto; false lets Glide set it.
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    boolean handled = false;
                    listenerSequence = (listenerOffset + 83) % 128;
                    if ((listenerSequence % 2 == 0 ? '3' : '/') != '3') {
                        // Visibility 4 is View.INVISIBLE: the label keeps its space but is not
                        // drawn.
                        binding.txtCardUnknown.setVisibility(4);
                    } else {
                        binding.txtCardUnknown.setVisibility(2);
                        handled = true;
                    }
                    listenerSequence = (listenerOffset + 75) % 128;
                    if (listenerSequence % 2 == 0) {
                        throw null;
                    }
                    return handled;
                }
            }).into(binding.ivIdPhoto);
            sequence = (offset + 61) % 128;
            if (sequence % 2 != 0) {
            }
        }
        // Being already in the database counts as a failed check: true gives the yes text with
        // FAIL, false gives the no text with OK.
        boolean existingUser = results.isExistingUser();
        int existingUserTextResId;
        if (existingUser) {
            offset = (sequence + 117) % 128;
            existingUserTextResId = com.telrofen.welcome_sdk.R.string.onboard_sdk_results_yes;
        } else {
            existingUserTextResId = com.telrofen.welcome_sdk.R.string.onboard_sdk_results_no;
        }
        String existingUserText = getString(existingUserTextResId);
        ResultsStatus status;
        if (!existingUser) {
            status = ResultsStatus.OK;
        } else {
            offset = (sequence + 47) % 128;
            status = ResultsStatus.FAIL;
        }
        // The row receives the answer text and its status together as one Pair.
        binding.pvUserAlreadyInDatabase.setValue(new Pair<>(existingUserText, status));
        return binding.getRoot();
    }
}
