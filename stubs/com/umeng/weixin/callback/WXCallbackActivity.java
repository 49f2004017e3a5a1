// Stand-in for the Umeng WeChat share callback (com.umeng.weixin) that lets the app run without it.
package com.umeng.weixin.callback;

import android.app.Activity;

/**
 * WeChat returns here after a share; with no WeChat client behind the stand-in there is nothing
 * to hand back, so the screen is a plain Activity.
 */
public class WXCallbackActivity extends Activity {
}
