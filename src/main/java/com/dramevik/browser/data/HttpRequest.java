/*
 * Sends a GET to a URL and returns the full response body as bytes.
 */
package com.dramevik.browser.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>Description:HTTP请求</p> 
 */
public class HttpRequest {
	
	/**
	 * A plain GET; returns the whole body.
	 */
	public static byte[] get(String url) throws IOException{
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try{
			// For an error status, getInputStream throws, so the caller gets an IOException rather
			// than an error body.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			// Copies 1024-byte chunks until read returns -1; an empty body gives an empty array.
			while((len = in.read(buffer)) != -1){
				out.write(buffer, 0, len);
			}
			in.close();
			return out.toByteArray();
		}finally{
			// Runs even when reading throws.
			conn.disconnect();
		}
	}

}
