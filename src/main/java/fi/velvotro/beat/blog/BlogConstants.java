package fi.velvotro.beat.blog;

public abstract class BlogConstants {

	/**
	 * Root of the blog REST API; relative paths go after the trailing slash.
	 */
	private static String baseUrl = "https://www.vendor.example/blog/wp-json/wp/v2/";

	/**
	 * Gets the base url of the WP blog.
	 * @return The base url.
	 */
	public static final String getBaseUrl() {
		return baseUrl;
	}
}
