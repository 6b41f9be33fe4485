package app.settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the data library's background writes on a small pool of threads. */
public class SettingsStore {

    private static SettingsStore instance;

    private final ExecutorService executor;

    private SettingsStore(int threads) {
        executor = Executors.newFixedThreadPool(threads);
    }

    /** Sets the pool size; only the first call before any use takes effect. */
    public static synchronized void configure(int threads) {
        if (instance == null) {
            instance = new SettingsStore(threads);
        }
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore(1);
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
