/*
 * Shows the selected mod's description, a native ad slot and a timed slideshow of the mod's
 * images. The runnable loads one image with Glide, advances imagePosition with wrap-around and
 * posts itself again through restartRun after 3000 ms. onResume starts that cycle and onPause
 * removes pending posts, so it runs only while the fragment is resumed.
 */
package com.dalnevio.mod.mods.world.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.databinding.FragmentPage2Binding
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel

class FragmentPage2 : BaseFragment() {

    lateinit var binding: FragmentPage2Binding
    val viewModel by activityViewModels<MainViewModel>()
    /**
     * Index of the next image to show; as a field it keeps its value across pause and resume, so
     * the slideshow continues where it stopped.
     */
    var imagePosition = 0

    // Shows the next image of the selected mod and schedules the following one
    val runnable = Runnable {
        viewModel.selectMod?.let {
            it.images?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                val attach = list[imagePosition]

                Glide.with(requireContext())
                    .load(attach.image)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.itemImages)

                imagePosition++
                if (imagePosition == list.size) {
                    imagePosition = 0
                }
                // Reached only when the selected mod is non-null and its image list non-empty, so a
                // null or empty list ends the cycle.
                restartRun()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPage2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectMod?.let {
            binding.itemDesc.text = it.description
        }

        // If the ad arrives after the fragment is detached, it is kept in
        // Application.nativOpisanie1 instead of being bound to the view.
        if (Application.add) Application.getAds(requireContext(), Application.nativ_Opis) { ad, partner ->
            if (!isAdded) Application.nativOpisanie1 = ad
            else
                binding.myTemplate.setNativeAd(
                    ad,
                    partner
                )
        } else binding.myTemplate.visibility = View.GONE

        loadInter()
        Application.loadAdsAll(requireContext())

        binding.itemText.setOnClickListener {
            showInter()
            // A null Application.button opens FragmentPage3; any other value opens
            // FragmentPage3_1.
            if (Application.button == null) {
                openChildPage(FragmentPage3())
            } else {
                openChildPage(FragmentPage3_1())
            }
        }
    }

    fun restartRun() {
        handler.postDelayed(runnable, 3000)
    }

    override fun onResume() {
        super.onResume()
        // post runs the runnable without delay, so an image appears at once on resume.
        handler.post(runnable)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }
}
