/*
 * Timer task whose run passes its stored NotificationManager to the static
 * NotificationManager.cleanup method.
 */
package app.cast.media;

import java.util.TimerTask;

public final class CleanupTask extends TimerTask {

    public final NotificationManager manager;

    public CleanupTask(NotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        NotificationManager.cleanup(this.manager);
    }
}
