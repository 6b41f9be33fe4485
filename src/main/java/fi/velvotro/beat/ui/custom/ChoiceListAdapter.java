/*
 * Backs a pick-from-list screen where the user chooses one item or several items in order. Each
 * SelectionListItem carries its display texts plus a selection order and a section number. The
 * adapter binds items into recycled rows, answers fast-scroll section queries and changes the
 * selection on each tap. The constructor fixes the disabled positions and the sections once.
 * setSelected rewrites selectionIndex on the shared item list and then notifies, so getView
 * repaints the rows. getSelectedItemPositions reads the same field back as positions in selection
 * order. A maxSelections of 1 gives single-choice behaviour, and 0 means no limit in multi-select.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChoiceListAdapter extends ArrayAdapter<ChoiceListAdapter.SelectionListItem> implements SectionIndexer
{
    /**
     * Parcelable so that a list of items can travel in an Intent extra and be read back by the
     * list screen, including the current selection order and section number.
     */
    public static class SelectionListItem implements Parcelable
    {
        public final String title;
        public final String glyph;
        public final String subtitle;
        public final boolean titleVisible;

        int selectionIndex = -1; // -1 == not selected; other values is selection index
        /**
         * Set by the adapter constructor when section headers are on. It counts title changes
         * between neighbouring items, starting at 0.
         */
        int sectionIndex = 0;

        public boolean isSelected() {
            return selectionIndex >= 0;
        }

        /**
         * The field order here must match the Parcel constructor exactly, since the Parcel holds
         * no names. writeValue is used for the strings so that null titles or subtitles
         * round-trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(title);
            dest.writeValue(glyph);
            dest.writeValue(subtitle);

            // The boolean is stored as an int (1 or 0) and read back by comparing with 1.
            dest.writeInt(titleVisible? 1 : 0);

            dest.writeInt(selectionIndex);
            dest.writeInt(sectionIndex);
        }

        public SelectionListItem(String title, String glyph, String subtitle, boolean titleVisible, int selectionIndex) {
            this.title = title;
            this.glyph = glyph;
            this.subtitle = subtitle;
            this.titleVisible = titleVisible;
            this.selectionIndex = selectionIndex;
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them.
         */
        private SelectionListItem(Parcel in) {
            title = (String)in.readValue(String.class.getClassLoader());
            glyph = (String)in.readValue(String.class.getClassLoader());
            subtitle = (String)in.readValue(String.class.getClassLoader());
            titleVisible = in.readInt() == 1;
            selectionIndex = in.readInt();
            sectionIndex = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SelectionListItem> CREATOR = new Creator<SelectionListItem>() {
            @Override
            public SelectionListItem createFromParcel(Parcel in) {
                return new SelectionListItem(in);
            }

            @Override
            public SelectionListItem[] newArray(int size) {
                return new SelectionListItem[size];
            }
        };
    }

    private final boolean showSectionHeaders;
    private final boolean showGlyphs;
    private final int maxSelections;
    private boolean showSelectionIndexes;

    private final int normalColor;
    private final int disabledColor;

    private final LayoutInflater inflater;
    /**
     * The same list is handed to ArrayAdapter, so the selection state written by setSelected is
     * what getView and getCount see.
     */
    private final List items;
    /**
     * Maps each distinct title to the position of its first item. getPositionForSection uses it to
     * jump to a section.
     */
    private HashMap sectionIndexMap = new HashMap();
    /**
     * Positions whose items were preselected when disablePreselected was set. They are not
     * clickable, and single-choice selection never clears them.
     */
    private Set disabledPositions = new HashSet();
    /**
     * Distinct titles in order of first appearance. It stays null when section headers are off.
     */
    private String[] sectionNames = null;


    /**
     * Example with titles A, A, B, C: sectionIndexMap becomes {A:0, B:2, C:3}, sectionNames
     * becomes [A, B, C] and the item sectionIndex values become 0, 0, 1, 2. The two numberings
     * agree only while equal titles sit next to each other.
     */
    ChoiceListAdapter(Context context, List items, boolean showSectionHeaders, boolean showGlyphs, boolean disablePreselected, boolean showSelectionIndexes, int maxSelections) {

        super(context, 0, items);

        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.showSectionHeaders = showSectionHeaders;
        this.showGlyphs = showGlyphs;
        this.showSelectionIndexes = showSelectionIndexes;
        this.maxSelections = maxSelections;

        normalColor = ContextCompat.getColor(context, R.color.common_dark_text);
        disabledColor = ContextCompat.getColor(context, R.color.cues_muscle_green);

        String previousKey = null;
        int sectionIndex = 0;

        if (disablePreselected){
            for (int i = 0; i < items.size(); i++) {
                SelectionListItem item = (SelectionListItem)items.get(i);
                if (item.isSelected())
                    disabledPositions.add(i);
            }
        }

        if (showSectionHeaders) {
            ArrayList sectionNamesList = new ArrayList();
            for (int i = 0; i < items.size(); i++) {

                SelectionListItem item = (SelectionListItem) items.get(i);

                String key = item.title;
                if (!sectionIndexMap.containsKey(key)) {
                    sectionIndexMap.put(key, i);
                    sectionNamesList.add(key);
                }

                // previousKey is null for the first item, so the first section is always 0.
                if (!key.equals(previousKey) && previousKey != null) {
                    sectionIndex++;
                }

                item.sectionIndex = sectionIndex;
                previousKey = key;
            }
            sectionNames = (String[]) sectionNamesList.toArray(new String[sectionNamesList.size()]);
        }
    }

    /**
     * Counts items with a selectionIndex of 0 or more. In multi-select this sizes the array built
     * by getSelectedItemPositions.
     */
    private int countSelected() {
        int count = 0;
        for (SelectionListItem item : (List<SelectionListItem>) items) {
            count += item.isSelected() ? 1 : 0;
        }
        return count;
    }

    boolean hasSectionHeaders() {
        return showSectionHeaders;
    }

    @Override
    public int getPositionForSection(int section) {
        if(sectionNames != null) {
            // Looks up the position of the first item whose title is the section name.
            return (Integer) sectionIndexMap.get(sectionNames[section]);
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        SelectionListItem item = (SelectionListItem) items.get(position);
        return item.sectionIndex;
    }

    @Override
    public Object[] getSections() {
        if(sectionNames != null) {
            return sectionNames;
        }
        return new Object[0];
    }

    /**
     * In multi-select each selected item's selectionIndex is used as its slot. For example, item 5
     * with index 0 and item 2 with index 1 give [5, 2]. This relies on the selected indexes
     * running 0 to count-1 without gaps, which setSelected keeps. In single-choice the array has
     * one slot, and disabled preselected items are skipped.
     */
    int[] getSelectedItemPositions() {
        int[] result = new int[maxSelections == 1 ? 1 : countSelected()];
        for (int i = 0; i < items.size(); i++) {
            if (((SelectionListItem)items.get(i)).selectionIndex >= 0) {
                if (maxSelections != 1) {
                    result[((SelectionListItem)items.get(i)).selectionIndex] = i;
                }
                else {
                    if (!disabledPositions.contains(i))
                        result[0] = i;
                }
            }
        }

        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        SelectionListItem item = (SelectionListItem) items.get(position);

        // Ensure that view is there, if not create new one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choice_list, parent, false);
            holder = new ViewHolder(convertView, item);
            convertView.setTag(holder);
        }
        else {
            // Reuse the holder stored on the recycled view
            holder = (ViewHolder) convertView.getTag();
            holder.item = item;
        }

        if (!showSectionHeaders) {
            holder.titleView.setVisibility(View.GONE);
        }
        else {
            holder.titleView.setVisibility(View.VISIBLE);
            // Items whose titleVisible is false get an empty header text, but the header view is
            // still shown.
            holder.titleView.setText(item.titleVisible ? item.title : "");
        }

        if (!showGlyphs)
            holder.glyphView.setVisibility(View.GONE);
        else {
            holder.glyphView.setVisibility(View.VISIBLE);
            holder.glyphView.setGlyph(item.glyph);
        }

        // Selected rows get the green background and white text in multi-select, or in any
        // disabled row. An enabled selected row in single-choice keeps a transparent background
        // and uses disabledColor for its text instead.
        if (item.isSelected()) {
            boolean multiSelect = maxSelections != 1;
            boolean disabled = disabledPositions.contains(position);
            if (multiSelect || disabled){
                holder.rowView.setBackgroundResource(R.color.cues_muscle_green);
                holder.glyphView.setGlyphTextColor(Color.WHITE);
                holder.subtitleView.setTextColor(Color.WHITE);
                holder.indexView.setVisibility(showSelectionIndexes ? View.VISIBLE : View.GONE);
                // selectionIndex is zero-based, so the badge shows 1 for the first pick.
                holder.indexView.setText(String.valueOf(item.selectionIndex + 1));

            } else{
                holder.rowView.setBackgroundResource(android.R.color.transparent);
                holder.glyphView.setGlyphTextColor(disabledColor);
                holder.subtitleView.setTextColor(disabledColor);
                holder.indexView.setVisibility(View.GONE);
            }
        }
        else {
            holder.rowView.setBackgroundResource(android.R.color.transparent);
            holder.glyphView.setGlyphTextColor(normalColor);
            holder.subtitleView.setTextColor(normalColor);
            holder.indexView.setVisibility(View.GONE);

        }
        holder.subtitleView.setText(item.subtitle);


        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Out-of-range positions and disabled preselected positions report as not enabled, so the
        // list ignores taps on them.
        return (position >=0 && position < items.size()) && !disabledPositions.contains(position);
    }

    /**
     * Caches the row's child views on the row's tag so that recycled rows skip findViewById. The
     * item reference is updated on each bind.
     */
    public class ViewHolder {
        View rowView;
        TextView titleView;
        PolarGlyphView glyphView;
        TextView subtitleView;
        TextView indexView;
        SelectionListItem item;

        public ViewHolder(View rowView, SelectionListItem item) {
            this.rowView = rowView;
            titleView = (TextView) rowView.findViewById(R.id.layout_choice_item_title);
            glyphView = (PolarGlyphView) rowView.findViewById(R.id.layout_choice_item_glyph);
            subtitleView = (TextView) rowView.findViewById(R.id.layout_choice_item_subtitle);
            indexView = (TextView) rowView.findViewById(R.id.layout_choice_item_index);
            this.item = item;
        }

        void clearTitle() {
            titleView.setText("");
        }

        void bindTitle() {
            titleView.setText(item.title == null ? "" : item.title);
        }

        void bindTitleIfVisible() {
            titleView.setText(item.titleVisible && item.title != null ? item.title : "");
        }
    }

    /**
     * Called with a tapped position.
     */
    public void setSelected(int pos) {

        // Multi-select rebuilds the ordered selection list from the current indexes. It then
        // toggles pos, removing it or appending it at the end, and renumbers every item from that
        // list.
        if (maxSelections != 1) {
            int[] selectedItemPositions = this.getSelectedItemPositions();
            List selectedItems = new ArrayList();
            for (int i : selectedItemPositions) {
                selectedItems.add(i);
            }

            if (selectedItems.contains(pos)) {
                selectedItems.remove(selectedItems.indexOf(pos));
            }
            else {
                // A new pick is added only while the limit is not reached; with a limit of 3 and
                // three picks, a fourth tap on an unselected item changes nothing.
                if (maxSelections == 0 || selectedItemPositions.length < maxSelections) {
                    selectedItems.add(pos);
                }
            }

            // Renumbering closes gaps. For example, picks [4, 1, 7] with item 1 tapped again
            // become [4, 7], so item 4 gets 0, item 7 gets 1 and every other item gets -1.
            for (int i = 0; i < items.size(); i++) {
                ((SelectionListItem)items.get(i)).selectionIndex = selectedItems.contains(i) ? selectedItems.indexOf(i) : -1;
            }
        }
        else {
            // Single-choice: tapping the already selected item does nothing. Otherwise the tapped
            // item becomes index 0 and the others are cleared.
            if (!((SelectionListItem) items.get(pos)).isSelected()) {
                for (int i = 0; i < items.size(); i++) {
                    if (pos == i) {
                        ((SelectionListItem) items.get(i)).selectionIndex = 0;
                    } else {
                        // Disabled preselected items keep their selection, so they stay
                        // highlighted next to the new pick.
                        if (!disabledPositions.contains(i))
                            ((SelectionListItem) items.get(i)).selectionIndex = -1;
                    }
                }
            }
        }

        // Triggers getView for the visible rows so the new colours and badges appear.
        notifyDataSetChanged();
    }
}
