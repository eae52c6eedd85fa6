/*
 * Hosts the pages for one selected mod. It reads the Mod passed under the "item" extra, stores it
 * in MainViewModel and shows its name as the title. It then places FragmentPage1 into
 * content_page, which reads the same selectMod through activityViewModels. The back button shows
 * an interstitial if one has finished loading and closes the screen, using its own copy of the
 * load and show pair with this class as the context.
 */
package com.dalnevio.mod.mods.world.fragments

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.R
import com.dalnevio.mod.mods.world.databinding.FragmentPageBinding
import com.dalnevio.mod.mods.world.rest.Mod
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentPage : Hilt_FragmentPage() {

    val viewModel: MainViewModel by viewModels()

    lateinit var binding: FragmentPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_page)

        // The non-null cast throws when the extra is missing or is not a Mod, so callers must put
        // a Mod under "item".
        viewModel.selectMod = intent.getSerializableExtra("item") as Mod
        viewModel.selectMod?.let {
            binding.itemTitle.text = it.name
        }

        // Loading starts at creation so an ad may be ready by the time back is pressed.
        loadInter()

        binding.itemBack.setOnClickListener {
            showInter()
            // showInter does not wait for the ad, so finish runs right away whether or not an ad
            // appeared.
            this.finish()
        }

        // The first page goes in without a back-stack entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_page, FragmentPage1()).commitAllowingStateLoss()
    }

    /**
     * Null until a load succeeds, and cleared again once the ad is shown.
     */
    private var mInterstitialAd: InterstitialAd? = null

    fun loadInter() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            Application.inter,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    fun showInter() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                }

                override fun onAdShowedFullScreenContent() {
                    mInterstitialAd = null
                }
            }
            mInterstitialAd?.show(this)
        }
    }

}
