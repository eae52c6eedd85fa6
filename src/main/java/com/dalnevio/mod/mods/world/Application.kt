/*
 * Sets up the process when it starts and holds app-wide ad state in its companion object. In
 * onCreate it creates the app-open ad manager, activates AppMetrica with activity tracking, and
 * initializes WorkManager with its own logging level. getAds loads one native ad and passes it to
 * a listener. The loadAds functions each fill one cached native ad slot, only when add is true and
 * the slot is empty. loadInter and showInter share a single interstitial: loading fills the slot,
 * and showing empties it and starts the next load.
 */
package com.dalnevio.mod.mods.world

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.dalnevio.mod.mods.world.rest.App
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Application : Hilt_Application(){
    override fun onCreate() {
        super.onCreate()
        // Created first, so that it is already tracking activities and process start before any
        // activity runs.
        appOpenManager = AppOpenManager(this)
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        // Инициализация AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config);
        // Автоматическое отслеживание переходов между активити.
        YandexMetrica.enableActivityAutoTracking(this);

        val workConfig = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()


        // This manual initialization has to come before any WorkManager.getInstance call; calling
        // initialize a second time throws.
        WorkManager.initialize(this, workConfig)

    }
    companion object{
        /**
         * The unit id that AppOpenManager.fetchAd loads from.
         */
        var open = "ca-app-pub-3940256099942544/3419835294"
        /**
         * Read again by loadInter on each load, so a change takes effect with the next load.
         */
        var inter = "ca-app-pub-3940256099942544/1033173712"
        var button:String? = null
        var button_List:String? = null
        var button_Dialog:String? = null
        var nativ_Spl = "ca-app-pub-3940256099942544/2247696110"
        var nativ_Spis = "ca-app-pub-3940256099942544/2247696110"
        var nativ_Dialog_1 = "ca-app-pub-3940256099942544/2247696110"
        var nativ_Dialog_2 = "ca-app-pub-3940256099942544/2247696110"
        var nativ_Opis = "ca-app-pub-3940256099942544/2247696110"
        var nativ_All = "ca-app-pub-3940256099942544/2247696110"
        /**
         * When false, loadAdsD1, loadAdsD2 and loadAdsAll return without loading anything.
         */
        var add = false
        var dialogs = false
        val listApp = ArrayList<App>()

        /**
         * Cache slots filled by the loadAds functions; null means that nothing has been loaded yet
         * or that the last load failed.
         */
        var nativDialog:NativeAd? = null
        var nativDialog2:NativeAd? = null
        var nativAll:NativeAd? = null
        var nativOpisanie1:NativeAd? = null
        var partnersList: ArrayList<com.google.android.ads.nativetemplates.Partner>? = null

        /**
         * The one interstitial shared by loadInter and showInter; null means none is ready.
         */
        private var mInterstitialAd:InterstitialAd? = null
        var appOpenManager:AppOpenManager? = null


        /**
         * Builds a new loader on each call. The listener gets (ad, null) on success and (null,
         * null) on failure, so the partner argument is always null here.
         */
        fun getAds(context: Context, id: String, listener:(NativeAd?, com.google.android.ads.nativetemplates.Partner?) -> Unit){
            Log.e("tr", "nativ load --" + id+"--")
            val adLoader = AdLoader.Builder(context, id)
                .forNativeAd { ad : NativeAd ->
                    listener(ad, null)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.e("tr", "nativ load " +loadAdError.code + " - "+loadAdError.responseInfo )
                        listener(null, null)
                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
        fun loadAdsD1(context: Context){
            // Skipped when the slot is full, so repeated calls do not reload. A failed load writes
            // null back, so a later call tries again. For example, with add true and the slot
            // empty, one load starts, and if it fails, the next call starts another.
            if (add && nativDialog ==null) {
                getAds(context, nativ_Dialog_1){ ad, p->
                    nativDialog = ad
               }
            }
        }

        fun loadAdsD2(context: Context){
            if (add && nativDialog2==null){
                getAds(context, nativ_Dialog_2){ ad, p->
                    nativDialog2 = ad
                }
            }
        }

        fun loadAdsAll(context: Context){
            if (add && nativAll == null){
                getAds(context, nativ_All){ ad, p ->
                    nativAll = ad
                }
            }
        }



        /**
         * listener(true) fires when the ad appears, not when it is dismissed. listener(false)
         * fires at once if nothing is loaded, or when the loaded ad fails to show.
         */
        fun showInter(context:Activity, listener: (Boolean) -> Unit){
            if (mInterstitialAd != null){
                mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback(){
                    // Does nothing, because the caller already got listener(true) when the ad
                    // appeared.
                    override fun onAdDismissedFullScreenContent() {
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // The loaded ad can't be shown, so the caller goes on as with no ad, and a
                        // fresh one loads.
                        mInterstitialAd = null
                        listener(false)
                        loadInter(context) {}
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad is on screen so that it cannot be shown twice,
                        // and the next load starts at once with an empty listener.
                        mInterstitialAd = null
                        listener(true)
                        loadInter(context) {}
                    }
                }
                mInterstitialAd?.show(context)
            } else {
                // Called right away when no ad is ready, before this function returns.
                listener(false)
            }
        }

        /**
         * The listener may be null; showInter passes an empty lambda. A failed load clears the
         * slot, so showInter then reports false.
         */
        fun loadInter(context: Context, listener:((Boolean)->Unit)?){
            val adRequest : AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, inter, adRequest, object :
                InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    listener?.let { it(false) }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    listener?.let { it(true) }
                }
            })
        }


        /**
         * Returns null when partnersList is null or empty, and otherwise picks one element at
         * random on each read.
         */
        val randomPartner:com.google.android.ads.nativetemplates.Partner? get() {
            var part:com.google.android.ads.nativetemplates.Partner? = null
            if (partnersList != null && partnersList!!.isNotEmpty()){
                part = partnersList!!.random()
            }
            return part
        }

    }
}
