// Stand-in for the uni-app runtime's WeChat Pay result activity (a billing service):
// it closes with the default result, canceled, so no payment is ever reported as made.
package io.dcloud.feature.payment.weixin;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
