package listener;

/**
 * Implemented by the course screens that host an episode list: told which item the user picked.
 */
public interface OnMediaSelectedListener {
    void onMediaSelected(int position);
}
