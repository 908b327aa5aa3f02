package com.dramevik.browser;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dramevik.browser.data.HttpRequest;
import com.dramevik.browser.data.ResolveUrl;

import java.text.NumberFormat;

/**
 * Fetches rebate data for a product URL on a background thread and posts the reply to its handler.
 */
public class RebatesPrice{
	
	private String cur_url="http://www.item-site.example/";
	Handler handler= new Handler(){  
		@Override  
		public void handleMessage(Message msg) {  
			switch (msg.what) {  
			default:
				return;
			}  
		}  
	}; 
	/**
	 * Example: x=1, y=4 gives "25%"; the output is locale-formatted with no decimals. y=0 divides
	 * to Infinity or NaN.
	 */
	public String getPercent(float x,float y) {  
		double tempresult=x/y;
	    NumberFormat nf = NumberFormat.getPercentInstance();  
	    nf.setMinimumFractionDigits(0);
	    return nf.format(tempresult);
	}
	public void popup(String url,int height){
		final String id=ResolveUrl.GetID(url);
		Log.e("id", String.valueOf(id));
		if(id!=null){
			// Network I/O runs off the calling thread; a URL without an id starts nothing.
			new Thread(new Runnable(){
				@Override
				public void run() {
					try{
						cur_url=URLs.DATA_UTL + id;
						byte[] bytes=HttpRequest.get(cur_url);
						
						// Decoded with the platform default charset.
						String data=new String(bytes);
						if(handler != null){
							Message msg=handler.obtainMessage();
							msg.what=1;
							msg.obj=data;
							handler.sendMessage(msg);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();	
		}
	}
}
