package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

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
}
