/*
 * Checks the blog feed against a local BackendServer started once for the class. A sync fetches
 * the server's posts, stores them as BlogPost rows with image files, and the blog screen shows
 * them. Each sync test creates a Host and starts a sync, either by opening MainViewBlogActivity or
 * by running BlogSyncHelper.startBlogSync to completion in a blocking coroutine. It then polls
 * with awaitFeedStored until three posts with image paths exist. BlogPost rows and the
 * UserPreferences2 singleton are shared between syncs; storePosts resets the rows to a known set
 * before a sync is judged.
 */
package fi.velvotro.beat.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.ServerRedirect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.userdata.UserPreferences2;
import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainViewBlogActivity;

/** Job 27, the blog feed: posts of the blog site's API (the backend stand-in) are stored with their images and shown. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    /**
     * Shared by all tests and stopped once in stop.
     */
    private static BackendServer server;
    /**
     * Set by each test that syncs, before awaitFeedStored is called; that method reads it and
     * would fail on null.
     */
    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 leaves the choice of port to the server, so its real port is read back on the
        // next line.
        server = BackendServer.start(0);
        // The app is pointed at this server through the beat.server system property, which must be
        // set before any test starts a sync.
        System.setProperty("beat.server", "http://127.0.0.1:" + server.port());
        ServerRedirect.installUrlHandler();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Lets the blog worker finish: the feed's three posts are stored in place of any others. */
    private void awaitFeedStored() throws Exception {
        // Rows written by storePosts have an empty image URI, so this condition cannot hold until
        // the sync has replaced them with exactly three rows that each have an image path. Polling
        // a count alone would pass too early when three old posts happened to exist.
        host.until(() -> BlogPost.count(BlogPost.class) == 3 && BlogPost.find(BlogPost.class, "IMAGE_URI = ''").isEmpty());
        // Lets pending work finish after the rows appear, so checks of the screen and preferences
        // that follow see the finished state.
        host.settle();
    }

    /**
     * Collects the text of every TextView under a view, depth first, each followed by a space. A
     * row holding a title and a date gives "title date "; views that are neither TextView nor
     * ViewGroup add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void postsFromTheServerShowAsRowsWithImagesStored() throws Exception {
        // A Host is needed here because awaitFeedStored polls through it.
        host = new Host(System.out, new File("target/start"));
        // Cleared first so the true value asserted at the end can only have come from this sync.
        UserPreferences2.getInstance().setNewBlogsAvailable(false);
        // Setting up the activity is what starts the feed sync in this test.
        MainViewBlogActivity activity = Robolectric.buildActivity(MainViewBlogActivity.class).setup().get();
        awaitFeedStored();

        List<BlogPost> posts = BlogPost.listAll(BlogPost.class);
        assertEquals(3, posts.size());
        for (BlogPost post : posts) {
            assertTrue(post.getHeader(), new File(post.getImageUri()).isFile());
        }
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // RecyclerView creates its child rows only on measure and layout, so without this
        // getChildCount would be 0; a 1080 by 1920 screen is tall enough for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        assertEquals(3, rows.size());
        // newest first
        assertTrue(rows.get(0), rows.get(0).contains("What your heart rate zones tell you"));
        assertTrue(rows.get(2), rows.get(2).contains("Getting started with interval training"));
        // the drawer's badge tells of the new posts
        assertTrue(UserPreferences2.getInstance().isNewBlogsAvailable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.drawermenu_blog_badge).getVisibility());
    }

    private static void startBlogSync() throws InterruptedException {
        // Runs the suspending startBlogSync from Java by passing the coroutine continuation
        // through, and blocks until it returns. Only the sync decision is awaited; the stored
        // posts still need awaitFeedStored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new BlogSyncHelper().startBlogSync(continuation));
    }

    /**
     * Replaces all posts with count placeholder rows that have an empty image URI, so
     * awaitFeedStored cannot succeed until a sync overwrites them. A count of 0 only clears the
     * table.
     */
    private static void storePosts(int count) {
        BlogPost.deleteAll(BlogPost.class);
        for (int i = 0; i < count; i++) {
            new BlogPost("2020-01-01T00:00:00", "Old post " + i, "", "https://blog.example/" + i, "", false).save();
        }
    }

    /** A later sync's new posts are stored with their images too, though an earlier sync's images were loaded. */
    @Test
    public void aLaterSyncStoresItsNewPostsWithImages() throws Exception {
        host = new Host(System.out, new File("target/start"));
        startBlogSync();
        awaitFeedStored();

        // Clearing rows and image files makes the second sync start from nothing. awaitFeedStored
        // then passes only if that sync downloads the images again instead of relying on the first
        // sync's loaded state.
        storePosts(0);
        for (File image : BeatApp.appContext.getDir("BlogImages", 0).listFiles()) {
            image.delete();
        }
        startBlogSync();
        awaitFeedStored();
    }

    /** A post without a valid image URL gets no file, and the images still count as loaded. */
    @Test
    public void imagesCountAsLoadedWhenAPostHasNoImage() throws Exception {
        // No Host is created; this test drives the cache directly and never waits on stored posts.
        BlogImageCache cache = new BlogImageCache();
        List<BlogPostApiResponse> posts = new ArrayList<>();
        // A response built with no fields stands for a post with no usable image URL.
        posts.add(new BlogPostApiResponse());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.fetchImages(posts, new OkHttpClient(), continuation));
        // isImagesLoaded is a suspending call, so its result arrives as an Object and is cast to
        // Boolean.
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.isImagesLoaded(continuation)));
    }

    /** The feed is loaded once per 24 hours while at least 20 posts are stored, and again when the language changes. */
    @Test
    public void syncRunsOncePerDayUnlessLanguageChangesOrFewPostsAreStored() throws Exception {
        host = new Host(System.out, new File("target/start"));
        UserPreferences2 prefs = UserPreferences2.getInstance();
        String language = BeatApp.getLocale().getLanguage();
        // One hour back: 3600000 ms is 60 × 60 × 1000.
        long hourAgo = System.currentTimeMillis() - 3600000L;

        // Step 1: 20 posts, the current language and a sync one hour ago. No sync condition holds,
        // so the stored sync time must stay unchanged.
        storePosts(20);
        prefs.setPreviousBlogLocale(language);
        prefs.setSyncTimeBlogs(hourAgo);
        startBlogSync();
        assertEquals(hourAgo, (long) prefs.getSyncTimeBlogs());

        // Step 2: an unmatched stored language forces a sync. The sync time moves, and the current
        // language is saved for the next check.
        prefs.setPreviousBlogLocale("xx");
        startBlogSync();
        assertNotEquals(hourAgo, (long) prefs.getSyncTimeBlogs());
        assertEquals(language, prefs.getPreviousBlogLocale());
        // Each sync must finish storing before storePosts replaces the rows; otherwise the running
        // sync could overwrite the next step's setup.
        awaitFeedStored();

        storePosts(20);
        // 86400000 ms is 24 hours; the extra 1000 ms puts the last sync one second past a full
        // day, so only the age condition triggers this sync.
        long dayAgo = System.currentTimeMillis() - 86400000L - 1000L;
        prefs.setSyncTimeBlogs(dayAgo);
        startBlogSync();
        assertNotEquals(dayAgo, (long) prefs.getSyncTimeBlogs());
        awaitFeedStored();

        // Step 4: 19 posts, one under 20, triggers a sync even though the last sync was only one
        // hour ago.
        storePosts(19);
        prefs.setSyncTimeBlogs(hourAgo);
        startBlogSync();
        assertNotEquals(hourAgo, (long) prefs.getSyncTimeBlogs());
        awaitFeedStored();
    }
}
