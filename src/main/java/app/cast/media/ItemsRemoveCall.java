/*
 * Media request whose execute asks the client's service to remove the given item ids. The call is
 * tagged with this request's id.
 */
package app.cast.media;

public final class ItemsRemoveCall extends MediaRequest {

  public final RemoteMediaClient client;
  public final int[] itemIdsToRemove;

  public ItemsRemoveCall(RemoteMediaClient client, boolean hasResult,
      int[] itemIdsToRemove) {
    super(client, true);
    this.client = client;
    this.itemIdsToRemove = itemIdsToRemove;
  }

  @Override
  public final void execute() {
    RemoteMediaClient.getService(client).removeItems(requestId(), itemIdsToRemove);
  }

}
