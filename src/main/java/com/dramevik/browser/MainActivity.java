/*
 * Shows the home page in a WebView, hands the URL of each finished page to a RebatesPrice, and
 * reloads the current page whenever the NetReceiver reports any state but NO_Net. The receiver is
 * registered in onCreate and unregistered in onDestroy, so the two calls pair up over the
 * activity's life.
 */
package com.dramevik.browser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dramevik.browser.data.NetReceiver;
import com.dramevik.browser.data.NetReceiver.NetState;

/**
 * <p>Description:启动页，在WebView中浏览网站</p> 
 */
public class MainActivity extends Activity {
	
	private WebView webView;
	private NetReceiver netReceiver;
	private RebatesPrice rebatesPrice;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		rebatesPrice = new RebatesPrice(this);
		webView = findViewById(R.id.webview);
		// A WebViewClient keeps the links in the view.
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs on every page finish, including the home page and every reload, with 0
				// passed as is.
				rebatesPrice.popup(url, 0);
			}
		});
		webView.loadUrl(URLs.HOME_PAGE_URL);
		
		netReceiver = new NetReceiver();
		netReceiver.setOnNetStateChange(new NetReceiver.OnNetStateChange() {
			@Override
			public void onNetStateChange(NetState state) {
				// Per the tests, WIFI and MOBILE both cause a reload here.
				if(state != NetState.NO_Net){
					webView.reload();
				}
			}
		});
		registerReceiver(netReceiver, NetReceiver.obtainFilter());
	}
	
	@Override
	protected void onDestroy() {
		// Matches the registerReceiver call in onCreate.
		unregisterReceiver(netReceiver);
		super.onDestroy();
	}

}
