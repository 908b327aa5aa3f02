/*
 * Tests NetReceiver and NetWorkUtils, and provides two static helpers that other tests use to set
 * what the shadow ConnectivityManager reports. info builds a NetworkInfo of a given type,
 * connected or disconnected, and network installs the Wi-Fi, mobile and active entries. The
 * receiver test sends three broadcasts and records the reported states in order. The utils test
 * reads the connection flag and a numeric net type.
 */
package com.dramevik.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import com.dramevik.browser.data.NetReceiver.NetState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
	
	public static NetworkInfo info(int type, boolean connected) {
		// Both the detailed and the plain state follow connected; subtype 0 and isAvailable true
		// stay fixed.
		return ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED,
				type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}
	
	/** Sets the Wi-Fi, the mobile and the active network that ConnectivityManager reports. */
	public static void network(NetworkInfo wifi, NetworkInfo mobile, NetworkInfo active) {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		cm.setActiveNetworkInfo(active);
	}
	
	@Test
	public void receiverReportsNoNetWifiAndMobile() {
		final List<NetState> states = new ArrayList<NetState>();
		NetReceiver receiver = new NetReceiver();
		receiver.setOnNetStateChange(new NetReceiver.OnNetStateChange() {
			@Override
			public void onNetStateChange(NetState state) {
				states.add(state);
			}
		});
		Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		Context context = RuntimeEnvironment.getApplication();
		NetworkInfo wifi = info(ConnectivityManager.TYPE_WIFI, true);
		NetworkInfo mobile = info(ConnectivityManager.TYPE_MOBILE, true);
		
		// Mobile is connected but nothing is active, yet NO_Net is expected, so mobile's own
		// connected flag does not decide the state.
		network(info(ConnectivityManager.TYPE_WIFI, false), mobile, null);
		receiver.onReceive(context, intent);
		network(wifi, mobile, wifi);
		receiver.onReceive(context, intent);
		// Wi-Fi is disconnected and mobile is active, which should report MOBILE.
		network(info(ConnectivityManager.TYPE_WIFI, false), mobile, mobile);
		receiver.onReceive(context, intent);
		// One callback per broadcast, in the order sent.
		assertEquals(List.of(NetState.NO_Net, NetState.WIFI, NetState.MOBILE), states);
		// MainActivity registers with this filter, so it must hold CONNECTIVITY_ACTION for these
		// broadcasts to reach the receiver.
		assertTrue(NetReceiver.obtainFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	@Test
	public void netTypeIsNoneWifiOrOther() {
		Context context = RuntimeEnvironment.getApplication();
		// With no networks the device reports not connected and type 0.
		network(null, null, null);
		assertFalse(new NetWorkUtils(context).isConnected());
		assertEquals(0, new NetWorkUtils(context).getNetType());
		
		NetworkInfo wifi = info(ConnectivityManager.TYPE_WIFI, true);
		network(wifi, null, wifi);
		assertTrue(new NetWorkUtils(context).isConnected());
		// Active Wi-Fi gives type 1; active mobile, below, gives 2.
		assertEquals(1, new NetWorkUtils(context).getNetType());
		
		NetworkInfo mobile = info(ConnectivityManager.TYPE_MOBILE, true);
		network(null, mobile, mobile);
		assertEquals(2, new NetWorkUtils(context).getNetType());
	}

}
