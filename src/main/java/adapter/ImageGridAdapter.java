/*
 * Shows one image per grid item, loaded from its icon URL, and collapses items whose show flag is
 * off. The items are copied from the constructor list and nothing in this class changes them
 * afterwards.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.util.ImageLoader;
import com.welnolia.tianji.R;

import utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseItemAdapter {
    private List<GridItemBean> items = new ArrayList<>();
    private FragmentActivity activity;

    public ImageGridAdapter(FragmentActivity activity, int layoutId, List<GridItemBean> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        GridItemBean item = items.get(position);
        if (item.isShowItem()) {
            Ui.setVisibility(holder.itemView,View.VISIBLE);
            // With an empty URL no load is started, and the image view keeps its current content.
            if (StringUtils.isNotEmpty(item.getIconUrl())){
                ImageView iv_third_img = Ui.findViewById(holder.itemView,R.id.iv_third_img);
                ImageLoader.load(activity,item.getIconUrl(),iv_third_img);
            }
        }else{
            // A hidden item keeps its position in the list; only its view is set to GONE.
            Ui.setVisibility(holder.itemView,View.GONE);
        }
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
