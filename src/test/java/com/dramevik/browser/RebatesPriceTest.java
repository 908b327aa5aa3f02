/*
 * Tests the rebate popup: each test fires the WebView client's onPageFinished with a chosen URL
 * and waits for the latest PopupWindow. Rebate lookups go to a local HTTP server that is started
 * once for the class from items.txt. The server is set as the JVM's HTTP proxy, so the app's
 * plain-HTTP requests reach it whatever host they name.
 */
package com.dramevik.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import rebatesite.RebateSite;

@RunWith(RobolectricTestRunner.class)
public class RebatesPriceTest {
	
	private static HttpServer site;
	private MainActivity activity;
	private WebView webView;
	
	@BeforeClass
	public static void startSite() throws Exception {
		// Port 0 lets the system pick a free port, which is then read back for the proxy setting.
		site = RebateSite.start(0, Paths.get("stubs/rebatesite/items.txt"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
	}
	
	@AfterClass
	public static void stopSite() {
		site.stop(0);
		// Cleared so the proxy settings do not carry over to other test classes in the same JVM.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}
	
	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		webView = (WebView) activity.findViewById(R.id.webview);
	}
	
	private PopupWindow pageLoaded(String url, long waitMillis) throws InterruptedException {
		// Calls the client directly instead of loading a page, so the product URL itself is never
		// fetched.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
		long end = System.currentTimeMillis() + waitMillis;
		// Idles the main looper so that posted work runs, then checks for a popup, sleeping 20 ms
		// between checks until waitMillis runs out; do-while checks at least once, and null means
		// none appeared.
		do {
			shadowOf(Looper.getMainLooper()).idle();
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			if (popup != null) {
				return popup;
			}
			Thread.sleep(20);
		} while (System.currentTimeMillis() < end);
		return null;
	}
	
	private static String commission(PopupWindow popup) {
		return ((TextView) popup.getContentView().findViewById(R.id.commission)).getText().toString();
	}
	
	@Test
	public void productPageShowsTheSitesRebate() throws Exception {
		PopupWindow popup = pageLoaded("https://h5.m.taobao.com/awp/core/detail.htm?id=520118830&spm=a1", 10000);
		// The server computes this value from the id's price and rate in items.txt and formats it
		// to two decimals.
		assertEquals("3.56", commission(popup));
		assertTrue(popup.isShowing());
	}
	
	@Test
	public void unknownProductShowsTheSitesMessage() throws Exception {
		// An id missing from items.txt gets status 0, so the popup shows the server's msg in place
		// of an amount.
		assertEquals("no rebate for this item", commission(pageLoaded("https://detail.m.tmall.com/item.htm?id=1", 10000)));
	}
	
	@Test
	public void otherPageOpensNoPopup() throws Exception {
		// The id is valid but the host is not a product host; only 200 ms is waited because the
		// test checks that no popup appears.
		assertNull(pageLoaded(URLs.HOME_PAGE_URL + "/index.php?id=520118830", 200));
	}
	
	@Test
	public void percent() {
		// 1 of 4 is expected as a whole-number percent with a sign.
		assertEquals("25%", new RebatesPrice(activity).getPercent(1, 4));
	}

}
