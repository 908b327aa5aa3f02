/*
 * Callbacks for checking for and downloading an update, with download progress passed as an int.
 */
package com.dramevik.browser.data;

/**
 * <p>Description:更新接口</p> 
 */
public interface OnUpdateListener {
	
	public void onStartCheck();
	
	public void onFinishCheck( UpdataInfo updataInfo);
	
	public void onStartDownload();
	
	public void onDownloading(int progress);
	
	public void onFinishDownload();

}
