/*
 * Handler task that notifies the owning timer's listeners through the client, then reposts itself
 * after the same timeout. It repeats until ListenerTimer.stop removes it.
 */
package app.cast.media;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
  public final ListenerTimer owner;
  public final RemoteMediaClient session;

  public TimeoutTask(ListenerTimer owner, RemoteMediaClient session) {
    this.owner = owner;
    this.session = session;
  }

  @Override
  public void run() {
    RemoteMediaClient.notifyListeners(owner.session, ListenerTimer.getListenersOf(owner));
    RemoteMediaClient.getHandler(owner.session).postDelayed(this, ListenerTimer.getTimeoutMsOf(owner));
  }
}
