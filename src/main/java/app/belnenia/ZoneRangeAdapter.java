/*
 * Lists seven heart-rate zones, from the highest at position 0 to the lowest at position 6, each
 * row coloured, named and labelled with its range. The range labels come from the first six items,
 * read as ascending Integer boundaries. The colour comes from getZoneColor with 6 - position, so
 * the colours follow the same order as the names. Row heights split the parent's height evenly,
 * and the row whose 7 - position equals highlightIndex gets a check mark and the count badge.
 */
package app.belnenia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;

import java.util.List;

public class ZoneRangeAdapter extends ArrayAdapter {
  private Context context;
  private List items;
  /**
   * Compared against 7 - position, so 7 marks the top row and 1 the bottom row; 0 or any value
   * outside 1..7 marks no row.
   */
  private int highlightIndex;
  private int badgeCount;
  boolean showBadge;
  /**
   * 0 picks the default_ colours and 1 the plain ones; any other value makes getZoneColor return
   * 0.
   */
  private int colorScheme=0;
  public ZoneRangeAdapter(Context context, int textViewResourceId,
      List items, int highlightIndex, int colorSchemeType, boolean showBadge, int total) {
    super(context, textViewResourceId, items);
    this.context = context;
    this.items = items;
    this.highlightIndex = highlightIndex;

    this.showBadge = showBadge;
    this.badgeCount = total;
    this.colorScheme=colorSchemeType;

  }

  /**
   * Index 0 is the lowest zone (grey) and 6 the highest (dark red); getView passes 6 - position.
   * An unlisted position or scheme returns 0.
   */
  private int getZoneColor(int position) {
    int ret = 0;
    if (colorScheme == 0) {
      switch (position) {
        case 0:
          ret = R.color.default_greyColor;
          break;
        case 1:
          ret = R.color.default_blueColor;
          break;
        case 2:
          ret = R.color.default_greenColor;
          break;
        case 3:
          ret = R.color.default_yellowColor;
          break;
        case 4:
          ret = R.color.default_orangeColor;
          break;
        case 5:
          ret = R.color.default_redColor;
          break;
        case 6:
          ret = R.color.default_darkRedColor;
          break;
      }
    } else if (colorScheme == 1) {
      switch (position) {
        case 0:
          ret = R.color.greyColor;
          break;
        case 1:
          ret = R.color.blueColor;
          break;
        case 2:
          ret = R.color.greenColor;
          break;
        case 3:
          ret = R.color.yellowColor;
          break;
        case 4:
          ret = R.color.orangeColor;
          break;
        case 5:
          ret = R.color.redColor;
          break;
        case 6:
          ret = R.color.darkRedColor;
          break;
      }

    }

    return ret;
  }

  /**
   * Needs at least six boundaries, otherwise every label is empty. Each range runs from one
   * boundary to one below the next: with items 100, 120, 140, 160, 180, 200, position 0 gives
   * ">199", position 1 "180-199", position 5 "100-119" and position 6 "<100".
   */
  private String getRangeLabel(int position) {


    String ret = "";
    if (items.size() < 6) return ret;
    switch (position) {
      case 0:
        ret = ">" + (((Integer) items.get(5))-1);
        break;
      case 1:
        ret = items.get(4) + "-" + (((Integer) items.get(5))-1);
        break;
      case 2:
        ret = items.get(3) + "-" + (((Integer) items.get(4))-1);
        break;
      case 3:
        ret = items.get(2) + "-" + (((Integer) items.get(3))-1);
        break;
      case 4:
        ret = items.get(1) + "-" + (((Integer) items.get(2))-1);
        break;
      case 5:
        ret = items.get(0) + "-" + (((Integer) items.get(1))-1);
        break;
      case 6:
        ret = "<" + items.get(0);
        break;
    }

    return ret;
  }
  /**
   * Names follow the same top-down order as the ranges: max, then red, orange, yellow, green, blue
   * and grey.
   */
  private String getZoneName(int position){
    String ret = "";

    switch (position) {
      case 0:
        ret = getContext().getResources().getString(R.string.max_heartrate_legend);
        break;
      case 1:
        ret = getContext().getResources().getString(R.string.red_zone_spd);
        break;
      case 2:
        ret = getContext().getResources().getString(R.string.orange_zone_spd);
        break;
      case 3:
        ret = getContext().getResources().getString(R.string.yellow_zone_spd_cl);
        break;
      case 4:
        ret = getContext().getResources().getString(R.string.green_zone_spd);
        break;
      case 5:
        ret = getContext().getResources().getString(R.string.blue_zone_spd_cl);
        break;
      case 6:
        ret = getContext().getResources().getString(R.string.grey_zone_spd_cl);
        break;
    }
return ret;
  }
  @Override
  public int getCount() {
    // Fixed at seven rows regardless of how many items were passed.
    return 7;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    View v = convertView;

    LayoutInflater vi;
    vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    if (v == null) {
      // Reuses convertView when one is given; otherwise inflates without a parent, and the row's
      // layout params are set just below.
      v = vi.inflate(R.layout.row_zone_av_picker, null);
    }
    int padding = context.getResources()
        .getDimensionPixelSize(R.dimen.activity_vertical_margin);
    // Splits the parent height, less a margin at top and bottom, evenly over seven rows: a 740 px
    // parent with a 20 px margin gives 100 px rows.
    int relHeight = (parent.getHeight() - padding * 2) / 7;
    RelativeLayout rowHolder = v.findViewById(R.id.zone_row);
    rowHolder.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        relHeight));
    TextView txtZoneName = v.findViewById(R.id.txt_zone_name);
    TextView txtZoneRange= v.findViewById(R.id.txt_range);
    String iconText = getZoneName(position);
    txtZoneName.setText(iconText);
    txtZoneRange.setText(getRangeLabel(position));

    v.setBackgroundColor(ContextCompat.getColor(getContext(),getZoneColor(6 - position)));

    if (highlightIndex == (7 - position)) {
      ImageView checkmark = v.findViewById(R.id.check_mark);
      checkmark.setVisibility(View.VISIBLE);
      TextView countBadge = v.findViewById(R.id.badge_countX);
      countBadge.setVisibility(View.VISIBLE);

        // Shows the total passed to the constructor, not a per-row count.
        int displayCount = badgeCount;
        countBadge.setText(Integer.toString(displayCount));
    }

    return v;
  }

}
