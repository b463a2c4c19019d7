/*
 * Media request that asks the client's service to move the given item ids before insertBeforeId.
 * It passes this request's id and the custom data unchanged.
 */
package app.cast.media;

import org.json.JSONObject;

public final class QueueReorderCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final int[] itemIds;
  public final int insertBeforeId;
  public final JSONObject customData;

  public QueueReorderCall(RemoteMediaClient client, int[] itemIds, int insertBeforeId,
      JSONObject customData) {
    super(client, false);
    this.client = client;
    this.itemIds = itemIds;
    this.insertBeforeId = insertBeforeId;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).reorderQueueItems(
        requestId(), itemIds, insertBeforeId, customData);
  }

}
