/*
 * Shows the mod held in the activity-shared MainViewModel. Its images go in one list, and a second
 * list holds only those of its files that already exist on disk. Tapping an entry in that second
 * list stores it as viewModel.selectDownload and opens FragmentPage5, which reads that field. A
 * native ad fills myTemplate when Application.add is set; otherwise the template is hidden.
 */
package com.dalnevio.mod.mods.world.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.FileUtil
import com.dalnevio.mod.mods.world.adapters.DownloadDoneListAdapter
import com.dalnevio.mod.mods.world.adapters.ModImagesAdapter
import com.dalnevio.mod.mods.world.databinding.FragmentPage4Binding
import com.dalnevio.mod.mods.world.rest.Attach
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel

class FragmentPage4 : BaseFragment() {

    lateinit var binding: FragmentPage4Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPage4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activityViewModels scopes the model to the host activity, so the selectDownload written
        // here is the same one FragmentPage5 reads.
        val viewModel: MainViewModel by activityViewModels()

        val selectMod = viewModel.selectMod
        // With no selected mod, neither list gets an adapter and only the ad block is set up.
        if (selectMod != null) {
            binding.recyclerViewImages.layoutManager = LinearLayoutManager(requireContext())
            selectMod.images?.let {
                val adapterModImages = ModImagesAdapter(it)
                binding.recyclerViewImages.adapter = adapterModImages
            }
            selectMod.files?.let {
                // Only attachments whose file is already on disk are listed
                val downloaded = arrayListOf<Attach>()
                for (attach in it) {
                    val file = FileUtil.getFile(requireContext(), attach.name)
                    // The download flag is refreshed for every file, not just the listed ones.
                    // With three files where only the second exists on disk, all three flags are
                    // updated but the list holds one entry.
                    attach.download = file.exists()
                    if (attach.download) {
                        downloaded.add(attach)
                    }
                }
                binding.recyclerViewDownload.adapter =
                    DownloadDoneListAdapter(downloaded) { attach, position ->
                        viewModel.selectDownload = attach
                        openChildPage(FragmentPage5())
                    }
                binding.recyclerViewDownload.layoutManager = LinearLayoutManager(requireContext())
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

    }

}
