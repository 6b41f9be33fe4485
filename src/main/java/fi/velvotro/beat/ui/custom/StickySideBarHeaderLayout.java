/*
 * Hosts a ListView under a header TextView. setContent installs the adapter, multiple-choice mode
 * and a click listener that marks rows selected. When the adapter has section headers, a scroll
 * listener keeps the header on the group title of the first visible row. It also re-binds row
 * titles so that title appears to stick. The scroll listener reads the items field that setContent
 * stores.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import fi.velvotro.beat.R;

import app.util.AppLog;

import java.util.List;

public class StickySideBarHeaderLayout extends FrameLayout {
    final private static String TAG = StickySideBarHeaderLayout.class.getSimpleName();

    ListView listView;
    TextView headerText;
    /**
     * Elements are cast to ChoiceListAdapter.SelectionListItem, so every element must be one.
     */
    private List items = null;
    private ChoiceListAdapter adapter;

    public StickySideBarHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_sticktsidebar_list, this, true);

        headerText = (TextView) findViewById(R.id.text1);
        listView = (ListView) findViewById(R.id.list);
    }

    /**
     * A null or empty list only logs a warning: the ListView gets no adapter and no listeners.
     */
    public void setContent(ChoiceListAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;

        if (items != null && items.size() > 0) {
            AppLog.debug(TAG, "Set content for " + items.size() + " items");
            listView.setAdapter(adapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setDividerHeight(1);
            listView.setFastScrollEnabled(true);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View clickedView, int clickedItemPosition, long id) {
                    // Positions outside 0..size-1 are logged and not passed to setSelected.
                    if (clickedItemPosition >= 0 && clickedItemPosition < items.size()) {
                        AppLog.debug(TAG, "Item selected: " + clickedItemPosition);
                        StickySideBarHeaderLayout.this.adapter.setSelected(clickedItemPosition);
                    } else {
                        AppLog.debug(TAG, "Item clicked but not selected: " + clickedItemPosition);
                    }
                }
            });

            // Without section headers the header is hidden and no scroll listener is installed, so
            // it never reappears.
            if (adapter.hasSectionHeaders()) {
                headerText.setText(((ChoiceListAdapter.SelectionListItem)items.get(0)).title);
                listView.setOnScrollListener(new InnerListOnScrollListener());
            } else {
                headerText.setVisibility(GONE);
            }
        } else {
            AppLog.warn(TAG, "Set content for empty item list");
        }
    }

    // Listener to handle sticky header show/hide and text update on scroll
    private class InnerListOnScrollListener implements ListView.OnScrollListener
    {
        /**
         * -1 is never a real position, so the first onScroll call always runs the update.
         */
        private int lastFirstVisible = -1;

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) { }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (firstVisibleItem != lastFirstVisible) {
                // Skips when the stored list size differs from the adapter count, or when no row
                // follows the first visible one to compare with.
                if (items != null && items.size() == totalItemCount && items.size() > firstVisibleItem+1)
                {
                    String beforeGrouping = ((ChoiceListAdapter.SelectionListItem) items.get(firstVisibleItem)).title;
                    String afterGrouping = ((ChoiceListAdapter.SelectionListItem) items.get(firstVisibleItem+1)).title;

                    boolean lastItemForGroup;
                    // Equal titles, e.g. rows 3 and 4 both in group B, keep the header showing B.
                    // Different titles mean row 3 ends its group, so the header hides and row 3
                    // shows its own title while it scrolls off. A null title on either row changes
                    // nothing.
                    if (beforeGrouping != null && afterGrouping != null) {
                        if (beforeGrouping.equals(afterGrouping)) {
                            headerText.setVisibility(VISIBLE);
                            headerText.setText(((ChoiceListAdapter.SelectionListItem) items.get(firstVisibleItem)).title);
                            lastItemForGroup = true;
                        } else {
                            // If they are not matching, we are currently at last item on the group, so hide the header
                            headerText.setVisibility(GONE);
                            headerText.setText("");
                            lastItemForGroup = false;
                        }

                        // Re-bind views to get sticky behavior. Re-bind and show/hide title
                        for (int i=0; i<view.getChildCount(); i++) {
                            ((ChoiceListAdapter.ViewHolder)view.getChildAt(i).getTag()).bindTitleIfVisible();
                        }
                        // Hide the title of first view
                        int firstVisibleOffset = firstVisibleItem - view.getFirstVisiblePosition();
                        // The offset is normally 0, and the range check keeps getChildAt from
                        // returning null. Every child's tag must be a ChoiceListAdapter.ViewHolder
                        // for these casts.
                        if (firstVisibleOffset >= 0 && firstVisibleOffset < view.getChildCount()) {
                            // Inside a group the first row's title is cleared so it does not
                            // duplicate the header; on a group's last row it is bound again.
                            if (lastItemForGroup) {
                                ((ChoiceListAdapter.ViewHolder)view.getChildAt(firstVisibleOffset).getTag()).clearTitle();
                            } else {
                                ((ChoiceListAdapter.ViewHolder)view.getChildAt(firstVisibleOffset).getTag()).bindTitle();
                            }
                        }
                    }
                }

            }
            // Updated even when nothing ran, so the next call compares against the latest
            // position.
            lastFirstVisible = firstVisibleItem;
        }
    }
}
