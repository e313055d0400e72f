/*
 * Displays the HTML text from PrivacyPolicy.get() in a TextView on a window with a transparent
 * background, and closes when the close button is tapped.
 */
package com.wellenix.tocamotanpspsinc.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.utils.PrivacyPolicy;

public class PrivacyPolicyActivity extends AppCompatActivity {

    TextView tvDocument;
    ImageView btnClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // A transparent window background lets whatever is behind the layout show through around
        // it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvDocument = findViewById(R.id.msg_privacy_policy);

        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Html.fromHtml with a mode flag exists from API 24 (N); older devices fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            tvDocument.setText(Html.fromHtml(PrivacyPolicy.get(),Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDocument.setText(Html.fromHtml(PrivacyPolicy.get()));
        }
    }
}
