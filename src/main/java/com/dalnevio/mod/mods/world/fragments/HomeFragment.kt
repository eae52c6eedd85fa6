/*
 * Shows a list of mods fetched over the network, with optional native ads and an interstitial
 * around it, and opens a mod's page when a row is tapped. The view is set up in onViewCreated, and
 * the request is sent only after the RecyclerView has been posted. When the response arrives, the
 * callback builds the adapter, which may put a Banner row first. Flags and cached ads on
 * Application decide which ads load and which dialog a tap shows. Every network outcome ends by
 * hiding progressBarLayout, either from the interstitial callback or from onFailure.
 */
package com.dalnevio.mod.mods.world.fragments

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.Partner
import com.google.android.gms.ads.nativead.NativeAd
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.R
import com.dalnevio.mod.mods.world.WebActivity
import com.dalnevio.mod.mods.world.adapters.ModListAdapter
import com.dalnevio.mod.mods.world.databinding.FragmentHomeBinding
import com.dalnevio.mod.mods.world.rest.Banner
import com.dalnevio.mod.mods.world.rest.BaseModel
import com.dalnevio.mod.mods.world.rest.GetMods
import com.dalnevio.mod.mods.world.rest.Mod
import com.dalnevio.mod.mods.world.rest.RestApi
import com.dalnevio.mod.mods.world.view.GridDecoration
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Fragment whose whole UI, including the loading overlay and the tap dialogs, lives in one
 * FragmentHomeBinding layout.
 */
