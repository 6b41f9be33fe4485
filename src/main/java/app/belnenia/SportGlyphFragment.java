/*
 * Shows one sport glyph in a row layout. newInstance stores the sport id in the arguments,
 * onCreate reads it back, and onCreateView passes it to the glyph view.
 */
package app.belnenia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

public class SportGlyphFragment extends Fragment {
    private String sportId;

    public static SportGlyphFragment newInstance(String sportId) {
        SportGlyphFragment fragment = new SportGlyphFragment();
        Bundle args = new Bundle();
        args.putString("sportId", sportId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments from newInstance. Bundle.getString with a default returns the
        // fallback glyph both when no id was stored and when the stored id is null.
        sportId = getArguments().getString("sportId", "\ue300");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.row_hr_release, container, false);
        PolarGlyphView glyphView = v.findViewById(R.id.row_hr_release_img);
        glyphView.setGlyph(sportId);
        return v;
    }

}
