/*
 * Shows a loading GIF while two chained REST calls run: the first gets the list of partner apps,
 * and the second gets the remote settings for this package name. The settings are copied into
 * static fields on Application. When the status is true, openContent either goes straight to
 * HomeFragment or loads an app-open ad. After that ad result it loads a native ad, with a 4000 ms
 * timer that moves on by itself if the native ad does not answer. Whenever a request fails,
 * returns no body or brings no settings, buttonNext is shown and opening HomeFragment is left to
 * the user.
 */
package com.dalnevio.mod.mods.world.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.R
import com.dalnevio.mod.mods.world.databinding.FragmentSplashBinding
import com.dalnevio.mod.mods.world.rest.GetApp
import com.dalnevio.mod.mods.world.rest.GetFields
import com.dalnevio.mod.mods.world.rest.RestApi
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read later by network and ad callbacks, which may run long
     * after the view was inflated.
     */
    lateinit var binding: FragmentSplashBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel: MainViewModel by activityViewModels()
        // The animation plays in imageProgress for as long as the requests and ads keep the splash
        // on screen.
        Glide.with(this)
            .asGif()
            .load(R.raw.loading_animation_clocks)
            .into(binding.imageProgress)

        // The coroutine only queues the request; enqueue returns at once, so the actual waiting
        // happens inside Retrofit and the callbacks below.
        CoroutineScope(Dispatchers.IO).launch {
            RestApi.create().getApp().enqueue(object : Callback<GetApp> {
                override fun onResponse(call: Call<GetApp>, response: Response<GetApp>) {
                    // The answer can arrive after the fragment is detached, and requireActivity
                    // would throw then, so the whole response is ignored in that case.
                    if (isAdded) {
                        val app = response.body()
                        if (app != null) {
                            // The app list is kept so that it can be matched against any "Pereliv"
                            // keys in the second response.
                            val apps = app.data
                            if (apps != null) {
                                // The package name is the id that selects which settings the
                                // server returns.
                                val id = requireActivity().packageName
                                RestApi.create().getFields(id)
                                    .enqueue(object : Callback<GetFields> {
                                        override fun onResponse(
                                            call: Call<GetFields>,
                                            response: Response<GetFields>
                                        ) {
                                            // Same guard as the outer response, since this second
                                            // answer can also arrive after the fragment is gone.
                                            if (isAdded) {
                                                val fields = response.body()
                                                if (fields != null) {
                                                    // When status is false, no setting is applied and
                                                    // the manual button is shown instead of openContent().
                                                    if (fields.info.status) {
                                                        // A new splash fetches the list again, so the
                                                        // partner apps of an earlier one are dropped.
                                                        Application.listApp.clear()
                                                        // Apply each remote setting by its name
                                                        for (field in fields.data) {
                                                            // Only a key of exactly "1" turns the flag on; "0",
                                                            // "true" or any other text turns it off.
                                                            if (field.name == "Add") {
                                                                Application.add = field.key == "1"
                                                            }
                                                            if (field.name == "Dialogs") {
                                                                Application.dialogs = field.key == "1"
                                                            }
                                                            if (field.name == "Button") {
                                                                Application.button = field.key
                                                            }
                                                            if (field.name == "Button_List") {
                                                                Application.button_List = field.key
                                                            }
                                                            if (field.name == "Button_Dialog") {
                                                                Application.button_Dialog = field.key
                                                            }
                                                            // Each partner app whose app_id equals the key is
                                                            // appended. Several "Pereliv" fields add several
                                                            // apps, and a field whose key matches nothing adds
                                                            // none.
                                                            if (field.name == "Pereliv") {
                                                                for (app in apps) {
                                                                    if (field.key == app.app_id) {
                                                                        Application.listApp.add(app)
                                                                    }
                                                                }
                                                            }
                                                            // These names are separate from the if checks above,
                                                            // so one field can match at most one branch of this
                                                            // chain. Settings that are missing from data keep
                                                            // whatever value Application already held.
                                                            if (field.name == "Open") {
                                                                Application.open = field.key
                                                            } else if (field.name == "Inter") {
                                                                Application.inter = field.key
                                                            } else if (field.name == "Nativ_Dialog_1") {
                                                                Application.nativ_Dialog_1 = field.key
                                                            } else if (field.name == "Nativ_Dialog_2") {
                                                                Application.nativ_Dialog_2 = field.key
                                                            } else if (field.name == "Nativ_Opis") {
                                                                Application.nativ_Opis = field.key
                                                            } else if (field.name == "Nativ_Spl") {
                                                                Application.nativ_Spl = field.key
                                                            } else if (field.name == "Nativ_Spis") {
                                                                Application.nativ_Spis = field.key
                                                            } else if (field.name == "Nativ_All") {
                                                                Application.nativ_All = field.key
                                                            }
                                                        }
                                                        // This runs only after every field has been applied,
                                                        // so openContent reads add, open and nativ_Spl from
                                                        // this response. For example, an "Add" key of "0"
                                                        // leads straight to HomeFragment.
                                                        openContent()
                                                    } else binding.buttonNext.visibility = View.VISIBLE
                                                } else binding.buttonNext.visibility = View.VISIBLE
                                            }
                                        }

                                        // A network or parsing error leaves every Application
                                        // setting unchanged.
                                        override fun onFailure(call: Call<GetFields>, t: Throwable) {
                                            binding.buttonNext.visibility = View.VISIBLE
                                        }
                                    })
                            } else binding.buttonNext.visibility = View.VISIBLE
                        } else binding.buttonNext.visibility = View.VISIBLE
                    }
                }

                // A failure of the first request means the settings request is never sent.
                override fun onFailure(call: Call<GetApp>, t: Throwable) {
                    // As with the settings request, the manual button is the way out.
                    binding.buttonNext.visibility = View.VISIBLE
                }

            })
        }
        // Manual way out, shown once an ad result arrives or a request fails or brings no settings.
        binding.buttonNext.setOnClickListener {
            openFirstPage(HomeFragment())
        }
    }

    /**
     * Posted by loadAd with a 4000 ms delay. It is removed when the native ad loads or fails, and
     * in onDestroy, so it only fires when no native ad answer arrives in time.
     */
    val runnable = Runnable {
        openFirstPage(HomeFragment())
    }

    override fun onDestroy() {
        // Cancels a pending timeout so that it cannot try to navigate from a fragment that is
        // being destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroy()

    }

    /**
     * Chooses between going straight home and showing ads. Both outcomes of the app-open load lead
     * to loadAd, so the native splash ad is requested whether or not the app-open ad loads.
     */
    fun openContent() {
        if (isAdded) {
            if (Application.add) {
                // Uses the unit id Application.open that the settings response stored.
                AppOpenAd.load(requireContext(), Application.open, AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            // The splash may be gone by the time the ad answers.
                            if (isAdded) loadAd()
                        }

                        override fun onAdLoaded(ad: AppOpenAd) {
                            super.onAdLoaded(ad)
                            if (!isAdded) return
                            // The app-open ad is shown over the activity, and the native ad
                            // request starts at once behind it.
                            ad.show(requireActivity())
                            loadAd()
                        }

                    })
            } else {
                openFirstPage(HomeFragment())
            }
        }
    }

    /**
     * Requests the native ad with the id Application.nativ_Spl. Either answer cancels the timer,
     * reveals buttonNext and starts Application.loadInter. If the native ad loads after 2500 ms,
     * it stays on screen until the user taps buttonNext; if nothing answers within 4000 ms,
     * runnable opens HomeFragment.
     */
    fun loadAd() {
        val adLoader = AdLoader.Builder(requireContext(), Application.nativ_Spl)
            .forNativeAd {
                if (isAdded) {
                    handler.removeCallbacks(runnable)
                    // The loaded native ad is handed to the nativeAd view from the layout.
                    binding.nativeAd.setNativeAd(it, null)
                    binding.buttonNext.visibility = View.VISIBLE
                    // The completion block is empty, so the splash does not wait for the
                    // interstitial and only starts loading it here.
                    Application.loadInter(requireContext()){
                    }
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // A failed native ad gets the same handling as a loaded one, apart from
                    // filling the view.
                    if (isAdded) {
                        handler.removeCallbacks(runnable)
                        binding.buttonNext.visibility = View.VISIBLE
                        Application.loadInter(requireContext()){
                        }
                    }
                }
            })
            .build()
        // The timer is posted right after the request is sent, and whichever ad callback comes
        // first cancels it.
        adLoader.loadAd(AdRequest.Builder().build())
        // Move on to the home page if the native ad takes too long
        handler.postDelayed(runnable, 4000)
    }
}
