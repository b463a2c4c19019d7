/*
 * Implements a data binding for a layout with tvTitle and recommendRV under a
 * QMUIRoundLinearLayout root, but declares no variables, so executing bindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemHomeRecommendBindingImpl extends ItemHomeRecommendBinding{

    // Child view ids mapped to their index in the bindings array
    public static final SparseIntArray sIds;
    static {
        // Indices 1 and 2 here, with index 0 taken by the root layout, fill the three-slot array
        // that mapBindings returns.
        sIds = new SparseIntArray();
        sIds.put(R.id.tvTitle, 1);
        sIds.put(R.id.recommendRV, 2);

    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll or
     * executeBindings replaces the value.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sIds));
    }

    public ItemHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[1]);
        // Clears the root's tag before setRootTag records this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that executeBindings and invalidateAll use to write the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and the lock is released, so the scheduled rebind sees the
        // pending bit.
        requestRebind();
    }

}
