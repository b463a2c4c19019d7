/*
 * Media request whose execute forwards the caller's PrefetchInfo to the service's prefetch call,
 * tagged with this request's id.
 */
package app.cast.media;

import cast.PrefetchInfo;

public final class PrefetchCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final PrefetchInfo prefetchInfo;

  public PrefetchCall(RemoteMediaClient client, PrefetchInfo prefetchInfo) {
    super(client, false);
    this.client = client;
    this.prefetchInfo = prefetchInfo;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).prefetch(requestId(), prefetchInfo);
  }

}
