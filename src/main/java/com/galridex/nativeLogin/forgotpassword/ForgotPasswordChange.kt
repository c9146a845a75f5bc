package com.galridex.nativeLogin.forgotpassword

import android.os.CountDownTimer
import android.widget.TextView

/**
 * These are file-level, so their values outlive any one fragment instance within the process.
 */
var tempTextViews: ArrayList<TextView> = arrayListOf()

var Name: ArrayList<String> = arrayListOf()
var Regex: ArrayList<String> = arrayListOf()
var PasswordConstraints = false
private const val REQUEST_ID = "REQUEST_ID"
private const val USERNAME = "USERNAME"
lateinit var countdown_timer: CountDownTimer
var getAnotherPin = false
