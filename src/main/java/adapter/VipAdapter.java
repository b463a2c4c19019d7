/*
 * Lists membership plans with a name, a price and optional ad and extra labels, and keeps one row
 * selected, starting with the first. Tapping a row selects it, rebinds every row and passes its
 * bean to the optional listener. setNewData swaps the list reference and rebinds, but it does not
 * reset selectedPosition.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.VipBean;

import app.databinding.ItemVipBinding;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipViewHolder> {
    private Context context;
    private List<VipBean> items;
    private OnVipSelectListener listener;
    /**
     * 0 selects the first row before any tap. After setNewData the same index stays selected, and
     * in a shorter list no row may match it.
     */
    private int selectedPosition = 0;

    public interface OnVipSelectListener {
        void onVipSelected(VipBean vipBean);
    }

    public VipAdapter(Context context, List<VipBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnVipSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VipViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVipBinding binding = ItemVipBinding.inflate(LayoutInflater.from(context),parent,false);
        return new VipViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setNewData(List<VipBean> items){
        // Keeps the caller's list itself, not a copy.
        this.items = items;
        notifyDataSetChanged();
    }

    public class VipViewHolder extends RecyclerView.ViewHolder{
        private ItemVipBinding binding;
        public VipViewHolder(ItemVipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VipBean vipBean) {
            binding.tvName.setText(vipBean.getName());
            binding.tvMoney.setText(vipBean.getMoney());
            // Each optional label is set to VISIBLE or GONE on every bind, so a reused row does
            // not keep a label that belongs to an earlier plan.
            if (!TextUtils.isEmpty(vipBean.getAd_text())) {
                binding.tvAdText.setVisibility(View.VISIBLE);
                binding.tvAdText.setText(vipBean.getAd_text());
            }else{
                binding.tvAdText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(vipBean.getExtra())){
                binding.tvExtra.setVisibility(View.VISIBLE);
                binding.tvExtra.setText(vipBean.getExtra());
            }else{
                binding.tvExtra.setVisibility(View.GONE);
            }
            // The row container and the extra label share the same selected state.
            binding.layoutItem.setSelected(selectedPosition == getBindingAdapterPosition());
            binding.tvExtra.setSelected(selectedPosition == getBindingAdapterPosition());
            binding.getRoot().setOnClickListener(v -> onItemClick(vipBean, v));
        }

        public final void onItemClick(VipBean vipBean, View v) {
            // The position is read at click time and stored before the rebind, so the redraw
            // already marks the new row and the listener is called after the list shows it.
            selectedPosition = getBindingAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onVipSelected(vipBean);
            }
        }
    }
}
