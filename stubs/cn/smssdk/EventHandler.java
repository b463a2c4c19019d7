// Stand-in for EventHandler of Mob's SMSSDK (cn.smssdk), which no registry here serves: told how an
// SMS request ended (event, result: -1 done, 0 failed; data: the result or the Throwable).
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
