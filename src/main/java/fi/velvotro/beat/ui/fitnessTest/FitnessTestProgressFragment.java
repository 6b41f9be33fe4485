/*
 * Shows a running fitness test: current heart rate, a percent label, a progress bar and a
 * heart-rate graph bounded around the user's resting rate. Before the test starts,
 * startProgressSubscription drives a 30-second placeholder count on the bar. The first
 * onHeartRateUpdate switches the status text and stops that count, and from then on the caller's
 * heart rate and percent drive all three displays. Disposing the count in onDestroyView keeps it
 * from writing into views that no longer exist. The stop button asks for confirmation before
 * handing over to the hosting activity.
 */
package fi.velvotro.beat.ui.fitnessTest;


import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class FitnessTestProgressFragment extends Fragment {
    /**
     * True until the first heart-rate update arrives; resetProgress does not set it back.
     */
    private boolean waitingForStart = true;
    private TextView heartRateText;
    private TextView percentText;
    private TextView statusText;
    private TestProgressBar progressBar;
    private FitnessTestHrGraph hrGraph;
    private Disposable subscription;

    static FitnessTestProgressFragment newInstance() {
        return new FitnessTestProgressFragment();
    }

    /**
     * Clears the graph and resets the labels and bar; needs the views from onCreateView and does
     * not stop a running placeholder count.
     */
    public void resetProgress() {
        this.hrGraph.clearData(); // clear away old data, if any
        heartRateText.setText("---");
        percentText.setText("0%");
        progressBar.setProgress(0);
    }

    /**
     * Maps a count from 1 to 30 to percent by integer division: 1 gives 3, 15 gives 50, 30 gives
     * 100.
     */
    private void updateProgress(Integer counter) {
        int percent = counter*100/30;
        percentText.setText(percent+"%");
        progressBar.setProgress(percent);
    }

    /**
     * Wraps one number in a flow that emits it after one second; with concatMap each item waits
     * for the previous one, so the range comes out at one item per second.
     */
    private static Publisher<Integer> createDelayedPublisher(Integer number) {
        return Flowable.just(number)
                .delay(1L, TimeUnit.SECONDS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fitness_test_progress, container, false);

        this.heartRateText = (TextView) v.findViewById(R.id.heart_rate);
        this.percentText = (TextView) v.findViewById(R.id.progress_percent);
        this.statusText = (TextView) v.findViewById(R.id.fitness_test_status_text);
        this.progressBar = (TestProgressBar) v.findViewById(R.id.progress_bar);
        this.hrGraph = (FitnessTestHrGraph) v.findViewById(R.id.hr_chart);

        // graph limits are fixed at the user's resting HR plus and minus 20
        int RestingHr = BeatApp.getAppComponent().getUser().getRestHr();
        // With a resting rate of 60, the graph spans 40 to 80 and the three indicator labels read
        // 80, 60 and 40.
        int FullLimit = RestingHr + 20;
        int LowLimit = RestingHr - 20;
        final TextView hrMaxIndiText = (TextView) v.findViewById(R.id.hr_max_indicator);
        final TextView hrRestIndiText = (TextView) v.findViewById(R.id.hr_rest_indicator);
        final TextView hrMinIndiText = (TextView) v.findViewById(R.id.hr_min_indicator);
        this.hrGraph.setMaxHrLimit(FullLimit);
        this.hrGraph.setLowHrLimit(LowLimit);
        hrMaxIndiText.setText("" + FullLimit);
        hrRestIndiText.setText("" + RestingHr);
        hrMinIndiText.setText("" + LowLimit);

        Button stopTestButton = (Button) v.findViewById(R.id.stop_test_button);
        stopTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button stops the test, through the hosting activity, which
                // must be a FitnessTestActivity for the cast to succeed; cancel just closes the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.End_test_now);
                builder.setMessage(R.string.End_test_now_info);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((FitnessTestActivity)getActivity()).stopFitnessTest();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        return v;
    }

    public void startProgressSubscription() {
        // Emits 1 to 30, one per second, timed on the computation scheduler and delivered on the
        // main thread so updateProgress can touch the views.
        subscription = Flowable.range(1, 30)
                .concatMap(FitnessTestProgressFragment::createDelayedPublisher)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateProgress);
    }

    @Override
    public void onDestroyView() {
        // Disposing before the views go away means no later tick writes into the destroyed view
        // hierarchy.
        if(subscription != null && !subscription.isDisposed()){
            subscription.dispose();
            subscription = null;
        }
        super.onDestroyView();
    }

    public void onHeartRateUpdate(int hr, int graphProgressPercent) {
        // The first reading marks the real start: from here the caller's percent drives the bar,
        // and the placeholder count is stopped so it cannot overwrite it.
        if(waitingForStart){
            statusText.setText(R.string.test_started);
            progressBar.setProgress(0);
            waitingForStart = false;
            // cancel subscription
            if(subscription != null && !subscription.isDisposed()){
                subscription.dispose();
                subscription = null;
            }
        }

        String hrStr = "---";
        // A rate of 0 is shown as dashes but is still passed to the graph.
        if(hr != 0) {
            hrStr = String.valueOf(hr);
        }
        heartRateText.setText(hrStr);
        percentText.setText(graphProgressPercent+"%");
        progressBar.setProgress(graphProgressPercent); // adjusting progress

        //process hr graph
        hrGraph.addHeartRate(hr);
    }
}
