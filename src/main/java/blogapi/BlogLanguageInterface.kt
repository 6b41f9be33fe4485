package blogapi

/** The language the blog is shown in. */
interface BlogLanguageInterface {
    val language: String
}
