/*
 * Shows a screen built from a bound layout, with the back button wired to finish and the title and
 * empty message set as fixed text.
 */
package com.ellarex.meiban.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellarex.meiban.databinding.ActivityUserDynamicBinding;

/** A user's posts ("user_id" extra); the list itself is outside this build, so it shows empty. */
public class UserDynamicActivity extends AppCompatActivity {
    public static void toActivity(Context context, int userId) {
        // The id travels as an int extra under "user_id"; onCreate does not read it.
        context.startActivity(new Intent(context, UserDynamicActivity.class).putExtra("user_id", userId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserDynamicBinding binding = ActivityUserDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText("动态");
        binding.tvNull.setText("暂无动态");
    }
}
