package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Extension center screen; its title is the manifest label. */
public class ExtensionActivity extends AppCompatActivity {
}
