package registry;

import android.os.Handler;
import android.os.Looper;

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
        Observer<BaseNotify> wrapper = new Observer<BaseNotify>() {
            private int seen = version;

            @Override
            public void onChanged(BaseNotify value) {
                if (seen != version) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        data.observe(owner, wrapper);
    }

    public void removeObserver(Observer<BaseNotify> observer) {
        Observer<BaseNotify> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            data.removeObserver(wrapper);
        }
    }

    public void post(BaseNotify value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> post(value));
            return;
        }
        version++;
        data.setValue(value);
    }
}
