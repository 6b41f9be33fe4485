/*
 * Builds the Intent that opens ChoiceListActivity with a list of SelectionListItem objects and the
 * display options that list reads. The public entry turns share metrics into items, preselecting
 * the given positions in the given order, and asks for up to three ordered picks with glyphs and
 * selection numbers shown.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.content.Intent;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.share.ShareDataHolder;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceListFactory {
    /**
     * The extra keys are plain strings. The receiving activity must read them with exactly these
     * names and types.
     */
    private static Intent createIntent(Context context, ArrayList items, String title, boolean useSideBar, boolean useGlyphs, boolean selectionIndexes, boolean disablePreselected, int maxSelections) {
        Intent intent = new Intent(context, ChoiceListActivity.class);
        intent.putParcelableArrayListExtra("fi.velvotro.polarflow.activity.list.EXTRA_ITEM_LIST", items);
        intent.putExtra("fi.velvotro.polarflow.activity.list.EXTRA_TOOL_BAR_HEADER", title);
        intent.putExtra("fi.velvotro.polarflow.activity.list.EXTRA_USE_SIDE_BAR_HEADER", useSideBar);
        intent.putExtra("fi.velvotro.polarflow.activity.list.EXTRA_USE_GLYPHS", useGlyphs);
        intent.putExtra("fi.velvotro.polarflow.activity.list.EXTRA_MAX_NUMBER_OF_SELECTIONS", maxSelections);
        intent.putExtra("fi.velvotro.polarflow.activity.list.EXTRA_SHOW_SELECTION_INDEXES", selectionIndexes);
        intent.putExtra("fi.velvotro.polarflow.activity.list.EXTRA_PRESELECTED_ITEMS_ARE_DISABLED", disablePreselected);

        return intent;
    }

    public static Intent createIntentWithPreselected(Context context, List metrics, int[] preSelectedPositions) {
        ArrayList selectionItems = new ArrayList();
        List preSelectedList = new ArrayList();

        // The order of preSelectedPositions becomes the selection order. For example, [4, 0] makes
        // metric 4 the first pick (index 0) and metric 0 the second (index 1).
        for (int pos : preSelectedPositions) {
            preSelectedList.add(pos);
        }

        for (int i = 0; i < metrics.size(); i++) {
            ShareDataHolder.ShareMetric metric = (ShareDataHolder.ShareMetric) metrics.get(i);
            // The title is empty and titleVisible is false, so no header text shows. The metric's
            // title is shown as the row subtitle next to its glyph.
            ChoiceListAdapter.SelectionListItem item = new ChoiceListAdapter.SelectionListItem(
                    "",
                    metric.glyph,
                    metric.title,
                    false,
                    preSelectedList.contains(i) ? preSelectedList.indexOf(i) : -1
            );

            selectionItems.add(item);
        }

        // Arguments in order: no side bar headers, glyphs on, selection indexes on, preselected
        // items stay changeable, and at most 3 selections.
        return createIntent(context, selectionItems, context.getText(R.string.sharing_metrics_title).toString(), false, true, true, false, 3);
    }

}
