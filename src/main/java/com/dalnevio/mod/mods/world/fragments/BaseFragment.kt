/*
 * Gives subclasses fragment navigation helpers, once-only analytics reporting and an interstitial
 * ad that is loaded and shown on demand. Navigation swaps fragments into either the main
 * content_frame container or the nested content_page container. Preferences are set up in
 * onViewCreated, so sendEvent does nothing before then because prefs is still null. Interstitials
 * need loadInter first, and showInter does nothing until the load callback has stored an ad.
 */
package com.dalnevio.mod.mods.world.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dalnevio.mod.mods.world.Application
import com.dalnevio.mod.mods.world.R
import com.yandex.metrica.YandexMetrica

open class BaseFragment : Fragment() {
    var prefs: SharedPreferences? = null
    /**
     * Bound to the main looper, so runnables that subclasses post here run on the UI thread and
     * may touch views.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * The back-stack entry lets Back return to the replaced page. commitAllowingStateLoss also
     * commits after state is saved, but then the change can be lost if the activity is restored.
     */
    fun openNextPage(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment).addToBackStack(null).commitAllowingStateLoss()
    }

    fun openChildPage(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_page, fragment).commitAllowingStateLoss()
    }

    /**
     * No back-stack entry, so Back does not return to the page this one replaces.
     */
    fun openFirstPage(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment).commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    // Reports each event only once, remembering it in the preferences.
    fun sendEvent(text: String) {
        // The event text is also the preference key, and the default of true treats an unseen key
        // as not yet reported.
        if (prefs?.getBoolean(text, true) == true) {
            YandexMetrica.reportEvent(text)
            prefs?.edit()?.putBoolean(text, false)?.apply()
        }
    }


    /**
     * Holds the ad between a finished load and showInter; null means no ad is ready.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Loading is asynchronous and the result arrives only in the callback; a failed load also
     * clears any ad stored earlier.
     */
    fun loadInter() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(),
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
                    // Clearing the ad once it shows means another showInter needs a new loadInter.
                    mInterstitialAd = null
                }
            }
            mInterstitialAd?.show(requireActivity())
        }
    }
}
