package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** People I follow screen; its title is the manifest label. */
public class MyAttentionActivity extends AppCompatActivity {
}
