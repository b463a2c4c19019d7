/*
 * Media request that sends a command with the same leading arguments as PauseCall, 0 in the fifth
 * slot, and customDataId in the seventh, plus custom data.
 */
package app.cast.media;

import org.json.JSONObject;

public final class StopCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final int customDataId;
  public final JSONObject customData;

  public StopCall(RemoteMediaClient client, int customDataId, JSONObject customData) {
    super(client, false);
    this.client = client;
    this.customDataId = customDataId;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).sendCommand(requestId(), 0, -1L, null, 0, null, customDataId, customData);
  }

}
