// Stand-in for dev.b3nedikt.viewpump.WrapContext, which the served viewpump (4.0.7) does not hold:
// something that wraps an Activity's base context (the SDK wraps it with Restring).
package dev.b3nedikt.viewpump

import android.content.Context

interface WrapContext {
    fun perform(context: Context): Context
}
