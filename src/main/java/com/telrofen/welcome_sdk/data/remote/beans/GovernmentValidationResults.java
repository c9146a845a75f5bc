package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * The government-validation section of the session's results: the validation's status (its code in
 * status.second.first), the face match against the government photo and the checked OCR fields.
 */
public class GovernmentValidationResults extends BaseResults {
    private final Pair<String, Pair<String, ResultsStatus>> status;
    private final Pair<String, ResultsStatus> recognitionConfidence;
    private final Map<String, Pair<String, ResultsStatus>> ocrValidationMap;

    private GovernmentValidationResults(Pair<String, ResultsStatus> overall,
            Pair<String, Pair<String, ResultsStatus>> status, Pair<String, ResultsStatus> recognitionConfidence,
            Map<String, Pair<String, ResultsStatus>> ocrValidationMap) {
        super(overall);
        this.status = status;
        this.recognitionConfidence = recognitionConfidence;
        this.ocrValidationMap = ocrValidationMap;
    }

    public Pair<String, Pair<String, ResultsStatus>> getStatus() {
        return status;
    }

    public Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public Map<String, Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidationMap;
    }

    public static GovernmentValidationResults parse(JSONObject json) {
        JSONObject statusJson = json.optJSONObject("status");
        return new GovernmentValidationResults(parseResult(json, "overall"),
                statusJson != null ? JSONUtils.parseNested(statusJson) : null,
                parseResult(json, "recognitionConfidence"),
                parseResults(json, "ocrValidation"));
    }
}
