/*
 * Binds grid entries that are shown or collapsed according to an item flag. Each shown entry has
 * an icon from a resource or a URL, a title, an optional small icon and a count badge. The badge
 * appears only on the entry whose title equals selectedTitle, and only while badgeCount is not -1;
 * the starting values of both fields keep every badge hidden. The items are copied at
 * construction, so getData returns this adapter's own list, not the caller's.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.util.ImageLoader;
import com.welnolia.tianji.R;

import utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GridItemAdapter extends BaseItemAdapter {
    /**
     * Filled with a copy of the constructor list; getData returns this list itself, so changes
     * made through it affect what is bound.
     */
    private List<GridItemBean> items = new ArrayList<>();
    private FragmentActivity activity;
    private String selectedTitle = "";
    private int badgeCount = -1;

    public GridItemAdapter(FragmentActivity activity, int layoutId, List<GridItemBean> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        GridItemBean item = items.get(position);
        // Hidden items keep their place in the list; only their view is set to GONE.
        if (item.isShowItem()) {
            Ui.setVisibility(holder.itemView,View.VISIBLE);
            // An empty icon URL falls back to the local resource id; otherwise the image is loaded
            // from the URL into the same view.
            if (StringUtils.isEmpty(item.getIconUrl())) {
                holder.setImageResource(R.id.iv_huangli_luck, item.getIconResId());
            }else{
                ImageView iv_huangli_luck = Ui.findViewById(holder.itemView,R.id.iv_huangli_luck);
                ImageLoader.load(activity,item.getIconUrl(),iv_huangli_luck);
            }
            holder.setText(R.id.tv_huangli_luck, item.getTitle());
            // The small icon is loaded only when the item asks for it and has a URL; in every
            // other case this view is not touched here.
            if (item.isShowSmallIcon() && StringUtils.isNotEmpty(item.getSmallIconUrl())){
                ImageView iv_huangli_small_icon = Ui.findViewById(holder.itemView,R.id.iv_huangli_small_icon);
                ImageLoader.load(activity,item.getSmallIconUrl(),iv_huangli_small_icon);
            }
            TextView tvMsgNum = Ui.findViewById(holder.itemView,R.id.tv_msg_num);
            // selectedTitle starts as an empty string rather than null, so equals can be called on
            // it. For example, with selectedTitle equal to an item's title and badgeCount 3, that
            // item shows "3"; with badgeCount -1 the badge stays GONE.
            if (selectedTitle.equals(item.getTitle())){
                if (badgeCount != -1){
                    Ui.setVisibility(tvMsgNum,View.VISIBLE);
                    Ui.setText(tvMsgNum,badgeCount+"");
                }else{
                    Ui.setVisibility(tvMsgNum,View.GONE);
                }
            }else {
                Ui.setVisibility(tvMsgNum,View.GONE);
            }
        }else{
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

    public List<GridItemBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
