/*
 * Builds one page of a five-page intro carousel: the factory stores a one-based page number in the
 * fragment arguments, onCreate reads it back, and onCreateView uses it to choose which title and
 * body strings go into the inflated layout.
 */
package fi.velvotro.beat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fi.velvotro.beat.R;

public class IntroPageFragment extends Fragment
{
    /**
     * The number is kept in the arguments bundle rather than a field so that the fragment manager
     * can restore it when it recreates the fragment. Callers pass 1 to 5.
     */
    static IntroPageFragment newInstance(int num)
    {
        IntroPageFragment f = new IntroPageFragment();
        Bundle b = new Bundle();
        b.putInt("page", num);
        f.setArguments(b);
        return f;
    }

    private int pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        pageIndex = args.getInt("page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_intro_page, container, false);

        TextView deviceDescript = v.findViewById(R.id.tv_device_description);
        TextView headerDescript = v.findViewById(R.id.tv_main_first);
        // Only page numbers 1 to 5 have texts. Any other value, such as 0 from a zero-based
        // caller, leaves both TextViews with whatever text the layout declares.
        switch(pageIndex)
        {
            case 1:
                deviceDescript.setText(R.string.intro_text1);
                headerDescript.setText(R.string.intro_text1_title);
                break;
            case 2:
                deviceDescript.setText(R.string.intro_text2);
                headerDescript.setText(R.string.intro_text2_title);
                break;
            case 3:
                deviceDescript.setText(R.string.intro_text3);
                headerDescript.setText(R.string.intro_text3_title);
                break;
            case 4:
                deviceDescript.setText(R.string.intro_text4);
                headerDescript.setText(R.string.intro_text4_title);
                break;
            case 5:
                deviceDescript.setText(R.string.intro_text5);
                headerDescript.setText(R.string.intro_text5_title);
        }
        return v;
    }
}
