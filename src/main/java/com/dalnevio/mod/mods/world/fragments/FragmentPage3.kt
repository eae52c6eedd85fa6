/*
 * Shows the selected mod's images and a list of its attachments, and starts DownloadService for
 * the attachment the user taps. With Application.dialogs on, the tap first opens an in-page dialog
 * with a loading gif and a native ad, and the service starts only when the done button is tapped.
 * A receiver matches "message_progress" broadcasts to list entries by name; at 100 percent it
 * marks the entry downloaded and opens FragmentPage4. State is shared through Application's fields
 * and the activity-scoped MainViewModel.
 */
package com.dalnevio.mod.mods.world.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.Partner
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.FileUtil
import com.dalnevio.mod.mods.world.R
import com.dalnevio.mod.mods.world.adapters.DownloadListAdapter
import com.dalnevio.mod.mods.world.adapters.ModImagesAdapter
import com.dalnevio.mod.mods.world.databinding.FragmentPage3Binding
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.service.DownloadService
import com.dalnevio.mod.mods.world.service.ProgressDownload
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import com.yandex.metrica.YandexMetrica

class FragmentPage3 : BaseFragment() {
    lateinit var binding: FragmentPage3Binding
    /**
     * Read only when choosing the dialog's ad. It must be non-null for the random-partner branch
     * to be taken.
     */
    var nativPartner: Partner? = null

    /**
     * Kept so that onDestroy can unregister it. It stays null when no mod is selected, and then
     * nothing is unregistered.
     */
    var receiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPage3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainViewModel: MainViewModel by activityViewModels()

        // Tapping the overlay dismisses it only while the done dialog is showing. Once itemDone
        // hides that dialog, the overlay with the gif stays and taps on it do nothing.
        binding.progressBarLayout.setOnClickListener {
            if (binding.dialogDone.visibility == View.VISIBLE) {
                binding.progressBarLayout.visibility = View.GONE
                binding.dialogDone.visibility = View.GONE
            }
        }
        // Without a selected mod, only the bottom ad block below is set up.
        mainViewModel.selectMod?.let { selectMod ->
            binding.recyclerViewImages.layoutManager = LinearLayoutManager(requireContext())
            selectMod.images?.let {
                val adapter = ModImagesAdapter(it)
                binding.recyclerViewImages.adapter = adapter
            }

            // Every time the view is created, any local file matching an attachment's name is
            // deleted before the list is built.
            selectMod.files?.let {
                it.forEach { attach ->
                    val file = FileUtil.getFile(requireContext(), attach.name)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                // Application.dialogs picks the path: with dialogs on, the service start waits for
                // the done button; otherwise the download starts at once.
                val adapter = DownloadListAdapter(it) { item, position ->

                    if (Application.dialogs) {
                        sendEvent("start_download_file")
                        binding.myTemplateDialog.removeAll()

                        binding.dialogDone.visibility = View.VISIBLE
                        binding.rootLayout.visibility = View.GONE
                        binding.progressBarLayout.visibility = View.VISIBLE
                        Glide.with(this).asGif().load(R.raw.loading_animation_clocks).into(binding.imageProgress)
                        binding.itemTitleDialog.setText(selectMod.name)

                        // A cached nativDialog2 is reused when present. Without one, a set
                        // nativPartner leads to a random partner ad if ads are on, or a hidden
                        // template if they are off. In any other case a fresh ad is requested.
                        if (Application.nativDialog2 == null && nativPartner != null) {
                            if (Application.add) {
                                binding.rootLayout.visibility = View.VISIBLE
                                binding.myTemplateDialog.setNativeAd(null, Application.randomPartner)
                            } else {
                                binding.myTemplateDialog.visibility = View.GONE
                            }
                        } else if (Application.nativDialog2 != null) {
                            binding.rootLayout.visibility = View.VISIBLE
                            binding.myTemplateDialog.setNativeAd(Application.nativDialog2, null)

                        } else {
                            Application.getAds(requireContext(), Application.nativ_Spis) { ad, partner ->
                                if (!isAdded) {
                                    Application.nativDialog2 = ad
                                }
                                binding.rootLayout.visibility = View.VISIBLE

                                binding.myTemplateDialog.setNativeAd(ad, partner)
                            }
                        }

                        // The interstitial is shown with an empty completion callback. The service
                        // then starts with the same item extra as the direct path, and the mod
                        // name is reported as the event name.
                        binding.itemDone.setOnClickListener {
                            Application.showInter(requireActivity()) {
                            }
                            binding.dialogDone.visibility = View.GONE
                            val intent = Intent(requireContext(), DownloadService::class.java)
                            intent.putExtra("item", item)
                            requireContext().startService(intent)
                            YandexMetrica.reportEvent(selectMod.name)
                        }
                    } else {
                        sendEvent("start_download_file")
                        val intent = Intent(requireContext(), DownloadService::class.java)
                        intent.putExtra("item", item)
                        requireContext().startService(intent)
                        YandexMetrica.reportEvent(selectMod.name)

                    }

                }
                binding.recyclerViewDownload.adapter = adapter

                binding.recyclerViewDownload.layoutManager = LinearLayoutManager(requireContext())
            }

            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    intent?.let {

                        // Broadcasts without a ProgressDownload extra are ignored.
                        val item = intent.getSerializableExtra("item") as? ProgressDownload ?: return
                        binding.recyclerViewDownload.adapter?.let { a ->
                            val adapter = a as DownloadListAdapter
                            // Example: a broadcast with id "a.zip" and progress 100 matches the
                            // entry named "a.zip". That entry gets download = true and a new
                            // FragmentPage4 opens. Progress 60 changes nothing.
                            for (index in 0 until adapter.list.size) {
                                val attach: Attach = adapter.list[index]
                                if (attach.name == item.id) {
                                    if (item.progress >= 100) {
                                        // Stops if the fragment was detached before the broadcast
                                        // arrived.
                                        if (!isAdded) return
                                        attach.download = true
                                            openChildPage(FragmentPage4())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Registered as not exported, so only broadcasts from this app reach the receiver.
            ContextCompat.registerReceiver(
                requireContext(),
                receiver,
                IntentFilter("message_progress"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )


        }
        // The bottom template shows Application.nativAll only when ads are on and an ad is cached.
        // In every other case it is hidden.
        if (Application.add) {
            if (Application.nativAll != null) {
                binding.myTemplate.setNativeAd(Application.nativAll, null)
                Application.loadAdsD2(requireContext())
            }
            else binding.myTemplate.visibility = View.GONE
        } else binding.myTemplate.visibility = View.GONE


    }

    override fun onDestroy() {
        // The page no longer follows downloads.
        receiver?.let { requireContext().unregisterReceiver(it) }
        // Clearing the shared ad means the check in onViewCreated hides the template until
        // Application.nativAll is set again.
        Application.nativAll = null
        super.onDestroy()
    }


}
