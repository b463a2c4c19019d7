package app.cast.media;

import android.util.LruCache;

import cast.MediaQueueItem;

import common.ObjectUtils;

public final class BitmapCache extends LruCache<Integer, MediaQueueItem> {

    public final NotificationManager manager;

    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is
     *                the maximum number of entries in the cache. For all other caches,
     *                this is the maximum sum of the sizes of the entries in this cache.
     */
    public BitmapCache(NotificationManager manager, int maxSize) {
      super(maxSize);
      this.manager = manager;
    }

    @Override
    public final void entryRemoved(
        boolean evicted, Integer key, MediaQueueItem oldValue, MediaQueueItem newValue) {
      // Explicit removals and replacements by put are ignored; only keys evicted to make room are
      // recorded.
      if (!evicted) {
        return;
      }
      ObjectUtils.requireNonNull(manager.evictedIds);
      // Each evicted key is collected in manager.evictedIds.
      manager.evictedIds.add(key);
    }
  }
