/*
 * Final page for a downloaded mod. An install button hands the file in viewModel.selectDownload to
 * another app through a FileProvider content URI, a second button finishes the activity, and a
 * slideshow cycles the selected mod's images. The slideshow is a self-rescheduling Runnable:
 * onResume posts it once, each run shows one image and posts itself again after 3000 ms through
 * restartRun, and onPause removes it. A rating prompt appears on each view creation until the user
 * submits four stars or more.
 */
package com.dalnevio.mod.mods.world.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.FileUtil
import com.dalnevio.mod.mods.world.R
import com.dalnevio.mod.mods.world.databinding.FragmentPage5Binding
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel

class FragmentPage5 : BaseFragment() {

    lateinit var binding: FragmentPage5Binding

    val viewModel: MainViewModel by activityViewModels()

    /**
     * Index of the next image to show. It is kept across pause and resume, so the slideshow
     * continues where it stopped.
     */
    var imagePosition = 0

    // Shows the mod images one after another, cycling every few seconds
    val runnable = Runnable {
        viewModel.selectMod?.let { selectMod ->
            selectMod.images?.takeIf { it.isNotEmpty() }?.let {
                val attach = it[imagePosition]
                Glide.with(requireContext())
                    .load(attach.image)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.itemImages)
                // With 3 images the index runs 0, 1, 2, then wraps to 0.
                imagePosition++
                if (imagePosition == it.size) {
                    imagePosition = 0
                }
                restartRun()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPage5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached only when a download was chosen on the previous page; otherwise
        // tapping install does nothing.
        viewModel.selectDownload?.let {
            binding.itemInstall.setOnClickListener { _ ->
                installMod(it)
                showInter()
            }
        }

        if (Application.add) {
            Application.getAds(
                requireContext(),
                Application.nativ_All
            ) { nativeAd, partner ->
                binding.myTemplate.setNativeAd(nativeAd, partner)
            }
        } else {
            binding.myTemplate.visibility = View.GONE
        }
        loadInter()

        binding.itemToMain.setOnClickListener { v ->
            requireActivity().finish()
            showInter()
        }

        showRateDialog()
    }

    private fun showRateDialog() {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The flag defaults to true, so the prompt keeps appearing until the flag is written false
        // below.
        if (sharedPreferences.getBoolean("show_rate_key", true)){
            val dialogView = LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.dialog_rate_mod,
                    null,
                    false,
                )
            val ratingBar = dialogView.findViewById<RatingBar>(R.id.rating_bar)
            val rateNo = dialogView.findViewById<TextView>(R.id.rateNo)

            val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .show()

            rateNo.setOnClickListener { v ->
                if (ratingBar.rating>=4F){
                    sharedPreferences.edit().putBoolean("show_rate_key",false).apply()
                    val packageName = requireActivity().packageName
                    // The market scheme targets an installed store app; if none handles it,
                    // startActivity throws ActivityNotFoundException and the web URL is opened
                    // instead.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                            )
                        )
                    }
                }
                dialog.dismiss()
            }
        }
    }

    fun installMod(download: Attach?) {

        // A null download makes the tap a no-op.
        if (download == null) {
            return
        }
        val file = FileUtil.getFile(requireContext(), download.name)
        val name = file.name
        // The authority must match a provider declared with packageName plus ".provider", or
        // getUriForFile throws.
        val uriForFile = FileProvider.getUriForFile(
            requireContext(), requireContext().packageName + ".provider", file
        )
        val type = name.substring(name.lastIndexOf("."))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uriForFile, "application/$type")
        // NEW_TASK is added because the activity is started from a context. The read grant lets
        // the receiving app open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            requireContext().startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            AlertDialog.Builder(requireContext())
                .setTitle("Error")
                .setMessage("Minecraft PE is not installed on your device, or its version is outdated. Please install the game and try again.")
                .setPositiveButton("ok", null)
                .show()
        }
    }

    fun restartRun() {
        // Each run calls this once, keeping exactly one pending post of the runnable while the
        // chain is alive.
        handler.postDelayed(runnable, 3000L)
    }

    override fun onResume() {
        super.onResume()
        handler.post(runnable)
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending post ends the chain, so no image load targets the view while the
        // fragment is paused.
        handler.removeCallbacks(runnable)
    }
}
