/*
 * Adds no behaviour of its own; every callback is handled by the inherited Umeng
 * WXCallbackActivity.
 */
package com.zalrobex.petrochina.sale.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
