/*
 * Page with a fixed title and agreement text, opened by showProtocol from any running activity.
 */
package com.torlavio.sdk.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the user agreement and privacy policy; back closes it.
 */
public class MARProtocolActivity extends Activity {

    public static void showProtocol(Activity context) {
        context.startActivity(new Intent(context, MARProtocolActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("用户协议与隐私政策");
        TextView text = new TextView(this);
        // setPadding takes pixels, so the 32 is not scaled by screen density.
        text.setPadding(32, 32, 32, 32);
        text.setText("一、用户协议：请遵守法律法规，文明游戏。\n\n"
                + "二、隐私政策：我们仅收集登录、统计与广告所需的设备信息与游戏数据，不向第三方出售。");
        // The ScrollView lets long text scroll; BridgeTest reads the TextView as its first child.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
