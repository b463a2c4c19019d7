/*
 * Wraps a MutableLiveData so that an observer is not handed the value posted before it registered,
 * which LiveData would otherwise replay. A version counter rises with each post. Each wrapper
 * records the version at registration and forwards a value only when the version has moved on. The
 * wrappers map connects caller observers to their wrappers for removal.
 */
package registry;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.common.util.BaseNotify;

import java.util.HashMap;
import java.util.Map;

/**
 * One named channel of the Registry: posts reach the observers registered before the post,
 * on the main thread, while their owner is active.
 */
public class ServiceEntry {
    private final MutableLiveData<BaseNotify> data = new MutableLiveData<>();
    private final Map<Observer<BaseNotify>, Observer<BaseNotify>> wrappers = new HashMap<>();
    private int version;

    public void observe(LifecycleOwner owner, Observer<BaseNotify> observer) {
        // A destroyed owner would never receive anything, so nothing is registered for it.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Observer<BaseNotify> wrapper = new Observer<BaseNotify>() {
            private int seen = version;

            @Override
            public void onChanged(BaseNotify value) {
                // On the replay LiveData sends when the owner becomes active, the version still
                // equals seen, so it is skipped.
                if (seen != version) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        // Registering the same observer again replaces its map entry. Only the latest wrapper can
        // then be removed through removeObserver.
        wrappers.put(observer, wrapper);
        data.observe(owner, wrapper);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    // The check keeps a later registration of the same observer from being dropped
                    // by the destruction of an earlier owner. LiveData removes the wrapper itself
                    // on destroy.
                    if (wrappers.get(observer) == wrapper) {
                        wrappers.remove(observer);
                    }
                }
            }
        });
    }

    public void removeObserver(Observer<BaseNotify> observer) {
        Observer<BaseNotify> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            data.removeObserver(wrapper);
        }
    }

    public void post(BaseNotify value) {
        // Posts from other threads are re-posted to the main looper, so version and setValue are
        // only touched there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> post(value));
            return;
        }
        // The version is raised before setValue so wrappers see the new version while the value is
        // being dispatched.
        version++;
        data.setValue(value);
    }
}
