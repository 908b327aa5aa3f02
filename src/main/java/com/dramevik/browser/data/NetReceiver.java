/*
 * Reports connectivity changes to one listener. Register this receiver with the filter from
 * obtainFilter, and each CONNECTIVITY_ACTION broadcast is mapped to NO_Net, WIFI or MOBILE.
 * Nothing is reported when no listener is set. Nothing is reported either when a network is active
 * but neither wifi nor mobile is connected.
 */
package com.dramevik.browser.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * <p>Description:网络状态改变的广播接收者</p> 
 */
public class NetReceiver extends BroadcastReceiver {

	public static enum NetState{
		MOBILE,WIFI,NO_Net
	}
	
	public interface OnNetStateChange{
		public void onNetStateChange(NetState state);
	}
	
	/**
	 * Holds a single listener; setSetOnNetStateChange replaces any earlier one, and null stops
	 * reporting.
	 */
	private OnNetStateChange onNetStateChange;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if(onNetStateChange!=null){
			// No active network is checked first, so NO_Net wins regardless of the per-type
			// states.
			if(networkInfo==null){
				onNetStateChange.onNetStateChange(NetState.NO_Net);
			}else if(wifiNetworkInfo.isConnected()){
				onNetStateChange.onNetStateChange(NetState.WIFI);
			}else if(mobileNetworkInfo.isConnected()){
				onNetStateChange.onNetStateChange(NetState.MOBILE);
			}
		}
		
	}

	/**
	 * @return the onNetStateChange
	 */
	public OnNetStateChange getOnNetStateChange() {
		return onNetStateChange;
	}

	/**
	 * @param onNetStateChange the onNetStateChange to set
	 */
	public void setOnNetStateChange(OnNetStateChange onNetStateChange) {
		this.onNetStateChange = onNetStateChange;
	}
	
	/**
	 * Returns the filter to pass with this receiver to registerReceiver.
	 */
	public static IntentFilter obtainFilter(){
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		return mFilter;
	}
	
}
