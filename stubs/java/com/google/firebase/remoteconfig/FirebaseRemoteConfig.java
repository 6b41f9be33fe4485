// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: a fetch activates the values
// of the defaults file shipped with the app (res/xml/remote_config_defaults.xml, <entry><key/>
// <value/></entry> items) and over them, as the console's values would, those of the JSON file named
// by the system property beat.remoteconfig ({"key": value}; a value that is not a string stands as
// its JSON text); before that, and for unknown keys, values are "".
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(ActivityThread.currentApplication());
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        Map<String, String> fetched = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null;
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    fetched.put(key, parser.getText().trim());
                }
            }
            String file = System.getProperty("beat.remoteconfig", "");
            if (!file.isEmpty()) {
                JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    fetched.put(name, values.get(name).toString());
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (active) {
            active.clear();
            active.putAll(fetched);
        }
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        synchronized (active) {
            String value = active.get(key);
            return value != null ? value : "";
        }
    }
}
