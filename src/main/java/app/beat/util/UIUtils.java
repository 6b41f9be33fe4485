/*
 * Gathers stateless static helpers used across screens. Every helper returning a Bitmap creates a
 * new ARGB_8888 bitmap and draws it through a Canvas, except that drawableToBitmap can hand back
 * the drawable's own bitmap; createGlyphBitmap builds on createTextBitmap. The sensor name helpers
 * all start from SensorNameUtils, so the advertised name is parsed the same way wherever it is
 * shown. signOut takes no context and works through the application context held by BeatApp.
 */
package app.beat.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import app.userdata.UserPreferences2;
import app.util.DateTimeUtils;
import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.StartupActivity;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.remote.representation.protobuf.Device;
import fi.velvotro.remote.representation.protobuf.Types;
import sensor.SensorNameUtils;

/**
 * Small helpers shared by the screens: snackbars, bitmaps for map markers and notifications,
 * sensor name parsing, duration and month texts, and sign-out.
 */
public final class UIUtils {
    private static final String ACCOUNT_PAGE_URL = "https://www.acme.example/flow";

    /**
     * No instances; every member is static.
     */
    private UIUtils() {
    }

    /**
     * Snackbar.make walks up from the given view to find a parent to show in, so any view of the
     * screen can be passed.
     */
    public static void showSnackbar(View view, CharSequence text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    /** Marks a field as required: a drawable id goes to the end of the text, a color id tints the hint and text. */
    public static void setRequiredHint(View view, int resId) {
        // Only TextViews, EditTexts included, can show a hint or a compound drawable; other views
        // are left as they are.
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        Resources res = view.getResources();
        // The resource type name picks the mode: an id from R.color tints, any other id is set as
        // the end drawable.
        if ("color".equals(res.getResourceTypeName(resId))) {
            int color = res.getColor(resId, view.getContext().getTheme());
            textView.setHintTextColor(color);
            textView.setTextColor(color);
        } else {
            // Relative placement puts the drawable at the end, right in left-to-right layouts and
            // left in right-to-left ones; the other three slots are cleared with 0.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then nothing is done; flag 0 does not limit hiding
        // to a keyboard that was shown implicitly.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getStatusBarHeight(Resources res) {
        // Reads the platform's own dimension by name; getIdentifier gives 0 when no such resource
        // exists, and then the height is reported as 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
        // service or application contexts get it, while activities open the page in their own
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openAccountPage(Context context) {
        openUrl(context, ACCOUNT_PAGE_URL);
    }

    /** The account is closed on the account web page; the dialog asks before leaving the app. */
    public static void showCloseAccountDialog(Activity activity) {
        // The positive button goes through openAccountPage; the negative button has no listener
        // and only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_account)
                .setMessage(R.string.get_flow_account)
                .setPositiveButton(R.string.ok, (dialog, which) -> openAccountPage(activity))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Ends the session: clears the stored user, tells the open screens and goes back to the start screen. */
    public static void signOut() {
        // signOut takes no context, so it uses the application context held by BeatApp.
        Context context = BeatApp.appContext;
        // The steps run in this order: the data library logs out, the login flag and all user
        // preferences are cleared, listeners for the log-out action are told, and only then the
        // start screen opens.
        DataLibraryHelper.logout();
        UserPreferences2.getInstance().setLoggedIn(false);
        UserPreferences2.getInstance().clearAllPreferences();
        // The local broadcast reaches only receivers registered with LocalBroadcastManager inside
        // this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.ACCOUNT_LOG_OUT"));
        Intent intent = new Intent(context, StartupActivity.class);
        // NEW_TASK is needed with the application context, and CLEAR_TASK removes every activity
        // of the task, so back does not return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static boolean isValidEmail(String email) {
        return InputValidator.isValidEmail(email);
    }

    /** Returns the maker of a phone known to have Bluetooth trouble, else null. */
    public static String getProblematicPhoneModel() {
        // A null manufacturer becomes an empty string, which matches no name. Locale.ROOT keeps
        // lower-casing independent of the user's language, e.g. of the Turkish dotless i.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String known : new String[] {"huawei", "samsung"}) {
            // contains matches a known name anywhere in the string; the first match in list order
            // is returned.
            if (maker.contains(known)) {
                return known;
            }
        }
        return null;
    }

    public static boolean hasHrSensorSaved(Context context) {
        // Only checks that the key exists in the file; a saved empty name still counts as a saved
        // sensor.
        return context.getSharedPreferences("blePrefsFile", Context.MODE_PRIVATE).getString("hrSensorName", null) != null;
    }

    // A sensor advertises itself as "<brand> <model> <hex id>", e.g. "Polar H10 1A2B3C4D".

    /** The model alone, e.g. "H10". */
    public static String getSensorDisplayName(String name) {
        String model = SensorNameUtils.getSensorName(name);
        // Drops everything up to and including the first space of the text SensorNameUtils
        // returns; without a space the whole text is kept.
        int space = model.indexOf(' ');
        return space < 0 ? model : model.substring(space + 1);
    }

    public static String formatSensorName(String name) {
        String model = SensorNameUtils.getSensorName(name);
        // An empty model gives null instead of a bare id.
        if (model.isEmpty()) {
            return null;
        }
        String id = SensorNameUtils.parseSensorId(name);
        // The id is appended only when the model text does not already end with it; an empty id
        // always satisfies endsWith, so then the model comes back alone.
        return model.endsWith(id) ? model : model + " " + id;
    }

    /** The ANT+ id is the hex device id in decimal. */
    public static String decodeSensorIdToDecimal(String name) {
        String id = SensorNameUtils.parseSensorId(name);
        try {
            // Parses the id as hexadecimal, e.g. "1A2B3C4D" becomes "439041101". An id that is not
            // hex, is null or exceeds a signed 64-bit value throws NumberFormatException and is
            // returned unchanged.
            return Long.toString(Long.parseLong(id, 16));
        } catch (NumberFormatException e) {
            return id;
        }
    }

    public static boolean isSupportedSensor(String name) {
        String model = getSensorDisplayName(name);
        // Three models must match exactly, while any model starting with "Sense" is accepted.
        return model.equals("H10") || model.equals("H9") || model.equals("OH1") || model.startsWith("Sense");
    }

    public static String getDeviceVersionString(Device.PbDeviceInfo info) {
        if (info == null) {
            return "";
        }
        // Joins the three version parts with dots, e.g. major 2, minor 1, patch 7 gives "2.1.7".
        return info.getDeviceVersion().getMajor() + "." + info.getDeviceVersion().getMinor() + "."
                + info.getDeviceVersion().getPatch();
    }

    /** A sport id is valid where it maps into the sport icon arrays: 128 entries from id 128. */
    public static boolean isValidSensorCode(long sportId) {
        // Accepts 128 to 255 inclusive: 255 passes, 127 and 256 fail.
        return sportId >= 128 && sportId < 256;
    }

    public static String formatPbDuration(Types.PbDuration duration) {
        // The protobuf duration is turned into milliseconds first, and those are formatted.
        return TimeFormatter.formatDuration(DateTimeUtils.durationToMillisFallback(duration));
    }

    public static String formatElapsedTime(long seconds) {
        // Formats whole seconds as MM:SS or H:MM:SS, e.g. 65 gives 01:05 and 3725 gives 1:02:05.
        return DateUtils.formatElapsedTime(seconds);
    }

    /** Calendar month (0-11) of a timestamp in milliseconds. */
    public static int getMonthOfYear(long timestamp) {
        // Calendar.getInstance uses the phone's default time zone, so a timestamp near midnight at
        // a month's end can fall in different months on phones in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.MONTH);
    }

    /** Name of a calendar month (0-11) in the language of the resources. */
    public static String getStringArrayItem(Resources res, int month) {
        // Names come from the first locale of the resources' configuration. getMonths has thirteen
        // entries, the last one empty in the Gregorian calendar, so month 12 gives an empty name
        // and any index outside 0 to 12 throws.
        String name = new DateFormatSymbols(res.getConfiguration().getLocales().get(0)).getMonths()[month];
        // Upper-cases only the first character, since some languages write month names in lower
        // case, e.g. "tammikuu" becomes "Tammikuu".
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** Country name in the app language, falling back to the given name. */
    public static String formatRegionName(String countryCode, String name, Context context) {
        // A null or empty code cannot name a country, so the given name is used.
        if (countryCode == null || countryCode.isEmpty()) {
            return name;
        }
        String display = new Locale("", countryCode).getDisplayCountry(BeatApp.getLocale());
        // getDisplayCountry returns the code itself when it knows no name for it, so a result
        // equal to the code, ignoring case, also falls back to the given name.
        return display.isEmpty() || display.equalsIgnoreCase(countryCode) ? name : display;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable with a bitmap hands back that same bitmap object, so drawing on the
        // result also changes the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // failing on a zero or negative size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable passed in, which stays sized to the bitmap after the
        // call.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Draws overlay centred on base, moved by (dx, dy); the result is large enough for both. */
    public static Bitmap overlayBitmap(Bitmap base, Bitmap overlay, int dx, int dy) {
        // Each side grows so the shifted overlay still fits: base 40x40, overlay 20x20, dx 15
        // gives width max(40, 20 + 30) = 50, the base drawn at x 5 and the overlay at 15 + 15 =
        // 30, ending on the right edge.
        int w = Math.max(base.getWidth(), overlay.getWidth() + 2 * Math.abs(dx));
        int h = Math.max(base.getHeight(), overlay.getHeight() + 2 * Math.abs(dy));
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, (w - base.getWidth()) / 2f, (h - base.getHeight()) / 2f, null);
        canvas.drawBitmap(overlay, (w - overlay.getWidth()) / 2f + dx, (h - overlay.getHeight()) / 2f + dy, null);
        return result;
    }

    public static Bitmap drawNumberOnBitmap(Bitmap bitmap, int number, float textSize, int color) {
        // Draws on a mutable copy, so the source bitmap is left untouched and may itself be
        // immutable.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative and descent positive, so subtracting their mean from the centre puts
        // the text's vertical middle on the bitmap's middle: ascent -28, descent 8 and height 48
        // give baseline 24 + 10 = 34.
        float y = result.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(Integer.toString(number), result.getWidth() / 2f, y, paint);
        return result;
    }

    /** Text as a bitmap; icon-font glyphs (private use area) are drawn with the icon typeface. */
    public static Bitmap createTextBitmap(Context context, String text, float textSize, int color) {
        // Only the first character picks the typeface, and it applies to the whole text; an empty
        // text gets the default typeface.
        boolean glyph = !text.isEmpty() && text.charAt(0) >= 0xE000 && text.charAt(0) <= 0xF8FF;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(glyph ? PolarFont.getIconTypeface(context) : Typeface.DEFAULT);
        paint.setTextSize(textSize);
        paint.setColor(color);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Width comes from the text's advance and height from the font's full ascent-to-descent
        // span rather than the tight bounds, so texts of one size get one height; each is at least
        // 1, so an empty text still yields a bitmap.
        int w = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int h = Math.max(1, (int) Math.ceil(paint.descent() - paint.ascent()));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A baseline at minus the ascent puts the top of the font's ascent at y 0.
        new Canvas(bitmap).drawText(text, 0, -paint.ascent(), paint);
        return bitmap;
    }

    public static Bitmap createGlyphBitmap(Context context, String glyph, int sizeDimenId) {
        // getDimension gives pixels as a float; the square's side truncates it, e.g. 24.6 becomes
        // 24, while the centring below uses the float.
        float size = context.getResources().getDimension(sizeDimenId);
        Bitmap text = createTextBitmap(context, glyph, size, Color.WHITE);
        Bitmap square = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888);
        // A text bitmap wider or taller than the square gets negative offsets and is cropped
        // evenly on both sides.
        new Canvas(square).drawBitmap(text, (size - text.getWidth()) / 2f, (size - text.getHeight()) / 2f, null);
        return square;
    }

    /** Crops the picture to a centred circle. */
    public static Bitmap toAvatarBitmap(Bitmap source) {
        // The circle's diameter is the shorter side: a 300x200 picture gives a 200 square, and the
        // shader moves 50 pixels left so the middle 200 columns are drawn.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    /**
     * Five rising bars, filled up to the benefit level (recovery = 1 ... maximum = 6 fills all),
     * in the heart-rate zone colours.
     */
    public static Drawable getLevelDrawable(int benefitTargetType, Context context) {
        android.content.res.TypedArray colors = context.getResources().obtainTypedArray(R.array.five_zones_heart_rate_colors);
        // The icon is 48 dp square, converted to pixels and truncated.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Five bars and four gaps, each one ninth of the width: bar i starts at 2i ninths and
        // reaches (i + 1) fifths of the height.
        float bar = size / 9f;
        for (int i = 0; i < 5; i++) {
            // Bars up to and including index benefitTargetType take a zone colour, so 0 colours
            // one bar, 4 or more colour all five and a negative value none; a colour array shorter
            // than five repeats its last entry, and uncoloured bars are light grey.
            paint.setColor(i <= benefitTargetType ? colors.getColor(Math.min(i, colors.length() - 1), Color.GRAY) : Color.LTGRAY);
            float left = i * 2 * bar;
            canvas.drawRect(left, size - size * (i + 1) / 5f, left + bar, size, paint);
        }
        // A TypedArray must be recycled once read; it is done after the loop because every bar
        // reads from it.
        colors.recycle();
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
