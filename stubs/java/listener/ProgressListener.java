// Stand-in for the slider's progress listener: told the thumb's position as a fraction of its travel.
package listener;

public interface ProgressListener {
    void onProgressChanged(double progress);
}
