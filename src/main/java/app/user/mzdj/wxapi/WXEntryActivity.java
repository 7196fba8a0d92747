/*
 * Empty subclass of the library's WeChat callback activity; all behaviour is inherited.
 */
package app.user.mzdj.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
