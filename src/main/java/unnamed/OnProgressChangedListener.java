package unnamed;

/**
 * The slider progress listener (listener.ProgressListener) under the name MapSliderView uses.
 */
public interface OnProgressChangedListener extends listener.ProgressListener {
}
