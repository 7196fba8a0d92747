/*
 * Empty subclass of the library's payment callback activity; all behaviour is inherited.
 */
package app.user.mzdj.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
