/*
 * Starts MainActivity and checks that the WebView first loads URLs.HOME_PAGE_URL. It then sends
 * two connectivity broadcasts through the receiver the activity registered: with no network
 * nothing reloads, and with Wi-Fi active exactly one reload happens.
 */
package com.dramevik.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.dramevik.browser.data.NetTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Test
	public void startShowsHomePageAndReloadsWhenNetworkIsBack() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
		assertEquals(URLs.HOME_PAGE_URL, webView.getLastLoadedUrl());
		
		// All three entries null makes the receiver report NO_Net.
		NetTest.network(null, null, null);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Broadcasts are delivered on the main looper, so it must be idled before the reload count
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, webView.getReloadInvocations());
		
		NetworkInfo wifi = NetTest.info(ConnectivityManager.TYPE_WIFI, true);
		// Wi-Fi is connected and active and mobile is disconnected; the count is cumulative, so 1
		// means this broadcast alone caused a reload.
		NetTest.network(wifi, NetTest.info(ConnectivityManager.TYPE_MOBILE, false), wifi);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, webView.getReloadInvocations());
	}

}
