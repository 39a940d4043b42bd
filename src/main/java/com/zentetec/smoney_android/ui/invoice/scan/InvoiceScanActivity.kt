/*
 * Runs a camera screen that reads QR codes with ML Kit, passes each frame's decoded barcodes to
 * InvoiceScanViewModel, and reacts to the invoice results the view model emits. onCreate checks
 * the camera permission first. It either starts the camera at once or asks for the permission, and
 * onRequestPermissionsResult later starts the camera or, after a final denial, offers the settings
 * page and closes the screen. bindState collects the flow from produceInvoiceInfo, whose onStart
 * callback vibrates and tints the scan frames; each result shows a toast and resets the frames and
 * hint. A LiveData of UUIDs opens a one-button dialog, and the flashlight button toggles the torch
 * once the controller exists.
 */
package com.zentetec.smoney_android.ui.invoice.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.TorchState
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityInvoiceScanBinding
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourceController.setMutateColorFilter
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog
import com.zentetec.smoney_android.ui.invoice.logInvoiceSuccessScanned
import com.zentetec.smoney_android.utils.DeviceUtil
import com.zentetec.smoney_android.utils.Utils
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceScanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInvoiceScanBinding

    /**
     * Assigned only in startCamera(), so only once camera permission is granted. Until then, a
     * flashlight tap is ignored.
     */
    private lateinit var cameraController: LifecycleCameraController
    /**
     * Created in startCamera with QR as its only format, and used again as the key that reads this
     * scanner's output from MlKitAnalyzer.Result.
     */
    private lateinit var barcodeScanner: BarcodeScanner
    /**
     * Request code 1 is sent with every camera permission request; onRequestPermissionsResult
     * ignores callbacks that carry any other code.
     */
    private val cameraPermissionRequestCode = 0x01

    /**
     * Both delegates resolve lazily through Koin on first access, with the view model scoped to
     * this activity.
     */
    private val viewModel: InvoiceScanViewModel by viewModel()
    private val analyticsHelper: AnalyticsHelper by inject()

    /**
     * Fixed to GOOGLE_VISION, so the when in setFlashlight always takes its only branch.
     */
    private val scanTool: ScanTool = ScanTool.GOOGLE_VISION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because startCamera attaches the controller to
        // binding.cameraSourcePreview, which needs the inflated binding.
        checkCameraPermission()
        initView()

        // onStart tints both scan-area frames with theme colour 1 and shows the loading
        // text. Every branch in bindState sets the frames back to white and restores the save
        // hint.
        val scanResultFlow =
            viewModel.produceInvoiceInfo(
                appVersion = DeviceUtil.getVersion(this),
                adId = viewModel.prefsFlow.value.androidAdvertisingId,
                onStart = {
                    vibrate()
                    binding.scanAreaLeft.setMutateColorFilter(
                        ThemeHelper.getColor(this, 1)
                    )
                    binding.scanAreaRight.setMutateColorFilter(
                        ThemeHelper.getColor(this, 1)
                    )
                    binding.saveHintText.text =
                        getString(R.string.invoice_scan_loading)
                }
            )
        // The advertising ID passed above is read once from prefsFlow's current value, so
        // produceInvoiceInfo receives the value held when the activity was created.
        bindState(
            scanResultFlow = scanResultFlow,
            emptyInvoiceDetailState = viewModel.getEmptyInvoiceDetail()
        )

    }

    private fun bindState(
        scanResultFlow: Flow<InvoiceScanResult>,
        emptyInvoiceDetailState: LiveData<UUID>
    ) {
        // The collection lasts until lifecycleScope cancels it when the activity is destroyed.
        // Success and ParseError are compared with ==, while UpdateSuccess and SaveError are
        // matched by type; any other result throws NoWhenBranchMatchedException inside this
        // coroutine.
        lifecycleScope.launch {
            scanResultFlow.collect { result ->
                if (result == InvoiceScanResult.Success) {
                    // Success and UpdateSuccess log the same analytics event; only the toast
                    // differs, telling the user the invoice already exists.
                    analyticsHelper.logInvoiceSuccessScanned()
                    Utils.showNormalToast(
                        this@InvoiceScanActivity,
                        getString(R.string.invoice_scan_add_success)
                    )
                    // Removes the theme colour 1 tint set in onStart so the frames look idle
                    // again.
                    binding.scanAreaLeft.setMutateColorFilter(
                        ContextCompat.getColor(this@InvoiceScanActivity, android.R.color.white)
                    )
                    binding.scanAreaRight.setMutateColorFilter(
                        ContextCompat.getColor(this@InvoiceScanActivity, android.R.color.white)
                    )
                    binding.saveHintText.text =
                        getString(R.string.invoice_scan_save_hint)
                } else if (result is InvoiceScanResult.UpdateSuccess) {
                    analyticsHelper.logInvoiceSuccessScanned()
                    Utils.showNormalToast(
                        this@InvoiceScanActivity,
                        getString(R.string.invoice_scan_already_exist)
                    )
                    binding.scanAreaLeft.setMutateColorFilter(
                        ContextCompat.getColor(this@InvoiceScanActivity, android.R.color.white)
                    )
                    binding.scanAreaRight.setMutateColorFilter(
                        ContextCompat.getColor(this@InvoiceScanActivity, android.R.color.white)
                    )
                    binding.saveHintText.text =
                        getString(R.string.invoice_scan_save_hint)
                } else if (result is InvoiceScanResult.SaveError || result == InvoiceScanResult.ParseError) {
                    // SaveError and ParseError share one generic error toast, and no analytics
                    // event is logged for them.
                    Utils.showNormalToast(
                        this@InvoiceScanActivity,
                        getString(R.string.invoice_scan_error)
                    )
                    binding.scanAreaLeft.setMutateColorFilter(
                        ContextCompat.getColor(this@InvoiceScanActivity, android.R.color.white)
                    )
                    binding.scanAreaRight.setMutateColorFilter(
                        ContextCompat.getColor(this@InvoiceScanActivity, android.R.color.white)
                    )
                    binding.saveHintText.text =
                        getString(R.string.invoice_scan_save_hint)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        lifecycleScope.launch {
            // observe needs no coroutine: it registers an observer tied to this activity's
            // lifecycle, so a UUID is delivered only while the activity is at least started, and
            // each delivered value opens a new dialog.
            emptyInvoiceDetailState.observe(this@InvoiceScanActivity) {
                showEmptyDetailDialog(it)
            }
        }
    }

    /**
     * Both the confirm button and a dismiss request simply close the dialog; the tag names it in
     * the fragment manager.
     */
    private fun showEmptyDetailDialog(id: UUID) {
        SMoneyOneOptionDialog.getInstance(
            getString(R.string.invoice_scan_empty_detail_dialog_title),
            getString(R.string.invoice_scan_empty_detail_dialog_content),
            getString(R.string.invoice_confirm), onPositiveButtonClick = {
                it.dismiss()
            }, onDismissRequest = {
                it.dismiss()
            }
        ).show(supportFragmentManager, "SMoneyOneOptionDialog")
    }

    /**
     * When the permission is missing, the answer arrives in onRequestPermissionsResult, which
     * decides whether startCamera runs.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted
            startCamera()
        } else {
            // Permission is not granted, request it
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        }
    }

    private fun initView() {
        binding.topBarView.initDefaultBar(
            fragmentActivity = this,
            titleString = getString(R.string.invoice_scan_top_bar_title)
        )
        binding.flashlightIcon.setOnClickListener { setFlashlight() }
    }

    private fun setFlashlight() {
        when (scanTool) {
            ScanTool.GOOGLE_VISION -> {
                if (!::cameraController.isInitialized) return
                // cameraInfo is null until the controller has bound a camera, and in that case a
                // tap does nothing.
                cameraController.cameraInfo?.apply {
                    if (hasFlashUnit()) {
                        // Toggles based on the torch's current LiveData value; a null value
                        // matches neither branch and nothing changes. When the torch turns on, the
                        // label switches to invoice_scan_flashlight_off, and it goes back to
                        // invoice_scan_flashlight when the torch turns off.
                        when (torchState.value) {
                            TorchState.OFF -> {
                                cameraController.cameraControl?.enableTorch(true)
                                binding.flashlightText.text =
                                    getString(R.string.invoice_scan_flashlight_off)
                            }
                            TorchState.ON -> {
                                cameraController.cameraControl?.enableTorch(false)
                                binding.flashlightText.text =
                                    getString(R.string.invoice_scan_flashlight)
                            }
                        }
                    } else {
                        Utils.showNormalToast(
                            this@InvoiceScanActivity,
                            getString(R.string.invoice_scan_no_flashlight_hint)
                        )
                    }
                }
            }
        }
    }

    private fun startCamera() {
        // Built with baseContext; the lifecycle the camera follows comes from bindToLifecycle
        // below, not from this context.
        cameraController = LifecycleCameraController(baseContext)
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE
            )
            .build()
        barcodeScanner = BarcodeScanning.getClient(options)
        // The analyzer and its result callback both run on the main executor, so analyzeResult is
        // called on the UI thread. View-referenced coordinates map barcode bounds into the preview
        // view's coordinate space.
        cameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(this),
            MlKitAnalyzer(
                listOf(barcodeScanner),
                CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
                ContextCompat.getMainExecutor(this)
            ) { result: MlKitAnalyzer.Result ->
                val barcodeResults = result.getValue(barcodeScanner)
                // getValue gives this scanner's barcode list for the frame and may be null when
                // detection failed; either way it goes straight to the view model.
                viewModel.analyzeResult(barcodeResults)
            }
        )
        // The camera opens when the activity starts and closes when it stops, following this
        // activity's lifecycle.
        cameraController.bindToLifecycle(this)
        binding.cameraSourcePreview.controller = cameraController
    }

    /**
     * The default 150 ms pulse is used by the onStart callback given to produceInvoiceInfo.
     */
    private fun vibrate(milliseconds: Long = 150L) {
        // Get instance of Vibrator from current Context
        val vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // API 31 and above obtain the vibrator through VibratorManager; older versions
                // fall back to the deprecated VIBRATOR_SERVICE.
                val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                getSystemService(VIBRATOR_SERVICE) as Vibrator
            }
        // One-shot vibration with the default amplitude
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and above use a one-shot effect at default amplitude; lower versions use the
            // duration-only call.
            val vibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The loop runs once per requested permission, which here is only CAMERA. An empty
        // grantResults, as after an interrupted request, does nothing and leaves the screen
        // without a camera.
        if (requestCode == cameraPermissionRequestCode) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // True after a plain denial, so the request is repeated at once. False when
                    // the user has chosen not to be asked again, and then only the system settings
                    // can grant the permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        // Request permission again.
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
                    } else {
                        DialogHelper.showTwoOptionDialog(
                            this@InvoiceScanActivity,
                            getString(R.string.invoice_scan_permission_request_dialog_title),
                            getString(R.string.invoice_scan_permission_request_dialog_content),
                            getString(R.string.invoice_scan_permission_request_dialog_cancel),
                            getString(R.string.invoice_scan_permission_request_dialog_ok),
                            callback = object : DialogHelper.CustomDialogInterface {
                                override fun onCallback(isOK: Boolean) {
                                    // Both answers close this screen; OK first opens this app's
                                    // details page in system settings so the user can grant the
                                    // camera there.
                                    if (isOK) {
                                        // open settings
                                        Intent().apply {
                                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                            data = Uri.fromParts("package", this@InvoiceScanActivity.packageName, null)
                                            startActivity(this)
                                        }
                                        finish()
                                    } else {
                                        finish()
                                    }
                                }
                            }
                        )
                    }
                } else {
                    // Granted, so the camera starts now because checkCameraPermission skipped it.
                    startCamera()
                }
            }
        }
    }
}
