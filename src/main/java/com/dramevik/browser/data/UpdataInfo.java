/*
 * Read-only update description: the APK download URL, app name, integer versionCode, display
 * versionName and change log, as JSONHandler.toUpdateInfo fills it from URL-encoded JSON.
 */
package com.dramevik.browser.data;

/**
 * <p>Description:版本更新信息</p> 
 */
public class UpdataInfo {
	
	private String apkUrl;
	private String appName;
	private int versionCode;
	private String versionName;
	private String changeLog;
	
	public String getApkUrl() {
		return apkUrl;
	}
	
	public String getAppName() {
		return appName;
	}
	
	public int getVersionCode() {
		return versionCode;
	}
	
	public String getVersionName() {
		return versionName;
	}
	
	public String getChangeLog() {
		return changeLog;
	}

}
