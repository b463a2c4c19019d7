/*
 * Implements the remote media listener by passing each callback on to every
 * RemoteMediaClient.Callback in the client's listeners list, in list order and synchronously on
 * the calling thread. The status, ad-break, preload, metadata and queue-status callbacks first
 * inspect the client's pending calls before notifying anyone. statusUpdated and metadataUpdated
 * also run flushPendingUpdates first, so the client's media and queue state is refreshed before
 * listeners read it. The queue-change, item, queue-cleared and error callbacks skip both steps and
 * forward their arguments unchanged.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaError;
import cast.MediaQueueItem;
import channel.RemoteMediaListener;
import support.Casts;

import java.util.Iterator;
import java.util.List;

/** Forwards all state updates received from the receiver to its registered listeners. */
public final class ListenerBroadcaster implements RemoteMediaListener {

  /**
   * This is the only state kept: every callback reads this client's listeners list, and several
   * also read its pending calls.
   */
  public final RemoteMediaClient client;

  public ListenerBroadcaster(RemoteMediaClient client, ListenerHolder listenerHolder) {
    this.client = client;
  }

  @Override
  public void adBreakStatusUpdated() {
    // Pending calls are looked at before any listener runs, and listeners are reached only when
    // this collection is empty.
    Iterator iterator =  RemoteMediaClient.getPendingCalls(client).iterator();
    if (iterator.hasNext()) {
      Casts.check(iterator.next());
      throw null;
    }
    // Dispatch follows list order, so for a given update earlier listeners always run before later
    // ones.
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onAdBreakStatusUpdated();
    }
  }

  @Override
  public void preloadStatusUpdated() {
    Iterator iterator =  RemoteMediaClient.getPendingCalls(client).iterator();
    if (iterator.hasNext()) {
      Casts.check(iterator.next());
      throw null;
    }
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onPreloadStatusUpdated();
    }
  }

  @Override
  public void statusUpdated() {
    // The refresh runs before resetStatus and before dispatch, so onStatusUpdated handlers see the
    // refreshed media and queue state.
    flushPendingUpdates();
    // This step sits between the refresh and the pending-call check, and listeners only run after
    // it.
    RemoteMediaClient.resetStatus(client);
    Iterator iterator =  RemoteMediaClient.getPendingCalls(client).iterator();
    if (iterator.hasNext()) {
      Casts.check(iterator.next());
      throw null;
    }
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onStatusUpdated();
    }
  }

  @Override
  public void metadataUpdated() {
    // This is the same refresh as in statusUpdated, but without the status reset.
    flushPendingUpdates();
    Iterator iterator =  RemoteMediaClient.getPendingCalls(client).iterator();
    if (iterator.hasNext()) {
      Casts.check(iterator.next());
      throw null;
    }
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onMetadataUpdated();
    }
  }

  @Override
  public void queueStatusUpdated() {
    Iterator iterator =  RemoteMediaClient.getPendingCalls(client).iterator();
    if (iterator.hasNext()) {
      Casts.check(iterator.next());
      throw null;
    }
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onQueueStatusUpdated();
    }
  }

  @Override
  public void queueChanged(List oldItems, List newItems,
      int containerId) {
    // The lists and container id are forwarded by reference, so every listener sees the same list
    // objects.
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onQueueChanged(oldItems, newItems, containerId);
    }
  }

  @Override
  public void queueItemsUpdated(MediaQueueItem[] items) {
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onQueueItemsUpdated(items);
    }
  }

  @Override
  public void itemsInserted(int[] itemIds, int containerId) {
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onItemsInserted(itemIds, containerId);
    }
  }

  @Override
  public void itemsUpdated(int[] itemIds) {
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onItemsUpdated(itemIds);
    }
  }

  @Override
  public void itemsReordered(int[] itemIds) {
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onItemsReordered(itemIds);
    }
  }

  @Override
  public void itemsRemoved(int[] itemIds) {
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onItemsRemoved(itemIds);
    }
  }

  @Override
  public void queueCleared() {
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onQueueCleared();
    }
  }

  @Override
  public void mediaError(MediaError mediaError) {
    for (RemoteMediaClient.Callback listener : (List<RemoteMediaClient.Callback>) client.listeners) {
      listener.onMediaError(mediaError);
    }
  }

  /** Update all media and queue states in remote media client. */
  public final void flushPendingUpdates() {
    // Shared by statusUpdated and metadataUpdated; all the work is done by the client's static
    // refresh helper.
    RemoteMediaClient.refreshMediaState(client);
  }
}
