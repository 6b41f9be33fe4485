/*
 * Shows a dialog with one swipeable info card for each of five heart rate zones, with tabs under a
 * pager and a help button that opens a web page. onCreateView builds the cards into zoneItems, and
 * a pager adapter serves them by position, so the pager order is the list order. onStart then
 * sizes the dialog window once the dialog exists.
 */
package app.belnenia;

import fi.velvotro.beat.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fi.velvotro.beat.ui.velvalix.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class BelneNiaDialogFragment extends DialogFragment {

	/**
	 * Raw list of InfoCardFragment instances, read back by the adapter through casts to Fragment;
	 * its size is the page count.
	 */
	private final List zoneItems = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		View root = inflater.inflate(R.layout.info_dialog, container, false);

		// one info card per heart rate zone, zone 1 first
		zoneItems.add(InfoCardFragment.newInstance(
				2131099817,
				2131886574,
				2131886573,
				2131886572,
				2131886571));
		zoneItems.add(InfoCardFragment.newInstance(
				2131099821,
				2131886578,
				2131886577,
				2131886576,
				2131886575));
		zoneItems.add(InfoCardFragment.newInstance(
				2131099825,
				2131886582,
				2131886581,
				2131886580,
				2131886579));
		zoneItems.add(InfoCardFragment.newInstance(
				2131099829,
				2131886586,
				2131886585,
				2131886584,
				2131886583));
		zoneItems.add(InfoCardFragment.newInstance(
				2131099833,
				2131886590,
				2131886589,
				2131886588,
				2131886587));

		final ViewPager pager = (ViewPager) root.findViewById(R.id.info_dialog_pager);
		// The adapter is built on the child fragment manager, so the card fragments are nested
		// inside this dialog's fragment.
		pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
			@Override
			public int getCount() {
				return zoneItems.size();
			}

			@Override
			public Fragment getItem(int position) {
				return (Fragment) zoneItems.get(position);
			}

		});
		// Tab labels come from the adapter's getPageTitle, which this adapter does not override.
		final TabLayout tabs = root.findViewById(R.id.info_dialog_tabs);
		tabs.setupWithViewPager(pager);

		Button helpButton = ((Button) root.findViewById(R.id.info_dialog_help_button));
		helpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WebViewActivity.start(getActivity(), "https://support.vendor.example/en/what-are-heart-rate-zones?blredir");
			}
		});

		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		final Dialog dialog = getDialog();
		// The window only exists after the dialog is shown, which is why the layout is set in
		// onStart and guarded here; height is 80% of the screen, e.g. 2000 px gives 1600 px.
		if(dialog.getWindow() != null) {
			int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
		}
	}
}
