/*
 * Shows the full text of a bundled asset under a toolbar titled with the "titleString" extra. The
 * title also selects the asset: the open-source licenses title loads license.txt, and every other
 * title loads eula.txt. If reading fails, the stack trace is printed and the text view keeps
 * whatever the layout gave it.
 */
package fi.velvotro.beat.ui.homeview;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import fi.velvotro.beat.R;
import app.util.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AboutDataActivity extends AppCompatActivity {

    /**
     * The empty default keeps setTitle and the equals check below from receiving null when the
     * extra is absent.
     */
    private String title = "";

    /**
     * Copies the asset one byte at a time into a memory buffer until read returns -1. It then
     * decodes the bytes with the platform default charset. If open throws, the IOException reaches
     * the caller before any stream exists. After a successful open, the finally block closes the
     * stream even when a read fails.
     */
    private String readAsset(String assetFileName) throws IOException {
        AssetManager assetManager = null;
        InputStream inputStream = null;
        ByteArrayOutputStream baos = null;

        assetManager = getAssets();
        inputStream = assetManager.open(assetFileName);
        baos = new ByteArrayOutputStream();
        try {
            int data = inputStream.read();
            while(data != -1){
                baos.write(data);
                data = inputStream.read();
            }
        } finally {
            inputStream.close();
        }

        return baos.toString();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Pads only the top and bottom by the system bar insets and consumes them, so nested views get
     * no further insets.
     */
    private static WindowInsetsCompat applyInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, insets.top, 0, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.debug("AboutDataActivity", "onCreate");

        setContentView(R.layout.activity_about_data);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarView);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(view -> onCloseClick(view));

        if (getIntent().hasExtra("titleString")) {
            title = getIntent().getExtras().getString("titleString");
        }
        toolbar.setTitle(title);

        final TextView textView = (TextView) findViewById(R.id.about_data_beat_text);
        String assetFileName = "eula.txt";

        // A missing title stays "" and does not match, so it falls back to eula.txt.
        if(title.equals(getResources().getString(R.string.PLAIN_INFO_ABOUT_OPENSOURCE_LICENSES_LINK))) {
            assetFileName = "license.txt";
        }

        try {
            textView.setText(readAsset(assetFileName));
        } catch (IOException e) {
            e.printStackTrace();
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.about_data_activity_layout), AboutDataActivity::applyInsets);
    }
}
