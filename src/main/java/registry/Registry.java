/*
 * Keeps one ServiceEntry per name in a process-wide singleton and creates each entry on first
 * lookup.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Named channels shared across the app (see app.service.ServiceLocator): one ServiceEntry per name.
 */
public class Registry {
    private static final Registry INSTANCE = new Registry();
    private final Map<String, ServiceEntry> entries = new HashMap<>();

    public static Registry getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first lookups of one name get the same entry.
     */
    public synchronized ServiceEntry lookup(String name, Class klass) {
        ServiceEntry entry = entries.get(name);
        if (entry == null) {
            entry = new ServiceEntry();
            entries.put(name, entry);
        }
        return entry;
    }
}
