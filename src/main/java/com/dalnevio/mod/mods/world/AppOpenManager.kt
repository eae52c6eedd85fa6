/*
 * Keeps one app-open ad loaded and shows it each time the app comes back to the foreground. The
 * init block registers the object for activity callbacks, which track currentActivity, and for
 * process lifecycle events, whose ON_START runs showAdIfAvailable. If an ad is cached and none is
 * on screen, it is shown on currentActivity; otherwise fetchAd starts a load that stores the
 * result in appOpenAd. Dismissing the ad or failing to show it clears the cached ad and starts a
 * new load, so at most one ad is held at a time.
 */
package com.dalnevio.mod.mods.world

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(myApplication: android.app.Application?) : LifecycleObserver,
    android.app.Application.ActivityLifecycleCallbacks {
    /**
     * Assigned from the constructor parameter in init; while it is null, fetchAd starts no load.
     */
    var myApplication: android.app.Application? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * Becomes true only once the ad reports it is on screen and false on dismissal, so a
     * foreground event during display does not start a second show.
     */
    var isShowingAd = false
    private val LOG_TAG = "AppOpenManager"
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * showAdIfAvailable dereferences this with !!, so a show needs an activity to have started and
     * not yet been destroyed.
     */
    var currentActivity: Activity? = null
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }

    fun showAdIfAvailable() {
        Log.e("tr", "show Ad " + currentActivity)
        // On a first launch nothing is cached, so this start only begins a load, and the loaded ad
        // appears on a later foreground event.
        if (!isShowingAd && isAdAvailable) {
            val callback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Cleared before the reload so isAdAvailable reads false until the new ad
                    // arrives.
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The ad can't be shown (it may have expired), so drop it and load a fresh one.
                    appOpenAd = null
                    fetchAd()
                }
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            // The callback is attached before show so that the showed and dismissed events reach
            // it.
            appOpenAd!!.setFullScreenContentCallback(callback)
            appOpenAd!!.show(currentActivity!!)
        } else {
            fetchAd()
        }
    }

    fun fetchAd() {
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                // Only stored here; it is shown on the next call to showAdIfAvailable.
                appOpenAd = ad
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Nothing is stored, so the next showAdIfAvailable call tries to load again.
                Log.e("tr", "error up")
            }
        }
        myApplication?.let {
            // Uses the unit id held in Application.open and asks for a portrait ad.
            AppOpenAd.load(it,
                Application.open,
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
        }
    }

    private val adRequest: AdRequest
    get() = AdRequest.Builder().build()

    /**
     * Tests only that an ad is held, not how old it is.
     */
    val isAdAvailable: Boolean

    get() = appOpenAd != null



    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * Runs after the property initializers, so registration happens with myApplication already
     * set.
     */
    init {
        this.myApplication = myApplication
        this.myApplication?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
