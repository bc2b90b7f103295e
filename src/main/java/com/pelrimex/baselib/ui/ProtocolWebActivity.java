/*
 * Shows a page in a WebView under a title and a close button, both taken from the intent extras
 * that intentTo writes. onCreate creates the loading view before setConfigure, because the WebView
 * client shows it on each page start and dismisses it after each page finish.
 */
package com.pelrimex.baselib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.widgets.LoadingViewV2;

public class ProtocolWebActivity extends AppCompatActivity {

    private LoadingViewV2 loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_web);
        // Must be assigned before setConfigure, since the page callbacks set up there call it.
        loadingView = new LoadingViewV2(this);
        setConfigure();
    }

    /**
     * The extra keys written here are the ones setConfigure reads back; renaming one side alone
     * leaves the title or URL null.
     */
    public static void intentTo(Context context, String title, String url) {
        Intent intent = new Intent(context, ProtocolWebActivity.class);
        intent.putExtra("PROTOCOL_TITLE", title);
        intent.putExtra("PROTOCOL_URL", url);
        context.startActivity(intent);
    }

    private void setConfigure() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("PROTOCOL_URL");
        String title = intent.getStringExtra("PROTOCOL_TITLE");

        ImageView closeView = findViewById(R.id.img_page_close);

        TextView titleView = findViewById(R.id.tv_web_title);
        titleView.setText(title);

        WebView webprotocol = findViewById(R.id.web_protocol);
        // This client is replaced by the one set after loadUrl, so only that later client's
        // callbacks drive the loading view.
        webprotocol.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        WebSettings settings = webprotocol.getSettings();
        // JavaScript is turned on before loadUrl so scripts on the first page run.
        settings.setJavaScriptEnabled(true);

        webprotocol.loadUrl(url);

        webprotocol.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for each main-frame page start, including links followed inside the
                // WebView, so the loader can be shown more than once per visit.
                loadingView.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The 300 ms delay keeps the loader visible briefly after the page reports
                // finished.
                super.onPageFinished(view, url);
                // 加载成功消失
                webprotocol.postDelayed(() -> loadingView.dismissLoad(), 300);
            }
        });

        /*
         * 关闭页面
         */
        closeView.setOnClickListener(v -> finish());
    }
}
