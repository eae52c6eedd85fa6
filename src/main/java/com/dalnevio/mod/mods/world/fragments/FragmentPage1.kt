/*
 * Shows the selected mod's description, a slideshow of its images and a native ad slot, plus a
 * Next button that leads to FragmentPage2. The mod comes from the MainViewModel shared with the
 * host. The slideshow runs as a Runnable on BaseFragment's main-thread handler. It starts in
 * onResume and is removed in onPause, so it only cycles while the page is visible. Next shows an
 * interstitial loaded in onViewCreated, then swaps FragmentPage2 into content_page.
 */
package com.dalnevio.mod.mods.world.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.Partner
import com.google.android.gms.ads.nativead.NativeAd
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.databinding.FragmentPage1Binding
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel

class FragmentPage1 : BaseFragment() {

    val viewModel: MainViewModel by activityViewModels()

    /**
     * Index of the next image to show. It survives pause and resume, so the slideshow carries on
     * where it stopped.
     */
    var imagePosition = 0

    // Shows the current image and schedules the next one in a loop.
    val runnable = Runnable {
        // With no selected mod or a null or empty image list nothing is rescheduled and the loop stops.
        viewModel.selectMod?.images?.takeIf { it.isNotEmpty() }?.let {
            val img: Attach = it[imagePosition]

            Glide.with(requireContext()).load(img.image)
                .skipMemoryCache(true)
                .centerCrop()
                .into(binding.itemImages)
            // With three images the index runs 0, 1, 2 and then wraps back to 0.
            imagePosition++
            if (imagePosition == it.size) {
                imagePosition = 0
            }
            restartRun()
        }
    }

    fun restartRun() {
        // Each image stays on screen for 3000 ms before the runnable runs again.
        handler.postDelayed(runnable, 3000)
    }

    override fun onResume() {
        super.onResume()

        // Posted without delay so the first image appears as soon as the page resumes.
        handler.post(runnable)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending post so the loop stops touching the binding while the page is paused.
        handler.removeCallbacks(runnable)
    }

    lateinit var binding: FragmentPage1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPage1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectMod?.let {
            binding.itemDesc.text = it.description
            Log.e("tr", "it.description - ${it.description}")
        }

        // Application.add decides whether a native ad is requested; otherwise the template is
        // hidden.
        if (Application.add) {
            Application.getAds(
                requireContext(), Application.nativ_Opis
            ) { nativeAd: NativeAd?, partner: Partner? ->
                if (!this.isAdded) {
                    Application.nativOpisanie1 = nativeAd
                } else {
                    binding.myTemplate.setNativeAd(nativeAd, partner)
                }
            }
        } else {
            binding.myTemplate.visibility = View.GONE
        }

        loadInter()

        binding.itemNext.setOnClickListener {
            showInter()
            // openChildPage adds no back-stack entry, so Back skips this page.
            openChildPage(FragmentPage2())
        }
    }
}
