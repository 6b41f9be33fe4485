/*
 * Lists the available benefit target types by name, description and icon, and opens
 * BenefitTargetDetailSelectionActivity for the row tapped. When that screen returns result 1
 * (saved), this activity also returns 1 and finishes, so one save closes both screens. Any other
 * result keeps the list open. The cancel button returns RESULT_CANCELED.
 */
package fi.velvotro.beat.ui.homeview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.exercise.BenefitTarget;

import java.util.ArrayList;
import java.util.List;

import app.beat.util.UIUtils;
import app.util.AppLog;

public class BenefitTargetSelectionActivity extends AppCompatActivity {

    /**
     * Raw list of Integer type codes. Row positions in the list view index directly into it.
     */
    private ArrayList targetTypes = null;

    private void onCancelClick(View view) {
        new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The row position selects the type code, which is unboxed from Integer and sent as
     * "benefitTargetType".
     */
    private void onTargetSelected(AdapterView parent, View view, int position, long id) {
        int targetType = (Integer)targetTypes.get(position);

        Intent intent = new Intent(this, BenefitTargetDetailSelectionActivity.class);
        intent.putExtra("benefitTargetType", targetType);

        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with result 1 closes this screen. A cancelled detail screen returns here
        // so another type can be chosen.
        if (requestCode == 1) {
            if(resultCode == 1) {
                setResult(1);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.debug("BenefitTargetSelectionActivity", "onCreate");

        setContentView(R.layout.activity_benefit_target_selection);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.gray8)));
        actionBar.setCustomView(R.layout.activity_actionbar_layout);
        actionBar.setElevation(0);

        TextView actionBarTitle = (TextView) findViewById(R.id.actionBarTitle);
        actionBarTitle.setText(getResources().getString(R.string.PLAIN_TARGET_SET_TYPE_LONG));

        ImageButton cancelButton = (ImageButton) findViewById(R.id.actionBarCancelButton);
        cancelButton.setOnClickListener(view -> onCancelClick(view));

        // Must be assigned before the adapter is set, because TargetAdapter.getCount reads its
        // size.
        targetTypes = BenefitTarget.getAvailableBenefitTargets();

        ListView listView = (ListView) findViewById(android.R.id.list);
        // The adapter gets no backing list. getCount and getView are overridden to read
        // targetTypes directly, so resource 0 is never used for inflation.
        listView.setAdapter(new TargetAdapter(this, 0, null));

        listView.setOnItemClickListener((parent, view, position, id) -> onTargetSelected(parent, view,
                position, id));
    }

    /**
     * Renders each row from the type code at that position, using the outer activity as the
     * context for the names and icons.
     */
    private class TargetAdapter extends ArrayAdapter {

        public TargetAdapter(Context context, int resource, List objects) {
            super(context, resource, objects);
        }

        @Override
        public int getCount() {
            return targetTypes.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused, and all three fields are rebound every time, so a
            // recycled row never shows data from an earlier position.
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.target_selection_list_item, parent, false);
            }

            TextView headerTextView = (TextView) view.findViewById(R.id.target_row_header_text);

            headerTextView.setText(BenefitTarget.getBenefitTargetName(
                (Integer) targetTypes.get(position), BenefitTargetSelectionActivity.this));

            TextView descriptionTextView =
                    (TextView) view.findViewById(R.id.target_row_description_text);

            descriptionTextView.setText(BenefitTarget.getBenefitTargetDescription(
                (Integer) targetTypes.get(position), BenefitTargetSelectionActivity.this));

            ImageView targetIcon = (ImageView) view.findViewById(R.id.target_icon);

            targetIcon.setImageDrawable(UIUtils.getLevelDrawable(
                    (Integer) targetTypes.get(position), BenefitTargetSelectionActivity.this));
            return view;
        }
    }
}
