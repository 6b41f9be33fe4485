/*
 * Builds a card view from five resource ids: a background colour and four string ids. newInstance
 * stores the ids in the argument bundle, and onCreateView reads them back to colour the top panel
 * and fill the four text views. The bundle keys must match between the two methods.
 */
package app.belnenia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

public class InfoCardFragment extends Fragment {
    /**
     * The arguments hold resource ids, not resolved values. Each int is only looked up when the
     * view is created. Create the fragment through this method, because onCreateView reads
     * getArguments() without a null check.
     */
    public static InfoCardFragment newInstance(int bgcolor, int title, int subtitle, int paragraph, int feelslike) {
        InfoCardFragment infoCard = new InfoCardFragment();

        Bundle args = new Bundle();
        args.putInt("EXTRA_BG_COLOR", bgcolor);
        args.putInt("EXTRA_TITLE", title);
        args.putInt("EXTRA_SUBTITLE", subtitle);
        args.putInt("EXTRA_PARAGRAPH", paragraph);
        args.putInt("EXTRA_FEELS_LIKE", feelslike);
        infoCard.setArguments(args);

        return infoCard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(fi.velvotro.beat.R.layout.card_fragment, container, false);
        Bundle args = getArguments();

        // The colour is resolved with a null theme, so any theme attribute references are not
        // applied. The int from the bundle is a colour resource id, not an ARGB value.
        int bgColor = ResourcesCompat.getColor(getResources(), args.getInt("EXTRA_BG_COLOR"), null);
        View panel = view.findViewById(fi.velvotro.beat.R.id.top_panel);
        panel.setBackgroundColor(bgColor);

        TextView title = view.findViewById(fi.velvotro.beat.R.id.title);
        // setText(int) treats the value as a string resource id. Passing 0 or a non-string id here
        // fails at lookup time.
        title.setText(args.getInt("EXTRA_TITLE"));

        TextView subtitle = view.findViewById(fi.velvotro.beat.R.id.subtitle);
        subtitle.setText(args.getInt("EXTRA_SUBTITLE"));

        TextView paragraph = view.findViewById(fi.velvotro.beat.R.id.paragraph);
        paragraph.setText(args.getInt("EXTRA_PARAGRAPH"));

        TextView feelslike = view.findViewById(fi.velvotro.beat.R.id.feelslike);
        feelslike.setText(args.getInt("EXTRA_FEELS_LIKE"));

        return view;
    }

}
