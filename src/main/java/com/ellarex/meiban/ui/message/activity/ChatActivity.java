package com.ellarex.meiban.ui.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Chat screen: shows the "im_account" it was opened with (the chat service is not rebuilt). */
public class ChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("会话: " + getIntent().getStringExtra("im_account"));
        setContentView(text);
    }
}
