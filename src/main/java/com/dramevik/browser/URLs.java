/*
 * Constant addresses used by the app. The rebate site's pages are built by appending index.php
 * query strings to HOME_PAGE_URL. The rebate data endpoint ends in "iid=", so RebatesPrice appends
 * the item id directly: id 123 gives .../backfanli.php?iid=123. TB_HOST and TM_HOST are the only
 * hosts ResolveUrl reads parameters from. All fields are compile-time constants, so other classes
 * inline their values and must be recompiled after a change here.
 */
package com.dramevik.browser;

public class URLs {
	/**
	 * 域名地址
	 */
	public static final String MY_HOST = "www.rebate-site.example";
	public static final String HOME_PAGE_URL = "http://"+MY_HOST;
	/**
	 * The product hosts that ResolveUrl accepts.
	 */
	public static final String TB_HOST = "h5.m.taobao.com";
	public static final String TM_HOST = "detail.m.tmall.com";
	public static final String UPDATA_URL = HOME_PAGE_URL+"/app/version.php";
	
	/**
	 * 返利明细模块
	 */
	public static final String REVENUE_DETAILS = HOME_PAGE_URL+"/index.php?mod=user&act=mingxi";
	/**
	 * 店铺通告模块
	 */
	public static final String SHOP_ANNOUNCEMENT = HOME_PAGE_URL+"/index.php?mod=user&act=news";
	
	/**
	 * 提现提示模块
	 */
	public static final String WITHDRAWALS = HOME_PAGE_URL+"/index.php?mod=user&act=tixian";
	
	/**
	 * 设置模块
	 */
	public static final String SETTING = HOME_PAGE_URL+"/index.php?mod=user&act=info";
	
	/**
	 * 推荐有奖模块
	 */
	public static final String RECOMMENDATIONS = HOME_PAGE_URL+"/index.php?mod=user&act=msg&do=send";
	
	/**
	 * 确认收货领红包模块
	 */
	public static final String ORDER_UNCLAIMED = HOME_PAGE_URL+"/index.php?mod=user&act=tradelist&action=find";
	
	public static final String ATTENDANCE_PRIZES = HOME_PAGE_URL+"/index.php?mod=user&act=index";
	
	/**
	 * 邀请有礼模块
	 */
	public static final String INVITE_PRIZES = HOME_PAGE_URL+"/index.php?mod=user&act=shoutu";
	
	/**
	 * 我的消息模块
	 */
	public static final String MESSAGE = HOME_PAGE_URL+"/index.php?mod=user&act=msg";
	/**
	 * 退出登陆模块
	 */
	public static final String LOGOUT = HOME_PAGE_URL+"/index.php?mod=user&act=exit";
	
	
	/**
	 * 关于我们模块
	 */
	public static final String ABOUT_US = HOME_PAGE_URL+"/index.php?mod=about&act=index";
	/**
	 * 帮助说明
	 */
	public static final String HELP_EXPLAIN = HOME_PAGE_URL+"/index.php?mod=about&act=help";
	
	/**
	 * QQ客服
	 */
	public static final String QQ_SERVICE_URL = HOME_PAGE_URL+"/index.php?mod=about&act=qq";
	
	/**
	 * 返利数据链接
	 */
	public static final String DATA_URL = HOME_PAGE_URL+"/backfanli.php?iid=";
	
	/**
	 * 所有订单
	 */	
	public static final String ORDER_MANAGEMENT = HOME_PAGE_URL+"/index.php?mod=user&act=tradelist&do=taobao";
	
	/**
	 * Ends with "?" so callers append a query string straight after it, e.g. "mod=user&act=info".
	 */
	public static final String WEBVIEW_URL = HOME_PAGE_URL + "/index.php?";
	
	public static final String TAOBAO = HOME_PAGE_URL+"/index.php?mod=about&act=tradelist";
	
	/**
	 * 是否显示返利
	 */
	public static final boolean IS_REBATES = false;
}
