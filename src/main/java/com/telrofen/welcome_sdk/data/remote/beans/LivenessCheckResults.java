package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import org.json.JSONObject;

/** The liveness section of the session's results: the liveness score and the photo's quality. */
public class LivenessCheckResults extends BaseResults {
    private final Pair<String, ResultsStatus> livenessScore;
    private final Pair<String, ResultsStatus> photoQuality;

    private LivenessCheckResults(Pair<String, ResultsStatus> overall, Pair<String, ResultsStatus> livenessScore,
            Pair<String, ResultsStatus> photoQuality) {
        super(overall);
        this.livenessScore = livenessScore;
        this.photoQuality = photoQuality;
    }

    public Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }

    public static LivenessCheckResults parse(JSONObject json) {
        return new LivenessCheckResults(parseResult(json, "overall"), parseResult(json, "livenessScore"),
                parseResult(json, "photoQuality"));
    }
}
