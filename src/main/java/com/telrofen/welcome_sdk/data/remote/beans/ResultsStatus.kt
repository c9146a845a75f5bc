package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.R

/** The status the server gives each checked field of a result, with the icon and colour the results screens show it in. */
enum class ResultsStatus(val iconResId: Int, val colorResId: Int) {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_state_success),
    MANUAL(R.drawable.onboard_sdk_results_status_warn, R.color.onboard_sdk_results_manual),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_state_destructive);

    val isPositive: Boolean
        get() = this == OK
}
