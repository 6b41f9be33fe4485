/*
 * Runs the intro screen: a looping background video on a TextureView, a nested five-page ViewPager
 * of IntroPageFragment pages with matching dot indicators, and two buttons that move the host
 * StartupActivity's own pager. A java.util.Timer fires every 4000 ms, and each tick posts
 * runIntroStep to the main-thread handler. The first step animates the pager and footer into view,
 * and later steps advance one page at a time, wrapping from the last page to the first. The shared
 * introPhase and currentPage fields connect the timer step, the page-change listener and
 * startTimers. The timer is started in onResume and cancelled in onPause, but only once the EULA
 * flag is set.
 */
package fi.velvotro.beat.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.userdata.UserPreferences2;
import app.util.AppLog;
import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;

import java.util.Timer;
import java.util.TimerTask;

//Note, this fragment & view contain elements that apply to the whole "intro screen" set
public class VideoIntroFragment extends Fragment
{
    private static final String VIDEO_URI = String.format("%sraw/polarbeatmobile", ContentResolver.SCHEME_ANDROID_RESOURCE + "://fi.velvotro.beat/");
    private ViewPager pager = null;
    private TextureView videoView = null;
    private View overlayView = null;
    private View dot1, dot2, dot3, dot4, dot5, footerView;
    private int inactiveColor, activeColor;
    /**
     * Step state read by runIntroStep. A value of 0 means the next tick plays the entry animation,
     * 2 means each tick advances a page, and 1 (set when the user starts dragging) means the next
     * tick keeps the current page and then switches back to 2.
     */
    private int introPhase = 0;
    private Timer timer;
    private TimerTask timerTask;
    private MediaPlayer mediaPlayer;
    //Offsetting our page selector to account for when the user manually changes pages
    private int currentPage;
    /**
     * Gates the timer and video handling in onPause and onResume. It is read again in startTimers,
     * so acceptance during this fragment's life takes effect on the next start.
     */
    private boolean eulaAccepted = false;

