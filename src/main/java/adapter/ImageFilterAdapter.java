/*
 * Loads each item's remote image into an ImageFilterView, passing a bundled fallback drawable that
 * depends on the row's position. Positions 1 to 7 each have their own fallback, and position 0 and
 * every position past 7 use the first one. The items are copied at construction, and no method
 * here changes them afterwards, so the row count is fixed.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import com.common.bean.GridImagItem;
import com.common.util.ImageLoader;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

public class ImageFilterAdapter extends BaseItemAdapter {
    /**
     * A copy of the constructor list; nothing in this class adds to or replaces it after
     * construction.
     */
    private List<GridImagItem> items = new ArrayList<>();
    private FragmentActivity activity;
    private String emptyText = "";
    private int selectedIndex = -1;

    public ImageFilterAdapter(FragmentActivity activity, int layoutId, List<GridImagItem> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        GridImagItem item = items.get(position);

        ImageFilterView iv_img = holder.getView(R.id.iv_img);
        // Local image shown when the remote one cannot be loaded, chosen by position
        int defaultImg = R.drawable.hun;
        // The fallback follows the row position, not the item, so reordering the input list
        // changes which fallback each image gets. For example, position 3 uses pan and position 8
        // keeps hun.
        switch (position){
            case  1:
                defaultImg = R.drawable.sx;
                break;
            case  2:
                defaultImg = R.drawable.qian;
                break;
            case  3:
                defaultImg = R.drawable.pan;
                break;
            case  4:
                defaultImg = R.drawable.ming;
                break;
            case  5:
                defaultImg = R.drawable.ji;
                break;
            case  6:
                defaultImg = R.drawable.bazi;
                break;
            case  7:
                defaultImg = R.drawable.meng;
                break;
        }
        ImageLoader.loadwithError(activity,item.getImgurl(),defaultImg,iv_img);
        super.bindItem(holder, position);
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the view and applies the
        // parent's layout params itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder2(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
