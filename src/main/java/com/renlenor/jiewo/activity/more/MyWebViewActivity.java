/*
 * Loads the WEB_URL page in a WebView with JavaScript and DOM storage enabled. The header shows
 * WEB_TITLE, or the page's own title once loading finishes if no title was given. Back, from the
 * system or the header, first steps through the page history and only then closes the screen with
 * RESULT_OK.
 */
package com.renlenor.jiewo.activity.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

/**
 * 网页：加载 WEB_URL，标题为 WEB_TITLE（未给标题时用网页自己的标题）。关闭时 setResult(RESULT_OK)，
 * 调用方（还款页的活动页，请求码 10）据此刷新。
 */
public class MyWebViewActivity extends ParentActivity {

    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";
    /** 从首页 banner 打开时的 banner id */
    public static final String BINNER_ID = "binner_id";

    WebView wvMyWeb;
    TextView tvHeadName;
    String webTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        tvHeadName = (TextView) findViewById(R.id.tv_head_name);
        wvMyWeb = (WebView) findViewById(R.id.wv_my_web);
        webTitle = getIntent().getStringExtra(WEB_TITLE);
        // A missing title shows as empty until onPageFinished can fill it in.
        setHeadName(tvHeadName, webTitle == null ? "" : webTitle);
        wvMyWeb.getSettings().setJavaScriptEnabled(true);
        wvMyWeb.getSettings().setDomStorageEnabled(true);
        wvMyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // An empty title extra counts as no title. A given title is never replaced, even
                // after navigating to another page.
                if ((webTitle == null || webTitle.isEmpty()) && view.getTitle() != null) {
                    setHeadName(tvHeadName, view.getTitle());
                }
            }
        });
        String url = getIntent().getStringExtra(WEB_URL);
        // Without a URL extra nothing is loaded and the page stays blank.
        if (url != null) {
            wvMyWeb.loadUrl(url);
        }
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's back button goes through onBackPressed, so it follows the same
                // history-then-close rule as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; leaving the screen reports RESULT_OK.
        if (wvMyWeb.canGoBack()) {
            wvMyWeb.goBack();
        } else {
            // RESULT_OK is set whenever the screen is closed this way, whether or not anything
            // happened on the page.
            setResult(RESULT_OK);
            finish();
        }
    }
}
