package app.util;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Each test is a new start of the app in the one shared sandbox: BeatApp's BaseSettings.init
 * starts afresh with the new application, as in a new process, instead of meeting the previous
 * test's instance (and so do UserPreferences2 and RemoteService, which BeatApp builds next).
 */
@Implements(BaseSettings.class)
public class ResetBaseSettings {

    @Implementation
    protected static void init(Context context) {
        ReflectionHelpers.setStaticField(BaseSettings.class, "instance",
                ReflectionHelpers.callConstructor(BaseSettings.class, ClassParameter.from(Context.class, context)));
        // the user's preferences are read afresh from the new application's files, also by the web client
        ReflectionHelpers.setStaticField(app.userdata.UserPreferences2.class, "instance", null);
        ReflectionHelpers.setStaticField(app.dev.RemoteService.class, "instance", null);
    }
}
