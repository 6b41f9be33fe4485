/*
 * Binds a row's number and lap TextViews. Each is shown only when its value is non-null and set to
 * GONE otherwise, and the row itself is always made visible.
 */
package map.route;

import android.view.View;
import android.widget.TextView;

public abstract class RowViews
{

    public static void bindRow(View view, String text, Integer number, String defaultText)
    {
        if(view == null)
            return;
        TextView numberTextView = (TextView)view.findViewById(R.id.number_text_view);
        TextView lapTextView = (TextView)view.findViewById(R.id.lap_text_view);
        if(text != null)
        {
            // A non-null defaultText is appended as a suffix to text.
            if(defaultText == null)
                numberTextView.setText(text);
            else
                numberTextView.setText(text + defaultText);
            numberTextView.setVisibility(View.VISIBLE);
        } else
        {
            numberTextView.setVisibility(View.GONE);
        }
        if(number != null)
        {
            lapTextView.setText(number.intValue());
            lapTextView.setVisibility(View.VISIBLE);
        } else
        {
            lapTextView.setVisibility(View.GONE);
        }
        view.setVisibility(View.VISIBLE);
    }



}
