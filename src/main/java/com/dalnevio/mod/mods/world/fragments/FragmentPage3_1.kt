/*
 * Shows the mod chosen on a shared activity-scoped view model, lists its downloadable files and
 * starts a download service when one is tapped. Before listing, it deletes any local copies of
 * those files, so each file is downloaded fresh. Depending on the flag in Application, a tap
 * either starts the download at once or first shows an overlay with a native ad and waits for a
 * confirm tap. A broadcast receiver registered in onViewCreated and removed in onDestroy watches
 * progress and opens the next page when a listed file reaches 100.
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
import com.dalnevio.mod.mods.world.WebActivity
import com.dalnevio.mod.mods.world.adapters.DownloadListAdapter
import com.dalnevio.mod.mods.world.databinding.FragmentPage31Binding
import com.dalnevio.mod.mods.world.service.DownloadService
import com.dalnevio.mod.mods.world.service.ProgressDownload
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import com.yandex.metrica.YandexMetrica

class FragmentPage3_1 : BaseFragment() {

    lateinit var binding: FragmentPage31Binding
    /**
     * Kept as a field so onDestroy can unregister it; it stays null when no mod is selected.
     */
    var receiver: BroadcastReceiver? = null
    /**
     * Only read when choosing which ad to show in the download overlay.
     */
    var nativPartner: Partner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPage31Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the selection made on another page of the same activity is
        // visible here.
        val model = activityViewModels<MainViewModel>()
        // Taps on the overlay are ignored while it is only loading; they close it only once the
        // done dialog is showing.
        binding.progressBarLayout.setOnClickListener {
            if (binding.dialogDone.visibility == View.VISIBLE) {
                binding.progressBarLayout.visibility = View.GONE
                binding.dialogDone.visibility = View.GONE
            }
        }

        // With no selected mod, nothing is bound and no receiver is registered.
        val item = model.value.selectMod

        item?.let { select ->
            Glide.with(this).load(select.preview).into(binding.itemImage)
            // Finishing the activity after opening WebActivity means Back does not return to this
            // page.
            binding.buttonInstall.setOnClickListener {
                YandexMetrica.reportEvent("Button")
                val intent = Intent(requireContext(),WebActivity::class.java)
                intent.putExtra("url", Application.button)
                startActivity(intent)
                requireActivity().finish()
            }
            select.files?.let {
                // remove previously downloaded copies before offering the files again
                it.forEach { attach->
                    val removeFile = FileUtil.getFile(requireContext(),attach.name)
                    if(removeFile.exists()){
                        removeFile.delete()
                    }
                }
                binding.recyclerViewDownload.adapter =  DownloadListAdapter(it){ attach,position ->
                    if(Application.dialogs){
                        sendEvent("start_download_file")
                        // Clears any ad left from an earlier tap, because the same template view
                        // is reused.
                        binding.myTemplateDialog.removeAll()
                        binding.dialogDone.visibility = View.VISIBLE
                        binding.rootLayout.visibility = View.GONE
                        binding.progressBarLayout.visibility = View.VISIBLE
                        Glide.with(this).asGif().load(R.raw.loading_animation_clocks).into(binding.imageProgress)
                        binding.itemTitleDialog.text = item.name
                        // Ad choice, in order: a cached nativDialog2 is shown directly; with no
                        // cache but a partner set, a random partner is shown only if
                        // Application.add is true; otherwise an ad is fetched, and the content is
                        // revealed from the callback.
                        if(Application.nativDialog2 == null && nativPartner != null) {
                            if(Application.add){
                                binding.rootLayout.visibility = View.VISIBLE
                                binding.myTemplateDialog.setNativeAd(null,Application.randomPartner)
                            }else {
                                binding.myTemplateDialog.visibility = View.GONE
                            }
                        }else if(Application.nativDialog2 != null) {
                            binding.rootLayout.visibility = View.VISIBLE
                            binding.myTemplateDialog.setNativeAd(Application.nativDialog2,null)
                        }else {
                            Application.getAds(requireContext(),Application.nativ_Spis){ ad,partner ->
                                if(!isAdded) Application.nativDialog2 = ad
                                binding.rootLayout.visibility = View.VISIBLE
                                binding.myTemplateDialog.setNativeAd(ad,partner)
                            }
                        }

                        // After this tap the done dialog hides, but the progress overlay stays
                        // visible.
                        binding.itemDone.setOnClickListener {
                            Application.showInter(requireActivity()){

                            }
                            binding.dialogDone.visibility = View.GONE
                            // The tapped file entry travels to the service under the key "item".
                            val intent = Intent(requireContext(), DownloadService::class.java)
                            intent.putExtra("item",attach)
                            requireContext().startService(intent)
                            // The analytics event is named after the mod, not the file.
                            YandexMetrica.reportEvent(item.name)
                        }
                    }else {
                        // Same start as the confirm path, without overlay or ad.
                        sendEvent("start_download_file")
                        val intent = Intent(requireContext(), DownloadService::class.java)
                        intent.putExtra("item",attach)
                        requireContext().startService(intent)
                        YandexMetrica.reportEvent(item.name)
                    }
                }
                binding.recyclerViewDownload.layoutManager = LinearLayoutManager(requireContext())
            }
            // opens the next page once a listed file has finished downloading
            receiver = object : BroadcastReceiver(){
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.let { intent->
                        val progress = intent.getSerializableExtra("item") as? ProgressDownload ?: return
                        (binding.recyclerViewDownload.adapter as DownloadListAdapter?)?.let { adapter->
                            for(i in 0..adapter.list.size-1){
                                val attach = adapter.list[i]
                                if(attach.name == progress.id){
                                    if(progress.progress >= 100){
                                        // Once the fragment is detached, the receiver stops here
                                        // instead of opening a page from it.
                                        if(!isAdded) return
                                        // The flag is set on the adapter's own list entry, without
                                        // notifying the adapter.
                                        attach.download = true
                                        openChildPage(FragmentPage4())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The receiver is registered only when an item is selected; RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(requireContext(), receiver, IntentFilter("message_progress"),
                ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Undoes the registration made in onViewCreated, while the fragment still has a context.
     */
    override fun onDestroy() {
        // The page no longer follows downloads.
        receiver?.let { requireContext().unregisterReceiver(it) }
        // Drops the shared ad held in Application when this page goes away.
        Application.nativAll = null
        super.onDestroy()
    }
}
