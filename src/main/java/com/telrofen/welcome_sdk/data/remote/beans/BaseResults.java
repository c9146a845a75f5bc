package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** A result section's overall score and status, shown at the top of its results screen. */
public class BaseResults {
    private final Pair<String, ResultsStatus> overall;

    protected BaseResults(Pair<String, ResultsStatus> overall) {
        this.overall = overall;
    }

    public String getOverallScore() {
        return overall != null ? overall.first : null;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overall;
    }

    public boolean getOverallStatusIsPositive() {
        return overallStatus().isPositive();
    }

    public int getOverallStatusIconResId() {
        return overallStatus().getIconResId();
    }

    public int getOverallStatusColorResId() {
        return overallStatus().getColorResId();
    }

    // A section the server gave no status for is left to a manual check.
    ResultsStatus overallStatus() {
        return overall != null && overall.second != null ? overall.second : ResultsStatus.MANUAL;
    }

    // A field the server left out reads as null; a list it left out as empty.
    static Pair<String, ResultsStatus> parseResult(JSONObject json, String key) {
        JSONObject field = json.optJSONObject(key);
        return field != null ? JSONUtils.parseResult(field) : null;
    }

    static Map<String, Pair<String, ResultsStatus>> parseResults(JSONObject json, String key) {
        JSONArray fields = json.optJSONArray(key);
        return fields != null ? JSONUtils.parseResults(fields) : new LinkedHashMap<>();
    }
}
