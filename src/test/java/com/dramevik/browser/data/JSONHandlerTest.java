/*
 * Checks JSONHandler's three parsers. Update info is URL-decoded before it is read, rebate data is
 * read without decoding, and toQqService returns null for an empty answer and decodes field
 * values.
 */
package com.dramevik.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONHandlerTest {
	
	@Test
	public void updateInfoIsUrlDecoded() {
		// The '+' in the encoded text decodes to a space, which gives "Rebate Browser".
		UpdataInfo info = JSONHandler.toUpdateInfo("%7B%22appName%22%3A%22Rebate+Browser%22%2C%22versionCode%22%3A3%2C"
				+ "%22apkUrl%22%3A%22http%3A%2F%2Fx%2Fa.apk%22%7D");
		assertEquals("Rebate Browser", info.getAppName());
		assertEquals(3, info.getVersionCode());
		assertEquals("http://x/a.apk", info.getApkUrl());
	}
	
	@Test
	public void backDataIsReadAsIs() {
		// The input is plain JSON, not URL-encoded.
		BackData backData = JSONHandler.toBackData("{\"status\":1,\"fanli\":\"3.56\",\"msg\":\"a+b\"}");
		assertEquals(1, backData.getStatus());
		assertEquals("3.56", backData.getFanli());
		// The '+' is kept, which shows no URL decoding is applied to rebate data.
		assertEquals("a+b", backData.getMsg());
	}
	
	@Test
	public void qqServiceOfAnEmptyAnswerIsNull() {
		assertNull(JSONHandler.toQqService(""));
		QQService qqService = JSONHandler.toQqService("{\"id\":\"10001\",\"code\":\"a%2Bb\"}");
		assertEquals("10001", qqService.getId());
		// %2B comes back as '+', so this answer is URL-decoded, unlike rebate data.
		assertEquals("a+b", qqService.getCode());
	}

}
