package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import java.util.Map;

import org.json.JSONObject;

/** The ID section of the session's results: the photo's security and quality checks and the ID's own checks. */
public class IdVerificationResults extends BaseResults {
    private final Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap;
    private final Map<String, Pair<String, ResultsStatus>> idSpecificMap;

    private IdVerificationResults(Pair<String, ResultsStatus> overall,
            Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap,
            Map<String, Pair<String, ResultsStatus>> idSpecificMap) {
        super(overall);
        this.photoSecurityAndQualityMap = photoSecurityAndQualityMap;
        this.idSpecificMap = idSpecificMap;
    }

    public boolean isManualCheckNeeded() {
        return overallStatus() == ResultsStatus.MANUAL;
    }

    public Map<String, Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQualityMap;
    }

    public Map<String, Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecificMap;
    }

    public static IdVerificationResults parse(JSONObject json) {
        return new IdVerificationResults(parseResult(json, "overall"),
                parseResults(json, "photoSecurityAndQuality"), parseResults(json, "idSpecific"));
    }
}
