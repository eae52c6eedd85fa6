/*
 * Shows a full-screen WebView that loads the address passed as the "url" string extra. The plain
 * WebViewClient keeps link navigation inside this view instead of handing it to a browser.
 */
package com.dalnevio.mod.mods.world

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the page given under "url" in a WebView.
 */
class WebActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without the extra, the page stays blank rather than failing.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
