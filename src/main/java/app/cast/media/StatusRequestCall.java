/*
 * Media request whose execute asks the client's service for the current status, tagged with this
 * request's id.
 */
package app.cast.media;

public final class StatusRequestCall extends MediaRequest {

  public final RemoteMediaClient client;

  public StatusRequestCall(RemoteMediaClient client, boolean hasResult) {
    super(client, true);
    this.client = client;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).requestStatus(requestId());
  }

}
