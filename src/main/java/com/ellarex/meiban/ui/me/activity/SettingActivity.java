package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Settings screen; its title is the manifest label. */
public class SettingActivity extends AppCompatActivity {
}
