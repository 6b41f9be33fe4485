/*
 * Exposes three view ids from the generated R class as constants for code in other packages.
 */
package app.ids;

/** Resource ids. */
public abstract class ResourceIds {

	public static final int baseMapGridId = fi.velvotro.beat.R.id.base_map_grid;
	public static final int developerSettingsContentId = fi.velvotro.beat.R.id.developer_settings_content;
	public static final int settingsViewId = fi.velvotro.beat.R.id.settings_view;
}
