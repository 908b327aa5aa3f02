/*
 * Answers connectivity questions from a snapshot of the active network taken once in the
 * constructor. A long-lived instance therefore keeps reporting the state at construction, so build
 * a new one for a current answer.
 */
package com.dramevik.browser.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

	private Context mContext;
	private ConnectivityManager connectivityManager;
	private NetworkInfo networkInfo;

	public NetWorkUtils(Context context) {
		this.mContext = context;
		connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		// May be null when no network is active; isConnected treats that as disconnected.
		networkInfo = connectivityManager.getActiveNetworkInfo();
	}

	public boolean isConnected(){
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @return 0 无网络 , 1 wifi， 2 其他网络
	 */
	public int getNetType(){
		int netType = 0;
		if (isConnected()) {//有网络
			netType = 1;
			// Only TYPE_WIFI maps to 1; mobile, ethernet or any other connected type maps to 2.
			int connType = networkInfo.getType();
			if (connType != ConnectivityManager.TYPE_WIFI) {//指定网络类型
				netType = 2;
			}
		}
		return netType;
	}

}
