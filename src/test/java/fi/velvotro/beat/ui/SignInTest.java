/*
 * Drives the app's sign-in page under Robolectric against a local backend started once for the
 * class with the example accounts. Before each test, Backend.signInPage signs out, launches the
 * app, passes the licence and intro, and opens the sign-in page; after each test the Host is
 * ended. signIn types the credentials and taps connect. titles and collect read the item_title
 * texts off the screen, and snackbar reads the snackbar's text. The tests check a working sign-in
 * and its synced sessions, a second sign-in after the session cookie is dropped, a refused
 * password, and a consent broadcast that must not stop the sign-in.
 */
package fi.velvotro.beat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import com.android.volley.VolleyError;
import fi.velvotro.beat.R;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: signing in from the start, the account's sessions synced down, signing in again when the session expires; a wrong password (a mandatory consent not accepted: SignInConsentGateTest). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The app run of the current test, made anew before each test.
     */
    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start(); // aino: verified
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void signInPage() throws Exception {
        // Every test starts at the sign-in page with no signed-in user, because signedOut resets
        // the session singletons first.
        host = Backend.signInPage();
    }

    /** The app ends with its test (a failed one too), as the next test's start is a new process. */
    @After
    public void end() {
        // The host stays null when signInPage throws before it returns, so end() must skip it.
        if (host != null) {
            host.end();
        }
    }

    /**
     * Each step must report true, so a field or button the Host cannot find fails the test at that
     * step.
     */
    private void signIn(String username, String password) throws Exception {
        assertTrue(host.step("type edittext_username " + username));
        assertTrue(host.step("type edittext_password " + password));
        assertTrue(host.step("click button_connect"));
    }

    @Test
    public void signingInOpensMainWithTheAccountsUser() throws Exception {
        signIn("aino@example.com", "Secret123");
        host.until(() -> host.top() instanceof MainActivity);
        // A second sign-in straight over HTTP returns the account's userId, which must match the
        // id the app stored.
        Backend.Session account = Backend.signIn("aino@example.com", "Secret123");
        assertEquals(account.login.get("userId").getAsLong(), UserPreferences2.getInstance().getUserId());
        host.until(() -> "Aino".equals(UserPreferences2.getInstance().getFirstName()));
        // Two titles must show only once the sync has finished, so half-loaded lists are not read.
        host.until(() -> !SyncService.isSyncRunning() && titles().size() == 2); // the list loads of the sync's last broadcasts
        // The sheet's titles are kept before the list opens, so the sheet's two titles come first
        // in the combined list.
        List<String> titles = titles();
        // Swiping the header up opens the exercise list, and its rows are then read into the same
        // list.
        assertTrue(host.step("swipe header_text up"));
        host.until(() -> titles().size() == 2); // the exercise list loads its rows
        titles.addAll(titles());
        // aino's two sessions, synced down, once each on the main screen's sheet and in the exercise list
        assertEquals(List.of("Running", "Cycling", "Running", "Cycling"), titles);
    }

    @Test
    public void requestsMetByAnExpiredSessionAllSignInAgainAndAreAnswered() throws Exception {
        signIn("aino@example.com", "Secret123");
        host.until(() -> host.top() instanceof MainActivity && !SyncService.isSyncRunning());
        ((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll(); // the session expires
        // Five requests against four workers means at least one request waits in the queue behind
        // the others while they sign in again.
        List<RemoteService.WebFuture> futures = new ArrayList<>();
        for (int i = 0; i < 5; i++) { // more than the queue's four workers
            // Each future is settled by its listener: setResult on a reply, setError on a
            // VolleyError.
            futures.add(RemoteService.getInstance(host.top()).fetchJsonWithFuture(UserPreferences2.getInstance().getBaseUrl(), new JsonListener() {
                @Override
                public void onResponse(JSONObject response) {
                    ret.setResult(response);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    ret.setError(error);
                }
            }));
        }
        for (RemoteService.WebFuture future : futures) {
            host.until(future::isDone);
            // The username in each reply shows that the request was answered as aino after signing
            // in again, not refused.
            assertEquals("aino@example.com", ((JSONObject) future.get()).getString("username"));
        }
    }

    /**
     * Texts are gathered depth-first in view order. The main screen therefore gives its sheet rows
     * in the order they are laid out.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        if (view.getId() == R.id.item_title) {
            titles.add(((TextView) view).getText().toString());
        }
        // The loop condition checks ViewGroup again on each pass, so a plain view ends the loop at
        // once. Any view with the item_title id is cast to TextView.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), titles);
        }
    }

    @Test
    public void aWrongPasswordKeepsTheSignInPageWithAnError() throws Exception {
        signIn("aino@example.com", "wrongpassword1");
        // The refusal arrives asynchronously, so the test polls until a snackbar shows.
        host.until(() -> snackbar() != null);
        assertEquals(host.top().getString(R.string.error_user_pw_mismatch), snackbar());
        assertTrue(host.top() instanceof StartupActivity);
        // A refused sign-in must not store the username, which stays empty.
        assertEquals("", UserPreferences2.getInstance().getUsername());
    }

    @Test
    public void aConsentNoticeWithNoMandatoryConsentMissingLetsTheSignInGoOn() throws Exception {
        // the notice comes while the consent list holds no unaccepted mandatory consent, so no reminder opens
        LocalBroadcastManager.getInstance(host.top()).sendBroadcast(new Intent("fi.velvotro.datalib.MANDATORY_CONSENT_NOT_ACCEPTED"));
        // The broadcast is sent before the sign-in, and the sign-in must still reach the main
        // screen.
        signIn("aino@example.com", "Secret123");
        host.until(() -> host.top() instanceof MainActivity && !SyncService.isSyncRunning());
    }

    private String snackbar() {
        // The snackbar's id is looked up by name in the app's package. The method returns null
        // until a snackbar view is on the top activity, which the waiting loop polls for.
        TextView text = host.top().findViewById(host.top().getResources().getIdentifier("snackbar_text", "id", host.top().getPackageName()));
        return text == null ? null : text.getText().toString();
    }
}
