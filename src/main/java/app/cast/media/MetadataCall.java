/*
 * Media request whose execute sends updateMetadata through the client's service. It carries this
 * request's id and the caller's custom JSON data.
 */
package app.cast.media;

import org.json.JSONObject;

public final class MetadataCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final JSONObject customData;

  public MetadataCall(RemoteMediaClient client, JSONObject customData) {
    super(client, false);
    this.client = client;
    this.customData = customData;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).updateMetadata(requestId(), customData);
  }

}
