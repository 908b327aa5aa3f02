/*
 * Turns server response text into data objects with Gson. Update and QQ service data are
 * URL-decoded before parsing. Rebate data is logged and parsed as it is.
 */
package com.dramevik.browser.data;

import android.util.Log;

import com.google.gson.Gson;

import java.net.URLDecoder;

/**
 * <p>Description:服务器返回数据的处理</p> 
 */
public class JSONHandler {
	
	private static final String TAG = "JsonHandler";
	
	/**
	 * URLDecoder.decode without a charset uses the platform default and turns "+" into a space.
	 * Input must decode to a JSON object, because the getters are called on the parsed result.
	 */
	public static  UpdataInfo toUpdateInfo(String data){
		String decoded = URLDecoder.decode(data);
		Gson gson = new Gson();
		UpdataInfo updataInfo = gson.fromJson(decoded, UpdataInfo.class);
		
		updataInfo.getApkUrl();
		updataInfo.getAppName();
		updataInfo.getVersionCode();
		updataInfo.getVersionName();
		updataInfo.getChangeLog();
		
		return updataInfo;
	}
	
	public static BackData toBackData(String data){
		Log.e(TAG, data);
		Gson gson = new Gson();
		BackData backData = gson.fromJson(data, BackData.class);
		
		backData.getStatus();
		backData.getFanli();
		backData.getMsg();
		
		return backData;
	}
	
	public static QQService toQqService(String data){
		QQService qqService= null;
		// Empty input returns null without decoding or parsing.
		if(!data.equals("")){
			String decoded = URLDecoder.decode(data);
			Gson gson = new Gson();
			qqService = gson.fromJson(decoded, QQService.class);
		}
		return qqService;
	}
	
}
