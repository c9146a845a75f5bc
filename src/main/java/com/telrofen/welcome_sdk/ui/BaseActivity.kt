package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules

private const val CHAINED_EXTRA = "onboard_sdk_chained"

/**
 * Base of the SDK's screens: each names its screen and module, builds itself in [safeOnCreate]
 * and tears down in [safeOnDestroy], and shows the SDK's texts through Restring.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    abstract val screenName: ScreenName
    abstract val module: Modules
    val repo: com.telrofen.welcome_sdk.data.IncodeWelcomeRepository get() = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository()

    override val context: Context get() = this
    override val screenDensity: Float get() = resources.displayMetrics.density
    override val screenWidth: Int get() = resources.displayMetrics.widthPixels
    override val screenHeight: Int get() = resources.displayMetrics.heightPixels

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(RestringWrapContext.perform(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safeOnCreate(savedInstanceState)
    }

    open fun safeOnCreate(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        safeOnDestroy()
        super.onDestroy()
    }

    open fun safeOnDestroy() {
    }

    /** Asks whether to leave the module; [onExitConfirmed] runs when the user confirms. */
    fun handleExit(onExitConfirmed: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(R.string.onboard_sdk_exit_module_question)
            .setPositiveButton(android.R.string.ok, onExitConfirmed)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Starts the next screen of the module's chain of screens (the SDK's context extensions call it). */
    fun startActivityChained(intent: android.content.Intent) = startActivity(intent.putExtra(CHAINED_EXTRA, true))

    /** Whether an SDK screen started this one as the next of its chain (back then returns to that screen). */
    val isChained: Boolean get() = intent.getBooleanExtra(CHAINED_EXTRA, false)

    override fun closeScreen() {
        finish()
    }

    override fun showNoNetworkMessage() {
        showNoNetworkMessage(null)
    }

    /** A snackbar tells that there is no connection; its retry runs [retryAction]. */
    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        NoNetworkMessageAction()
        Snackbar.make(findViewById(android.R.id.content), R.string.onboard_sdk_no_internet_connection, Snackbar.LENGTH_LONG)
            .setAction(R.string.onboard_sdk_no_internet_retry) { (retryAction ?: NoNetworkRetryAction)() }
            .show()
    }
}
