/*
 * Media request whose execute forwards the caller's PreloadInfo to the service's preloadItems
 * call, tagged with this request's id.
 */
package app.cast.media;

import cast.PreloadInfo;

public final class PreloadCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final PreloadInfo preloadInfo;

  public PreloadCall(RemoteMediaClient client, PreloadInfo preloadInfo) {
    super(client, false);
    this.client = client;
    this.preloadInfo = preloadInfo;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).preloadItems(requestId(), preloadInfo);
  }

}