    /**
     * Created on the thread that constructs the fragment, so timer ticks that arrive on the Timer
     * thread are moved back to it before any view is touched.
     */
    private final Handler handler = new Handler();
    /**
     * Milliseconds before the first tick. It drops to 0 when the startup video preference reports
     * false, so the entry step runs at once.
     */
    private int introDelay = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        eulaAccepted = BeatApp.getAppComponent().getAppPreferences().getEula();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_video_intro, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        View v = getView();
        if(v == null)
        {
            return;
        }
        videoView = v.findViewById(R.id.texture_bg_video);
        videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener()
        {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
            {
                // A surface can become available again after being destroyed, so any earlier
                // player is stopped and released first and only one player is ever held.
                releaseMediaPlayer();
                mediaPlayer = MediaPlayer.create(requireActivity(), Uri.parse(VIDEO_URI));
                mediaPlayer.setSurface(new Surface(surface));
                mediaPlayer.setLooping(true);
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mediaPlayer.setOnPreparedListener(mp -> mp.start());
                // MediaPlayer.create returns an already prepared player, so playback starts here.
                mediaPlayer.start();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
            {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
            {
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface)
            {
            }
        });

        // These views are looked up on the activity, not this fragment's view, so they must exist
        // in the activity's layout by the time this runs.
        dot1 = requireActivity().findViewById(R.id.vg_circle_1);
        dot2 = requireActivity().findViewById(R.id.vg_circle_2);
        dot3 = requireActivity().findViewById(R.id.vg_circle_3);
        dot4 = requireActivity().findViewById(R.id.vg_circle_4);
        dot5 = requireActivity().findViewById(R.id.vg_circle_5);
        footerView = requireActivity().findViewById(R.id.rl_bg_main_top);

        inactiveColor = ContextCompat.getColor(requireActivity(), R.color.intro_dot_inactive);
        activeColor = ContextCompat.getColor(requireActivity(), R.color.vg_bg_selected_item);
        overlayView = requireActivity().findViewById(R.id.ll_overlay_container);
        Button nextBtn = requireActivity().findViewById(R.id.button_get_started_blue);
        nextBtn.setOnClickListener(view -> onGetStartedClicked(view));
        Button previousButton = requireActivity().findViewById(R.id.button_ticket);
        previousButton.setOnClickListener(view -> onNextClicked(view));

        pager = (ViewPager) requireActivity().findViewById(R.id.view_intro_pager);
        // Uses the child fragment manager because the pages live inside this fragment. Positions 0
        // to 4 map to IntroPageFragment page numbers 1 to 5.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager())
        {
            @Override
            public int getCount()
            {
                return 5;
            }

            @Override
            public Fragment getItem(int position)
            {
                return IntroPageFragment.newInstance(position + 1);
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                if(state == ViewPager.SCROLL_STATE_DRAGGING)
                {
                    // The user took over; the next timer step stays on the current page
                    introPhase = 1;
                }
            }

            @Override
            public void onPageSelected(int position)
            {
                // Keeps currentPage in step with both swipes and timer moves, so the next timer
                // tick counts from the page actually on screen.
                currentPage = position;
                setDotColor(dot1, inactiveColor);
                setDotColor(dot2, inactiveColor);
                setDotColor(dot3, inactiveColor);
                setDotColor(dot4, inactiveColor);
                setDotColor(dot5, inactiveColor);
                switch(position)
                {
                    case 0:
                        setDotColor(dot1, activeColor);
                        break;
                    case 1:
                        setDotColor(dot2, activeColor);
                        break;
                    case 2:
                        setDotColor(dot3, activeColor);
                        break;
                    case 3:
                        setDotColor(dot4, activeColor);
                        break;
                    case 4:
                        setDotColor(dot5, activeColor);
                        break;
                }
                //Show the overlay after the intro if it hasn't been shown
                if(position == 4 && overlayView.getVisibility() == View.INVISIBLE)
                {
                    // Only the first arrival on the last page while the overlay is still INVISIBLE
                    // triggers this one-second fade-in. Once it becomes VISIBLE, later arrivals
                    // skip it.
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(1000);
                    animation.setAnimationListener(new Animation.AnimationListener()
                    {
                        @Override
                        public void onAnimationStart(Animation animation){}

                        @Override
                        public void onAnimationRepeat(Animation animation){}

                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            overlayView.setVisibility(View.VISIBLE);
                            // Written only after the fade completes. On later runs,
                            // onActivityCreated sees the flag and shows the overlay without
                            // animating.
                            BeatApp.getAppComponent().getAppPreferences().setStartupVideoState();
                        }
                    });
                    overlayView.startAnimation(animation);
                }
            }
        });

        //Check if animation has already been played before
        if(!BeatApp.getAppComponent().getAppPreferences().getStartupVideoState())
        {
            //Copy end state of animations if it is not the first time running
            overlayView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            // This also makes the footer visible up front, so the entry step's fade plays over an
            // already shown footer.
            introDelay = 0;
        }
    }

    /**
     * May be called before the views or player exist, which is why every step is null-checked.
     * When hidden, the video is paused and its view removed from layout. When shown again,
     * playback resumes and the carousel returns to its first page.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if(getActivity() != null)
        {
            StartupActivity activity = (StartupActivity) getActivity();
            activity.setActionBarVisible(false);
        }
        if(videoView != null && mediaPlayer != null)
        {
            if(isVisibleToUser)
            {
                videoView.setVisibility(View.VISIBLE);
                mediaPlayer.start();
            }
            else
            {
                mediaPlayer.pause();
                videoView.setVisibility(View.GONE);
            }
        }

        if(pager != null && isVisibleToUser)
        {
            pager.setCurrentItem(0);
        }
    }

    /**
     * Recolors the dot's existing GradientDrawable background in place. A dot whose background is
     * any other drawable type would throw ClassCastException here.
     */
    private void setDotColor(View dot, int color)
    {
        GradientDrawable unWrappedDot = (GradientDrawable)dot.getBackground();
        unWrappedDot.setColor(color);
    }

    @Override
    public void onDestroy()
    {
        releaseMediaPlayer();
        destroyTimers();

        super.onDestroy();
    }

    private class IntroTimerTask extends TimerTask
    {
        @Override
        public void run()
        {
            // TimerTask.run executes on the Timer's background thread, so the real work is posted
            // to the handler's thread.
            handler.post(() -> runIntroStep());
        }

        private void runIntroStep()
        {
            try
            {
                // The entry step runs once per startTimers call. Two 300 ms animations play
                // together, then the phase becomes 2 without moving the page, so the first page
                // move comes one period later.
                if(introPhase == 0)
                {
                    AppLog.debug("ViewStartup", "Attempting to start introduction animation");
                    final Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(300);
                    if(footerView != null)
                    {
                        footerView.startAnimation(animation);
                    }

                    // Slides the pager in from one full width to its right back to its own
                    // position. The listener makes the pager and footer visible when the slide
                    // ends.
                    Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                    anim.setDuration(300);
                    pager.startAnimation(anim);
                    anim.setAnimationListener(new IntroAnimationListener());

                    introPhase = 2;
                    setDotColor(dot1, activeColor);
                }
                else
                {
                    int nextPage;
                    if(introPhase == 2)
                    {
                        // Example: on page 3, currentPage becomes 4 and the pager moves there. On
                        // the next tick currentPage becomes 5, which is above 4, so nextPage is 0.
                        // onPageSelected(0) then resets currentPage to 0.
                        currentPage++;
                        nextPage = currentPage;
                        if(currentPage > 4)
                        {
                            nextPage = 0;
                        }
                    }
                    else
                    {
                        // After a drag, this tick stays on the page the user chose and restores
                        // auto-advance, giving that page a full extra period.
                        nextPage = currentPage;
                        introPhase = 2;
                    }
                    pager.setCurrentItem(nextPage, true);
                }
            }
            catch(Exception e)
            {
                AppLog.errorWithThrowable("ViewStartup", "Failed to run introduction timer.", e);
                if(overlayView != null)
                {
                    overlayView.setVisibility(View.VISIBLE);
                }
                // Cancels only this task, so no further ticks run. The overlay was forced visible
                // above so the screen stays usable without the rest of the intro.
                cancel();
            }
        }

        private class IntroAnimationListener implements Animation.AnimationListener
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            /**
             * Views that start hidden are made visible only here, after the slide-in has finished.
             */
            @Override
            public void onAnimationEnd(Animation animation)
            {
                pager.setVisibility(View.VISIBLE);
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs a new Timer and a new task on every call, because onPause cancels both and a cancelled
     * Timer or TimerTask cannot be scheduled again. The task first runs after introDelay ms and
     * then every 4000 ms.
     */
    public void startTimers()
    {
        AppLog.debug("ViewStartup", "startTimers");
        if(mediaPlayer != null)
        {
            mediaPlayer.start();
        }
        timer = new Timer();
        createIntroTask();
        timer.schedule(timerTask, introDelay, 4000);
        // Set after scheduling. When this runs on the handler's thread, as it does from onResume,
        // the posted first step cannot run until this method returns, so it still sees phase 0.
        introPhase = 0;
        eulaAccepted = BeatApp.getAppComponent().getAppPreferences().getEula();
    }

    public void createIntroTask()
    {
        // Kept as a separate method so that each schedule call gets a task that has never been
        // scheduled.
        timerTask = new IntroTimerTask();
    }

    private void destroyTimers()
    {
        AppLog.debug("ViewStartup", "destroyTimers");
        if(timer != null)
        {
            timer.cancel();
            timer = null;
        }
        if(timerTask != null)
        {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void releaseMediaPlayer()
    {
        if(mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        AppLog.debug("ViewStartup", "onPause");
        // Without an accepted EULA the timer was never started by onResume, so there is nothing
        // here to pause or cancel.
        if(eulaAccepted)
        {
            if(mediaPlayer != null)
            {
                mediaPlayer.pause();
            }
            if(timer != null)
            {
                timer.cancel();
            }
            if(timerTask != null)
            {
                timerTask.cancel();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AppLog.debug("ViewStartup", "onResume");
        // Each resume restarts the intro from its entry step on a new timer.
        if(eulaAccepted)
        {
            startTimers();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Dots are reset to the first page. onActivityCreated has already looked them up, since it
        // runs before onStart.
        setDotColor(dot1, activeColor);
        setDotColor(dot2, inactiveColor);
        setDotColor(dot3, inactiveColor);
        setDotColor(dot4, inactiveColor);
        setDotColor(dot5, inactiveColor);
        ((StartupActivity) requireActivity()).setSigningIn(false);
    }

    /**
     * The get-started button puts the host into registering mode and moves the outer pager to its
     * second page.
     */
    private void onGetStartedClicked(final View view)
    {
        StartupActivity sa = (StartupActivity) requireActivity();
        sa.setRegistering(true);
        sa.getPager().setCurrentItem(1);
    }

    /**
     * Routing follows the stored credentials. With a non-empty user name and password, it goes to
     * sign-in on outer page 1. With a user id of -1, it starts without an account and goes to
     * outer page 4. Otherwise it opens MainActivity and finishes the startup activity.
     */
    private void onNextClicked(final View v)
    {
        UserPreferences2 up = UserPreferences2.getInstance();
        String userName = ((StartupActivity) requireActivity()).getUserName();
        String password = ((StartupActivity) requireActivity()).getPassword();
        if(!userName.isEmpty() && !password.isEmpty())
        {
            StartupActivity sa = (StartupActivity) requireActivity();
            sa.setSigningIn(true);
            sa.setRegistering(true);
            sa.getPager().setCurrentItem(1);
        }
        else if( up.getUserId() == -1)
        {
            DataLibraryHelper.startWithoutAccount();
            ((StartupActivity) requireActivity()).setRegistering(false);
            ((StartupActivity) requireActivity()).getPager().setCurrentItem(4);
        }
        else
        {
            Intent intent = new Intent(requireActivity(), MainActivity.class);
            startActivity(intent);
            requireActivity().finish();
        }
    }

    /**
     * Takes no arguments, unlike IntroPageFragment, since all its state comes from preferences.
     */
    static VideoIntroFragment newInstance()
    {
        VideoIntroFragment f = new VideoIntroFragment();

        return f;
    }
}
