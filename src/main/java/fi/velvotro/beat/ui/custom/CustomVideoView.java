/*
 * A VideoView that, once it is given the video's pixel size, measures itself to keep that aspect
 * ratio while filling the space the parent offers.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    private static final String TAG = "fi.velvotro.beat.ui.custom.CustomVideoView";
    private int videoWidth, videoHeight;

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context) {
        super(context);
    }

    /**
     * Set video width and height for the correct scaling
     */
    public void setVideoDimensions(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    /**
     * Saves the video's aspect ratio on scaling
     */
    @Override
    protected void onMeasure(int width, int height) {
        // Until dimensions are set, an UNSPECIFIED spec falls back to 0 and any other spec gives
        // the parent's size unchanged.
        int widthResult = getDefaultSize(videoWidth, width);
        int heightResult = getDefaultSize(videoHeight, height);

        //takes care of the aspect ratio
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares the two ratios without division. A 1920x1080 video in a
            // 1080x1080 space gives 1920*1080 > 1080*1080, so the width becomes 1080*1920/1080 =
            // 1920 and the view extends sideways instead of letterboxing.
            if (videoWidth * heightResult > videoHeight * widthResult) {
                widthResult = heightResult * videoWidth / videoHeight;
            } else if (videoWidth * heightResult < videoHeight * widthResult) {
                heightResult = widthResult * videoHeight / videoWidth;
            }
        }

        setMeasuredDimension(widthResult, heightResult);
    }
}
