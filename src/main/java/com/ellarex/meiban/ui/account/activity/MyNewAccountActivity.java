package com.ellarex.meiban.ui.account.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

/** Wallet screen; its title is the manifest label. */
public class MyNewAccountActivity extends AppCompatActivity {
    public static void toActivity() {
        ActivityUtils.startActivity(MyNewAccountActivity.class);
    }
}
