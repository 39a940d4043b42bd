/*
 * Shows a single web page. It binds the top bar with ButterKnife, titles it with the title
 * property and loads the URL passed as the "url" intent extra into the WebView.
 */
package com.zentetec.smoney_android.activity

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.view.TopBarView

class WebActivity : AppCompatActivity() {

    @BindView(R.id.topBarView) lateinit var topBarView: TopBarView

    // 避免與 Activity.getTitle() 衝突
    @get:JvmName("getTitle_2")
    var title = "網頁"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        ButterKnife.bind(this)

        topBarView.initDefaultBar(this, title)

        val bundle = this.intent
        val url = bundle.getStringExtra("url")

        val webView = findViewById<WebView>(R.id.wv_web)

        // The !! throws when the intent lacks a "url" extra, so every caller must supply one.
        webView.loadUrl(url!!)
    }
}
