/*
 * Reads query parameters from product URLs. GetID URL-decodes the address, parses it with a fresh
 * instance and returns its id parameter. It returns null when the host is neither TB_HOST nor
 * TM_HOST, the URL is malformed, or no id is present.
 */
package com.dramevik.browser.data;

import android.util.Log;

import com.dramevik.browser.URLs;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description:提取id</p> 
 */
public class ResolveUrl {
	
	private Map<String, String> paramMap = new HashMap<String, String>();
	private String tbHost = URLs.TB_HOST;
	private String tmHost = URLs.TM_HOST;
	
	public static String GetID(String url){
		// Decoding first also turns %26 and %3D into separators, so an encoded value can split
		// into extra parameters.
		url=URLDecoder.decode(url);
		Log.i("decode", url);
		ResolveUrl resolveUrl = new ResolveUrl();
		resolveUrl.analysis(url);
		String id=resolveUrl.getParam("id");
		if(id==null)
			Log.i("id", "null");
		else
			Log.e("id", id);
		return id; 
	}
	
	/**
	 * 解析一个URL字符串
	 * @param url
	 */
	public void analysis(String url) {
		// Clearing first makes each call reflect only the latest URL.
		paramMap.clear();
			try {
				URL parsedUrl = new URL(url);
				Log.i("Host", parsedUrl.getHost());
				if (parsedUrl.getHost().equals(tbHost) || parsedUrl.getHost().equals(tmHost)) {
					Log.i("url", url);
					// Takes everything after the first "?"; with no "?", indexOf gives -1 and the
					// whole URL is split.
					String[] parameters = url.substring(url.indexOf('?')+1).split("&");
					int length = parameters.length;
					for (int i = 0; i < length; i++) {
						String[] values = parameters[i].split("=");
						// "id=5" stores id→5, while "flag" or "a=b=c" are skipped. "a=" splits to
						// one part and is skipped too. A repeated key keeps its last value.
						if(values.length%2==0)//满足偶数
						paramMap.put(values[0], values[1]);
					}
				}
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
	}
	
	/**
	 * 获取参数的值
	 * @param key
	 * @return
	 */
	public String getParam(String key){
		return paramMap.get(key);
	}

}
