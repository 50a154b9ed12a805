/*
 * Runs the app's activity. onCreate prepares the room layer before the superclass, sets the
 * composed content and, on a fresh start on API 33 or later, asks for the notification permission.
 * onStart reads the stored auto-connect flag each time the activity becomes visible. The view
 * model's current state provides the server address for update checks. Download progress, the
 * download job and the scan launcher are exposed as fields.
 */
package com.cytenex.workoutremote

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.download.MainActivityLookup
import app.download.RoomController
import app.download.RoomSetup
import app.download.UpdateChecker
import app.download.UpdateDialogContent
import app.model.ConnectionState
import app.ui.settings.SettingsViewModel
import app.ui.settings.savedSettings
import com.cytenex.workoutremote.data.UpdateInfo
import com.cytenex.workoutremote.ui.ScanResultCallback
import compose.ComposeActivityExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The launcher: sets up the room connection, the settings view model and the main screen. */
@Suppress("UNCHECKED_CAST")
class MainActivity : ComponentActivity() {
    /**
     * The three MainActivityLookup instances, told apart by their second argument, supply the
     * store, the factory and the creation extras. The model is created on first access and lives
     * as long as that store.
     */
    val viewModel: SettingsViewModel by ViewModelLazy(
        SettingsViewModel::class,
        MainActivityLookup(this, 1) as () -> ViewModelStore,
        MainActivityLookup(this, 0) as () -> ViewModelProvider.Factory,
        MainActivityLookup(this, 2) as () -> CreationExtras,
    )

    /** Download progress, 0..1; null when no download runs. */
    @JvmField
    val downloadProgress = MutableStateFlow<Float?>(null)

    @JvmField
    var downloadJob: Job? = null

    /** Starts QrScannerActivity (the scan button); its pairing joins the room. */
    @JvmField
    val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this))

    /** Asks for the notification permission once at the start (API 33 and later); a refusal leaves the app as it is. */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs on every creation of the activity, including recreation after rotation, and
        // always before the superclass restores any state.
        RoomSetup.ensureInitialized(this)
        super.onCreate(savedInstanceState)
        // The themed main screen (UpdateDialogContent's last case); the version goes to the about dialog
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        ComposeActivityExt.setContent(this, ComposableLambdaImpl(-1519460594, UpdateDialogContent(this, this, version, 2), true) as (Composer, Int) -> Unit)
        // savedInstanceState is null only on a fresh launch, so a recreated activity does not ask
        // again. Below API 33 this is not a runtime permission, and a permission already granted
        // is never requested.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /** On start and on each return to the foreground: resumes the saved session when auto-connect is on. */
    override fun onStart() {
        super.onStart()
        // The check is launched in the view model's scope, so it is not cancelled when the
        // activity stops, only when the view model is cleared. first() reads one value and then
        // stops collecting.
        viewModel.viewModelScope.launch {
            if (savedSettings(this@MainActivity).first().autoConnect) RoomController.reconnectIfNeeded()
        }
    }

    /** Asks the saved server for its update info off the main thread; the callback runs on the main thread. */
    fun fetchUpdateInfo(callback: (UpdateInfo?) -> Unit) {
        // The address is read once, when this is called. A later change to the state does not
        // affect a check already launched, and the cast throws if the state holds anything else.
        val serverUrl = (viewModel.state.value as ConnectionState).serverUrl
        viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateChecker.check(serverUrl, callback) }
    }

    companion object {
        @JvmStatic
        fun requestBatteryOptimizationExemption(activity: MainActivity) {
            // runCatching absorbs any exception from startActivity, such as when no activity
            // handles the request, so the call then does nothing.
            runCatching {
                activity.startActivity(
                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
                )
            }
        }
    }
}
