/*
 * Media request that sends a command with customDataId as the second argument, request as the
 * third and 0 in the fifth slot, plus this request's id and custom data.
 */
package app.cast.media;

import org.json.JSONObject;

public final class SeekCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final int customDataId;
  public final long request;
  public final JSONObject customData;

  public SeekCall(RemoteMediaClient client, int customDataId, long request,
      JSONObject customData) {
    super(client, false);
    this.client = client;
    this.customDataId = customDataId;
    this.request = request;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).sendCommand(requestId(), customDataId, request, null, 0, null, null, customData);
  }

}
