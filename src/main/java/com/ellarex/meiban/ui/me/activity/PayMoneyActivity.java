package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Recharge screen; its title is the manifest label. */
public class PayMoneyActivity extends AppCompatActivity {
}
