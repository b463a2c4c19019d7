/*
 * Media request that inserts the given queue items before the item with insertBeforeId through the
 * service's insertItems call, tagged with this request's id.
 */
package app.cast.media;

import cast.MediaQueueItem;

import org.json.JSONObject;

public final class QueueInsertCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final MediaQueueItem[] items;
  public final int insertBeforeId;
  public final JSONObject customData;

  public QueueInsertCall(RemoteMediaClient client, MediaQueueItem[] items, int insertBeforeId,
      JSONObject customData) {
    super(client, false);
    this.client = client;
    this.items = items;
    this.insertBeforeId = insertBeforeId;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    // The trailing 0, -1 and -1L are fixed; only the items, insertBeforeId and custom data vary
    // per call.
    RemoteMediaClient.getService(client).insertItems(
        requestId(), items, insertBeforeId, 0, -1, -1L, customData);
  }

}
