/*
 * Shows a full-screen selectable list of parcelable items handed over in the launching intent and
 * returns the chosen positions to the caller. onCreate reads the items and display options from
 * extras, closes at once with RESULT_CANCELED if the list is missing or empty, and hands the items
 * to ChoiceListAdapter inside a StickySideBarHeaderLayout. The Done menu action returns the
 * adapter's selected positions as an int array with RESULT_OK, or RESULT_CANCELED when nothing is
 * selected. The close icon and back press exit with a slide-down animation.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.AppLog;
import fi.velvotro.beat.R;

import java.util.Arrays;
import java.util.List;

public class ChoiceListActivity extends AppCompatActivity
{
    private static final String   logTag = ChoiceListActivity.class.getSimpleName();
    private ChoiceListAdapter adapter;

    @Override
    public void onBackPressed()
    {
        // No result is set here, so a plain back press leaves the activity's default result,
        // RESULT_CANCELED, unless a caller set one first.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the slide-up enter animation applies to this activity's
        // opening.
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
        setContentView(R.layout.generic_choice_list_activity);
        
        Intent i = getIntent();
        List itemList = null;
        if(i != null && i.hasExtra("fi.velvotro.polarflow.activity.list.EXTRA_ITEM_LIST")) {
            itemList = i.getParcelableArrayListExtra("fi.velvotro.polarflow.activity.list.EXTRA_ITEM_LIST");
        }
        // Reaching the code past this check implies the intent was non-null, because a list can
        // only be read from a non-null intent.
        if(itemList == null || itemList.size() == 0) {
            /* Nothing to show in list so just close the activity */
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
    
        String sideBarHeader = i.getStringExtra("fi.velvotro.polarflow.activity.list.EXTRA_TOOL_BAR_HEADER");
        boolean useSideBarHeader = i.getBooleanExtra("fi.velvotro.polarflow.activity.list.EXTRA_USE_SIDE_BAR_HEADER", true);
        boolean useGlyphs = i.getBooleanExtra("fi.velvotro.polarflow.activity.list.EXTRA_USE_GLYPHS", false);
        boolean disablePreselectedItems = i.getBooleanExtra("fi.velvotro.polarflow.activity.list.EXTRA_PRESELECTED_ITEMS_ARE_DISABLED", false);
        boolean showSelectionIndexes = i.getBooleanExtra("fi.velvotro.polarflow.activity.list.EXTRA_SHOW_SELECTION_INDEXES", false);
        // The defaults are: header shown, no glyphs, preselected items enabled, no selection
        // indexes, and at most one selection.
        int maxNumberOfSelections = i.getIntExtra("fi.velvotro.polarflow.activity.list.EXTRA_MAX_NUMBER_OF_SELECTIONS", 1);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        toolbar.setTitle(sideBarHeader);
        
        setSupportActionBar(toolbar);
        
        StickySideBarHeaderLayout choiceListContainer = findViewById(R.id.choice_list_container);
        adapter = new ChoiceListAdapter(this, itemList, useSideBarHeader, useGlyphs,
                disablePreselectedItems, showSelectionIndexes, maxNumberOfSelections);
        choiceListContainer.setContent(adapter, itemList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.generic_choice_list_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId()) {
            case android.R.id.home:
                // Set before onBackPressed, which only finishes the activity and plays the exit
                // animation.
                setResult(RESULT_CANCELED);
                onBackPressed();
                return true;
                
            case R.id.menu_done_button:
                // The positions index into the item list passed in EXTRA_ITEM_LIST, so the caller
                // can map them back to its own items.
                int[] selectedItems = adapter.getSelectedItemPositions();
                AppLog.debug(logTag, "Selections: " + Arrays.toString(selectedItems));
            
                if(selectedItems.length > 0) {
                    setResult(RESULT_OK, new Intent()
                            .putExtra("fi.velvotro.polarflow.activity.list.EXTRA_SELECTED_ITEMS", selectedItems));
                }
                else {
                    setResult(RESULT_CANCELED);
                }
                onBackPressed();
                return true;
    
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
