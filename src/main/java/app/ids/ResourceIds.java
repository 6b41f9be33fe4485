package app.ids;

/** Resource ids. */
public abstract class ResourceIds {

	public static final int baseMapGridId = fi.velvotro.beat.R.id.base_map_grid;
	public static final int developerSettingsContentId = fi.velvotro.beat.R.id.developer_settings_content;

	/**
	 * Held as a literal value, unlike the two above taken from R.
	 */
	public static final int settingsViewId = 2131297799;
}
