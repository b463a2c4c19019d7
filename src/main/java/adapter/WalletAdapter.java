/*
 * Lists top-up options, each showing a shortened name and a price prefixed with the yuan sign, and
 * keeps one row selected, the first by default. A tap moves the selection to that row, rebinds
 * every row and passes its bean to the optional listener. setNewData replaces the list reference
 * without resetting the selection.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.WallertBean;

import app.databinding.ItemWalletBinding;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {
    private Context context;
    private List<WallertBean> items;
    private OnWalletSelectListener listener;
    /**
     * 0 selects the first row before any tap; the index is kept across setNewData.
     */
    private int selectedPosition = 0;

    public WalletAdapter(Context context, List<WallertBean> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnWalletSelectListener {
        void onWalletSelected(WallertBean walletBean);
    }

    public void setListener(OnWalletSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onBindViewHolder only delegates here, and the row content is set by the holder's bind.
     */
    public void bindItem(@NonNull WalletViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWalletBinding binding = ItemWalletBinding.inflate(LayoutInflater.from(context),parent,false);
        return new WalletViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setNewData(List<WallertBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder{
        private ItemWalletBinding binding;
        public WalletViewHolder(ItemWalletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(WallertBean walletBean) {
            String label = walletBean.getName();
            // Names longer than two characters lose their last two; for example, a five-character
            // name keeps its first three. Names of two or fewer characters are shown whole.
            if (label.length() > 2) {
                label = label.substring(0, label.length() - 2);
            }
            binding.tvName.setText(label);
            binding.tvMoney.setText("￥" + walletBean.getMoney());
            binding.layoutItem.setSelected(selectedPosition == getBindingAdapterPosition());
            binding.getRoot().setOnClickListener(v -> onItemClick(walletBean, v));
        }

        public final void onItemClick(WallertBean walletBean, View v) {
            // The selection is stored before the rebind so the redraw marks the tapped row, and
            // the listener is called only after that.
            selectedPosition = getBindingAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onWalletSelected(walletBean);
            }
        }
    }
}
