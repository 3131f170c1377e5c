package com.ellarex.meiban.ui.message.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Greeting settings screen; its title is the manifest label. */
public class HelloSettingActivity extends AppCompatActivity {
}
