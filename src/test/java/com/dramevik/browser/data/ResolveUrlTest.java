/*
 * Tests ResolveUrl.GetID, which returns the id parameter from URLs on the two product hosts. It
 * returns null for other hosts, for an empty id and for an id parameter holding an extra '='.
 */
package com.dramevik.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolveUrlTest {
	
	@Test
	public void idOfBothProductHosts() {
		// Parameter order does not matter: here id follows spm.
		assertEquals("520118830", ResolveUrl.GetID("https://h5.m.taobao.com/awp/core/detail.htm?spm=a1&id=520118830"));
		// The whole URL is decoded before it is split.
		assertEquals("41230058712", ResolveUrl.GetID("https://detail.m.tmall.com/item.htm?from%3Dx%26id%3D41230058712"));
	}
	
	@Test
	public void otherHostsAndIncompleteParamsGiveNoId() {
		// The id is valid, but a host outside the two product hosts gives null.
		assertNull(ResolveUrl.GetID("http://www.rebate-site.example/index.php?id=520118830"));
		// An empty id value counts as no id.
		assertNull(ResolveUrl.GetID("https://h5.m.taobao.com/awp/core/detail.htm?id=&x=1"));
		assertNull(ResolveUrl.GetID("https://h5.m.taobao.com/awp/core/detail.htm?id=1=2"));
	}

}
