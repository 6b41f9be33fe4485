package fi.velvotro.beat.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;

/**
 * Shown instead of the app when the installed version is no longer allowed: the only way on is
 * the store page of the app. Back leaves the app.
 */
public class MandatoryUpdateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setText(R.string.mandatory_update_message);
        message.setGravity(Gravity.CENTER);
        layout.addView(message);

        Button update = new Button(this);
        update.setText(R.string.mandatory_update_button);
        update.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()))));
        layout.addView(update);

        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
