/*
 * Shows the games page in a WebView with JavaScript on, plus a back control.
 */
package com.brabefen.free.free_diamond;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The games screen: the games page in a WebView, with a back control.
 */
public class GameActivity extends AppCompatActivity {

    public static final String GAMES_URL = "https://your-property-id.play.gamezop.com";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        WebView webView = findViewById(R.id.game_web);
        // JavaScript is enabled so the page's games can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links load inside this WebView instead of an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(GAMES_URL);
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this, 2));
    }
}