class HomeFragment : BaseFragment() {
    /**
     * Set in onCreateView, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel: MainViewModel by activityViewModels()

        // When Application.add is false, no ads load and the top template is hidden; otherwise the
        // template is filled from nativ_Spis only while button_List is null, and loadAdsD1 runs in
        // both branches.
        if (Application.add) {
            if(Application.button_List == null){
                Application.getAds(
                    requireContext(),
                    Application.nativ_Spis
                ) { nativeAd: NativeAd?, partner: Partner? ->
                    binding.myTemplate.setNativeAd(nativeAd, partner)
                    Application.loadAdsD1(requireActivity())
                }
            }else {
                binding.myTemplate.visibility = View.GONE
                Application.loadAdsD1(requireActivity())
            }

        } else {
            binding.myTemplate.visibility = View.GONE
        }

        // Tapping the dialog's backdrop closes it and drops the cached dialog ad, so the next
        // dialog requests a new one.
        binding.dialogDone.setOnClickListener {
            it.visibility = View.GONE
            Application.nativDialog = null
        }


        binding.recyclerView.addItemDecoration(GridDecoration())
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // Posting waits until the RecyclerView has been attached. The IO coroutine only builds the
        // client and enqueues the call, and enqueue then runs the request asynchronously.
        binding.recyclerView.post {
            CoroutineScope(Dispatchers.IO).launch {
                val api = RestApi.create()
                val packageName = requireActivity().packageName
                api.getMods(app = packageName).enqueue(object : Callback<GetMods> {
                    override fun onResponse(call: Call<GetMods>, response: Response<GetMods>) {
                        // The response can arrive after the fragment is detached, and
                        // requireActivity or requireContext would then throw
                        // IllegalStateException, so the callback stops here.
                        if (!isAdded) return

                        val mods = response.body()
                        if (mods != null) {
                            val status = mods.info.status
                            // A false status or a missing body is sent to onFailure with an
                            // IOException, so both error paths share one way of hiding the overlay
                            // and showing the toast.
                            if (status) {
                                val items = ArrayList<BaseModel>()
                                items.addAll(mods.data)
                                if (Application.add) {
                                    val buttonList = Application.button_List
                                    if (buttonList != null)
                                        // The banner goes at index 0 so it is always the first
                                        // row. The list is typed BaseModel because it mixes one
                                        // Banner with Mod entries.
                                        items.add(0, Banner(buttonList))
                                }
                                // A tap goes one of three ways. With Application.dialogs off, the
                                // mod page opens at once. With it on and button_Dialog null, a
                                // native-ad dialog appears. Otherwise a preview dialog appears,
                                // whose extra button opens button_Dialog in WebActivity.
                                binding.recyclerView.adapter = ModListAdapter(items) { item: Mod, _: Int ->
                                    if(Application.dialogs){
                                        if (Application.button_Dialog == null){
                                            binding.myTemplateDialog.visibility = View.VISIBLE
                                            // Old ad views are cleared before the new dialog ad is
                                            // set, so views from an earlier tap do not stay.
                                            binding.myTemplateDialog.removeAll()
                                            binding.layoutTop.visibility = View.GONE
                                            sendEvent("open_first_dialog")
                                            binding.dialogDone.visibility = View.VISIBLE
                                            // A dialog ad still cached from an earlier tap is
                                            // reused without a new request; layoutTop stays hidden
                                            // until an ad is set.
                                            if (Application.nativDialog == null) {
                                                Application.getAds(requireActivity() , Application.nativ_Dialog_1) { ad: NativeAd?, partner: Partner? ->
                                                    if (!isAdded)
                                                        Application.nativDialog = ad
                                                    binding.layoutTop.visibility = View.VISIBLE
                                                    binding.myTemplateDialog.setNativeAd(ad, partner)
                                                }
                                            } else {
                                                binding.layoutTop.visibility = View.VISIBLE
                                                binding.myTemplateDialog.setNativeAd(Application.nativDialog, null)
                                            }
                                            // The listener is set again on each tap, so it always
                                            // captures the most recently tapped item.
                                            binding.itemDone.setOnClickListener {
                                                // Clearing the cached ad makes the next tap load a
                                                // fresh one from nativ_Dialog_1.
                                                Application.nativDialog = null
                                                binding.dialogDone.visibility = View.GONE
                                                sendEvent("press_button_first_dialog")
                                                Application.showInter(requireActivity()){

                                                }
                                                // putExtra accepts the Mod only if it is
                                                // Serializable or Parcelable, and FragmentPage reads
                                                // it back under the key "item".
                                                val intent = Intent(requireContext(), FragmentPage::class.java)
                                                intent.putExtra("item", item)
                                                startActivity(intent)
                                            }
                                        }else {
                                            binding.layoutTopDialog.visibility = View.VISIBLE
                                            binding.dialogDone.visibility = View.VISIBLE
                                            binding.layoutTop.visibility = View.VISIBLE
                                            // Because skipMemoryCache is set, each tap loads the
                                            // preview again instead of taking it from the
                                            // in-memory cache; centerCrop fills itemImageTop.
                                            Glide.with(requireActivity()).load(item.preview).skipMemoryCache(true).centerCrop().into(binding.itemImageTop)
                                            // Only this preview branch offers the web link,
                                            // because button_Dialog is non-null here.
                                            binding.buttonNext.setOnClickListener {
                                                binding.dialogDone.visibility = View.GONE
                                                YandexMetrica.reportEvent("Button_Dialog")
                                                val intent = Intent(requireContext(), WebActivity::class.java)
                                                intent.putExtra("url", Application.button_Dialog)
                                                startActivity(intent)
                                            }
                                            binding.itemDone.setOnClickListener {
                                                binding.dialogDone.visibility = View.GONE
                                                sendEvent("press_button_first_dialog")
                                                // The interstitial is asked for here with an empty
                                                // callback, so FragmentPage starts right away
                                                // without waiting for the ad to close.
                                                Application.showInter(requireActivity()){

                                                }
                                                val intent = Intent(requireContext(), FragmentPage::class.java)
                                                intent.putExtra("item", item)
                                                startActivity(intent)
                                            }
                                            }
                                    }else {
                                        val intent = Intent(requireContext(), FragmentPage::class.java)
                                        intent.putExtra("item", item)
                                        startActivity(intent)
                                    }
                                }
                                if (!isAdded) return
                                // The loading overlay is hidden from the interstitial callback;
                                // with no body or a false status, onFailure hides it.
                                Application.showInter(requireActivity()){
                                    binding.progressBarLayout.visibility = View.GONE
                                }
                            } else onFailure(call, IOException("status false"))
                        } else onFailure(call, IOException("no body"))
                    }

                    // Reached for network errors and also, from onResponse, for a missing body or
                    // a false status.
                    override fun onFailure(call: Call<GetMods>, t: Throwable) {
                        // No list: hide the loading overlay and tell the user.
                        if (!isAdded) return
                        binding.progressBarLayout.visibility = View.GONE
                        Toast.makeText(requireContext(), R.string.mods_not_loaded, Toast.LENGTH_LONG).show()
                    }
                })
            }
        }

        // The clock animation starts at once, without waiting for the post, so the overlay is
        // animated while the request runs.
        Glide.with(this).asGif().load(R.raw.loading_animation_clocks)
            .into(binding.imageProgress)
    }
}
