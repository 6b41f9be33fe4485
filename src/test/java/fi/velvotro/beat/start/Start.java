package fi.velvotro.beat.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import backend.BackendServer;
import okhttp3.ServerRedirect;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start (see the README): the backend stand-in on a free port, the app booted from its
 * launcher, then the steps of the file that -Dsteps names, printing each screen.
 */
@RunWith(RobolectricTestRunner.class)
// the app's classes are instrumented so that their time reads (System.currentTimeMillis) go to the device's clock;
// a render thread's animators end after their duration (RenderThreadAnimators)
@Config(instrumentedPackages = {"fi.velvotro.", "app."}, shadows = RenderThreadAnimators.class)
public class Start {

    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("beat.server", "http://127.0.0.1:" + server.port());
        ServerRedirect.installUrlHandler();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        // the device: Bluetooth on, and the user allows what the app asks for
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the device's clock: the app's time reads (its classes instrumented, see @Config) go to
        // Robolectric's clock, set to today; `days` moves it on
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Host host = new Host(System.out, new File(System.getProperty("out", "target/start")));
        String steps = System.getProperty("steps", "");
        host.stepsDir = new File(steps).getAbsoluteFile().getParentFile();
        host.launch();
        host.print();
        if (steps.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(steps))) {
            String step = line.replaceAll("(^|\\s)#.*", "").trim();
            if (!step.isEmpty()) {
                System.out.println("> " + step);
                host.step(step);
                host.print();
            }
        }
    }
}
