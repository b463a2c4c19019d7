/*
 * Media request that asks the client's service to remove the queue items with the given ids.
 * Unlike ItemsRemoveCall, it also sends custom data.
 */
package app.cast.media;

import org.json.JSONObject;

public final class QueueRemoveCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final int[] itemIds;
  public final JSONObject customData;

  public QueueRemoveCall(RemoteMediaClient client, int[] itemIds, JSONObject customData) {
    super(client, false);
    this.client = client;
    this.itemIds = itemIds;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).removeQueueItems(requestId(), itemIds, customData);
  }

}
