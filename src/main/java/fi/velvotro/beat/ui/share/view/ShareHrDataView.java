/*
 * Shows a session's heart-rate summary text and its zone diagram, both taken from ShareDataHolder,
 * in one of three container layouts chosen by the ratio. setDataHolder stores the holder and
 * renders at the current ratio, and each setRatio call rebuilds the whole content. The holder must
 * therefore be set before setRatio is called directly.
 */
package fi.velvotro.beat.ui.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.share.ShareDataHolder;

import app.util.AppLog;

public class ShareHrDataView extends RelativeLayout {

    private static final String LOG_TAG = ShareHrDataView.class.getSimpleName();
    private ShareDataHolder dataHolder;
    private Context context;
    private int ratio = 0;

    public ShareHrDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setDataHolder(ShareDataHolder dataHolder) {
        this.dataHolder = dataHolder;
        setRatio(ratio);
    }

    public void setRatio(int ratio) {
        AppLog.debug(LOG_TAG, "setRatio:" + ratio);
        this.ratio = ratio;
        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        // Ratio 0 inflates the wide container, 1 the wide portrait container, and 2 or any other
        // value the plain container.
        switch(ratio) {
            case 0:
                view = inflater.inflate(R.layout.share_hr_data_container_wide, this);
                break;
            case 1:
                view = inflater.inflate(R.layout.share_hr_data_container_wide_portrait, this);
                break;
            case 2:
            default:
                view = inflater.inflate(R.layout.share_hr_data_container, this);
                break;
        }

        TextView tv = view.findViewById(R.id.hr_report_info);
        tv.setText(dataHolder.getHeartRateText());

        ShareHrZoneDiagram diagram = view.findViewById(R.id.hr_zone_diagram);
        diagram.setDataHolder(dataHolder);

        // Ratio 0 gives the diagram the smaller DAVE_time_font_size, while ratios 1 and 2 use the
        // wide size. Any other ratio leaves the diagram's own text size unchanged.
        switch(ratio) {
            case 1:
                diagram.setTextSize(getResources().getDimensionPixelSize(R.dimen.DAVE_time_font_size_wide));
                break;
            case 0:
                diagram.setTextSize(getResources().getDimensionPixelSize(R.dimen.DAVE_time_font_size));
                break;
            case 2:
                diagram.setTextSize(getResources().getDimensionPixelSize(R.dimen.DAVE_time_font_size_wide));
                break;
        }
        invalidate();
    }
}
