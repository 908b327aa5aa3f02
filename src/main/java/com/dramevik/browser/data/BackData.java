/*
 * Read-only holder of one rebate answer: a status code, the fanli amount text and a message.
 */
package com.dramevik.browser.data;

/**
 * <p>Description:返利数据，status为1时有返利</p> 
 */
public class BackData {
	
	private int status;
	private String fanli;
	private String msg;
	
	public int getStatus() {
		return status;
	}
	
	public String getFanli() {
		return fanli;
	}
	
	public String getMsg() {
		return msg;
	}

}
