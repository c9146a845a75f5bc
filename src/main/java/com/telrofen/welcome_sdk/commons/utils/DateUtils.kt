package com.telrofen.welcome_sdk.commons.utils

import java.text.DateFormat
import java.util.Date

object DateUtils {
    @JvmStatic
    fun formatDate(timestamp: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timestamp))

    @JvmStatic
    fun formatTime(timestamp: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp))
}
