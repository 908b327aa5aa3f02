/*
 * Read-only pair of id and code strings, filled by JSONHandler.toQqService.
 */
package com.dramevik.browser.data;

/**
 * <p>Description:QQ客服</p> 
 */
public class QQService {
	
	private String id;
	private String code;
	
	public String getId() {
		return id;
	}
	
	public String getCode() {
		return code;
	}

}
