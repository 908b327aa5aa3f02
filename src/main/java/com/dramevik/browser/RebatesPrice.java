/*
 * Looks up a rebate for a product page and shows it in a popup at the bottom of the given
 * activity. popup takes the item id from the page URL with ResolveUrl.GetID, fetches URLs.DATA_URL
 * plus that id on a new thread, and passes the response text and the requested offset to the
 * handler as a what=1 message. The handler then parses the text into BackData and inflates the
 * popup. The handler uses the no-argument constructor, so it is bound to the looper of the thread
 * that builds this object.
 */
package com.dramevik.browser;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dramevik.browser.data.BackData;
import com.dramevik.browser.data.HttpRequest;
import com.dramevik.browser.data.JSONHandler;
import com.dramevik.browser.data.ResolveUrl;

import java.text.NumberFormat;

public class RebatesPrice{
	
	private String cur_url="http://www.item-site.example/";
	private Activity activity;
	Handler handler= new Handler(){  
		@Override  
		public void handleMessage(Message msg) {  
			switch (msg.what) {  
			case 1:
				// Shows the rebate at the bottom of the window, msg.arg1 above its bottom edge.
				BackData backData=JSONHandler.toBackData((String) msg.obj);
				View view=activity.getLayoutInflater().inflate(R.layout.buttom_box, null);
				TextView commission=view.findViewById(R.id.commission);
				// A status of 1 shows the rebate text; any other status shows the server's message
				// instead.
				commission.setText(backData.getStatus()==1 ? backData.getFanli() : backData.getMsg());
				PopupWindow popupWindow=new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, msg.arg1);
				return;
			default:
				return;
			}  
		}  
	}; 
	
	public RebatesPrice(Activity activity){
		this.activity=activity;
	}
	
	/**
	 * Formats x/y as a locale percentage. For example, 1 and 4 give "25%" in an English locale. A
	 * y of 0 does not throw, because float division gives infinity or NaN.
	 */
	public String getPercent(float x,float y) {  
	    NumberFormat nf = NumberFormat.getPercentInstance();  
	    nf.setMinimumFractionDigits(0);
	    return nf.format(x/y);
	}
	public void popup(String url,final int height){
		final String id=ResolveUrl.GetID(url);
		Log.e("id", String.valueOf(id));
		// No request is sent when the URL is not a recognised product page or has no id parameter.
		if(id!=null){
			new Thread(new Runnable(){
				@Override
				public void run() {
					try{
						cur_url=URLs.DATA_URL + id;
						byte[] bytes=HttpRequest.get(cur_url);
						
						// Uses the platform default charset.
						String data=new String(bytes);
						if(handler != null){
							Message msg=handler.obtainMessage();
							msg.what=1;
							msg.obj=data;
							// arg1 carries the popup's offset from the bottom edge to the handler.
							msg.arg1=height;
							handler.sendMessage(msg);
						}
					} catch (Exception e) {
						// Network failures are only printed, so no popup appears.
						e.printStackTrace();
					}
				}
			}).start();	
		}
	}
}
