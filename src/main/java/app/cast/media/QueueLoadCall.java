/*
 * Media request that loads a list of queue items through the service's load call. It passes the
 * start index, repeat mode, position and custom data through unchanged, together with this
 * request's id.
 */
package app.cast.media;

import cast.MediaQueueItem;

import org.json.JSONObject;

public final class QueueLoadCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final MediaQueueItem[] items;
  public final int startIndex;
  public final int repeatMode;
  public final long position;
  public final JSONObject customData;

  public QueueLoadCall(RemoteMediaClient client, MediaQueueItem[] items, int startIndex,
      int repeatMode, long position, JSONObject customData) {
    super(client, false);
    this.client = client;
    this.items = items;
    this.startIndex = startIndex;
    this.repeatMode = repeatMode;
    this.position = position;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).load(
        requestId(), items, startIndex, repeatMode, position, customData);
  }

}
