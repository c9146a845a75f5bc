/*
 * Prompts for a Play in-app review once at each of four ages of the install, counted from a
 * first-open date kept in UserPreferences. checkIfAppRate saves that date on its first run; on
 * later runs, for each threshold passed whose flag is unset, it sets the flag and calls
 * lunchRateApp, which requests and launches the review flow.
 */
package com.galridex.common

import androidx.appcompat.app.AppCompatActivity
import com.galridex.preference.UserPreferences
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun checkIfAppRate(activity: AppCompatActivity) {
    // Any exception, such as an unparsable stored date, is swallowed and no prompt is shown.
    try {
        val date = UserPreferences.getString(activity, "FirstOpenDate")
        // An empty stored value counts as the first run: today's date is saved and nothing is
        // prompted.
        if (date.isEmpty()) {
            val date = LocalDate.now()
            UserPreferences.setString(activity, "FirstOpenDate", date.toString())
        } else {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val firstTime = LocalDate.parse(date, formatter)
            val twoWeeks = firstTime.plusWeeks(2)
            val sixWeeks = firstTime.plusWeeks(6)
            val sixMoths = firstTime.plusMonths(6)
            val eightMoths = firstTime.plusMonths(8)

            // isBefore is strict: with a first open on day D, this fires on the first call from
            // day D+15. Each threshold is checked separately, so a first call after seven months
            // sets three flags and launches the flow three times.
            if(twoWeeks.isBefore(LocalDate.now()))
                if(!UserPreferences.getBoolean(activity, "2WeeksAppRate")){
                    UserPreferences.setBoolean(activity, "2WeeksAppRate", true)
                    lunchRateApp(activity)
                }
            if(sixWeeks.isBefore(LocalDate.now()))
                if(!UserPreferences.getBoolean(activity, "6WeeksAppRate")) {
                    UserPreferences.setBoolean(activity, "6WeeksAppRate", true)
                    lunchRateApp(activity)
                }
            if(sixMoths.isBefore(LocalDate.now()))
                if(!UserPreferences.getBoolean(activity, "6MonthsAppRate")) {
                    UserPreferences.setBoolean(activity, "6MonthsAppRate", true)
                    lunchRateApp(activity)
                }
            if(eightMoths.isBefore(LocalDate.now()))
                if(!UserPreferences.getBoolean(activity, "8MonthsAppRate")) {
                    UserPreferences.setBoolean(activity, "8MonthsAppRate", true)
                    lunchRateApp(activity)
            }
        }
    }catch (e: Exception){}
}

fun lunchRateApp(activity: AppCompatActivity){
    val manager = ReviewManagerFactory.create(activity)
    manager.requestReviewFlow()
        .addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = request.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished.
                }
            }
        }
}
