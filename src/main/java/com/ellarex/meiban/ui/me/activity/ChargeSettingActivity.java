package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Charge settings screen; its title is the manifest label. */
public class ChargeSettingActivity extends AppCompatActivity {
}
