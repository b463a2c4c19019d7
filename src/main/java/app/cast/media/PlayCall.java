/*
 * Media request that sends a command with this request's id and custom data. It differs from
 * PauseCall only in passing -1 as the fifth argument.
 */
package app.cast.media;

import org.json.JSONObject;

public final class PlayCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final JSONObject customData;

  public PlayCall(RemoteMediaClient client, JSONObject customData) {
    super(client, false);
    this.client = client;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).sendCommand(requestId(), 0, -1L, null, -1, null, null, customData);
  }

}
