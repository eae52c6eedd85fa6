/*
 * Shows a dialog-style screen for one Attach and, once the user confirms, starts its download in
 * DownloadService. showActivity puts the Attach under the "item" extra. onCreate reads it back,
 * shows its name and requests a native ad. The done button runs checkPermissionAndDownload. This
 * calls download directly if write-storage permission is already held, or after permissionLauncher
 * reports a grant. download passes the same Attach to the service and closes the screen.
 */
package com.dalnevio.mod.mods.world

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.ads.nativetemplates.Partner
import com.google.android.gms.ads.nativead.NativeAd
import com.dalnevio.mod.mods.world.databinding.ActivityDialogBinding
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.service.DownloadService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogDownloadActivity : AppCompatActivity() {
    companion object {
        /**
         * The Attach travels under the "item" key. onCreate and download both read it back with
         * getSerializableExtra under that key, so the key and the Serializable form must stay in
         * step.
         */
        fun showActivity(context: Context, mod: Attach) {
            val intent = Intent(context, DialogDownloadActivity::class.java)
            intent.putExtra("item", mod)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the usual screen decor bounds,
        // giving the dialog its full-bleed look.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog)
        // Starting this activity without the "item" extra makes this cast throw, so it must be
        // opened through showActivity or an equivalent intent.
        val attach = intent.getSerializableExtra("item") as Attach
        binding.itemTitle.text = attach.name
        // The progress bar is hidden and the root layout is made visible only inside this ad
        // callback. Until the callback runs, the spinner stays on screen.
        Application.getAds(
            this,
            Application.nativ_Dialog_2
        ) { ad: NativeAd?, partner: Partner? ->
            binding.progressBar.visibility = View.GONE
            binding.myTemplate.setNativeAd(
                ad,
                partner
            )
            binding.rootLayout.visibility = View.VISIBLE
        }

        binding.itemDone.setOnClickListener {
            checkPermissionAndDownload()
        }

    }

    /**
     * The launcher is registered as a field initializer, before the activity is started, as
     * registerForActivityResult requires. A denial does nothing, and the dialog stays open.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                download()
            }
        }

    /**
     * With permission already granted, the download starts at once. Otherwise the outcome arrives
     * asynchronously in permissionLauncher's callback.
     */
    fun checkPermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            download()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    fun download() {
        // The Attach is read again from the activity's intent, because onCreate keeps it only in a
        // local.
        val attach = intent.getSerializableExtra("item") as Attach
        val serviceIntent = Intent(this, DownloadService::class.java)
        serviceIntent.putExtra("item", attach)
        startService(serviceIntent)
        // The screen closes as soon as the service start is requested; the download itself
        // continues in DownloadService.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
