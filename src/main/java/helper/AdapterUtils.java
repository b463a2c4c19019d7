package helper;

import adapter.BaseItemAdapter;

/**
 * Adapter helpers.
 */
public class AdapterUtils {

    /**
     * For a click handler that has nothing to do with the adapter it is given: always throws.
     */
    public static void fail(BaseItemAdapter adapter) {
        throw new IllegalStateException("No click handling for " + adapter.getClass().getSimpleName());
    }
}
