/*
 * Repeating timeout driven by the client's handler: start posts a TimeoutTask after timeoutMs, and
 * that task notifies the registered TimerListeners and reposts itself. stop removes the post and
 * clears the running flag. Listeners are kept in a HashSet, so adding one twice has no effect.
 */
package app.cast.media;

import java.util.HashSet;
import java.util.Set;

public final class ListenerTimer {
  public final long timeoutMs;
  public final RemoteMediaClient session;
  public final Set listeners;
  public final Runnable timeoutTask;
  public boolean running;

  public ListenerTimer(RemoteMediaClient session, long timeoutMs) {
    this.session = session;
    listeners = new HashSet();
    this.timeoutMs = timeoutMs;
    timeoutTask = new TimeoutTask(this, session);
  }

  public final long getTimeoutMs() {
    return timeoutMs;
  }

  public void addListener(RemoteMediaClient.TimerListener timeoutListener) {
    listeners.add(timeoutListener);
  }

  public void removeListener(RemoteMediaClient.TimerListener timeoutListener) {
    listeners.remove(timeoutListener);
  }

  public void start() {
    // Any queued copy is removed first, so calling start twice still leaves only one pending run.
    RemoteMediaClient.getHandler(session).removeCallbacks(timeoutTask);
    running = true;
    RemoteMediaClient.getHandler(session).postDelayed(timeoutTask, timeoutMs);
  }

  public void stop() {
    RemoteMediaClient.getHandler(session).removeCallbacks(timeoutTask);
    running = false;
  }

  public boolean hasListeners() {
    return !listeners.isEmpty();
  }

  public boolean isRunning() {
    return running;
  }

  public static long getTimeoutMsOf(ListenerTimer timer) {
    return timer.timeoutMs;
  }
  public static Set getListenersOf(ListenerTimer timer) {
    return timer.listeners;
  }
}
