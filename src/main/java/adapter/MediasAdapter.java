/*
 * Lists media tracks with a title, a formatted duration, a user count and a trial badge. It
 * highlights the row at selectedPosition and forwards taps to an optional listener along with the
 * tapped position. A tap does not change selectedPosition itself, so the highlight moves only when
 * setSelectedPosition is called; it and setShowTrial both rebind every row. The list is kept by
 * reference, not copied.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.bean.Medias;
import com.common.util.AppUserUtils;

import app.databinding.ItemMediasBinding;

import java.util.List;

public class MediasAdapter extends RecyclerView.Adapter<MediasAdapter.MediasViewHolder> {
    private Context context;
    private List<Medias> items;
    private boolean showTrial;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;
    private OnMediasClickListener listener;

    public MediasAdapter(Context context, List<Medias> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnMediasClickListener {
        void onMediasClick(Medias medias,int position);
    }

    /**
     * The inner holder reads the adapter's selectedPosition and showTrial at bind time, so a
     * change to either only shows after rows are rebound.
     */
    public void bindItem(@NonNull MediasViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull MediasViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public MediasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's context.
        ItemMediasBinding binding = ItemMediasBinding.inflate(LayoutInflater.from(context),parent,false);
        return new MediasViewHolder(binding);
    }

    public void setShowTrial(boolean showTrial) {
        this.showTrial = showTrial;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnMediasClickListener listener) {
        this.listener = listener;
    }

    public class MediasViewHolder extends RecyclerView.ViewHolder{
        private ItemMediasBinding binding;
        public MediasViewHolder(ItemMediasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Medias medias) {
            LogUtils.i("dev",medias.getIs_try());
            binding.tvTitle.setText(medias.getTitle());
            binding.tvDuration.setText(AppUserUtils.gethms(medias.getDuration()));
            // The click listener is replaced on every bind, so a reused view reports the track it
            // shows now.
            binding.getRoot().setOnClickListener(v -> onItemClick(medias, v));
            binding.tvUsers.setText(medias.getUsers()+"人修行");

            // Compares against getBindingAdapterPosition at bind time, not the position argument;
            // the title and the row container share the same selected state.
            binding.tvTitle.setSelected(selectedPosition == getBindingAdapterPosition());
            binding.layoutItem.setSelected(selectedPosition == getBindingAdapterPosition());

            // The badge is VISIBLE only when is_try is 1, showTrial is false and the user is not
            // VIP; every other combination sets it to GONE.
            if (medias.getIs_try() == 1) {
                if (showTrial) {
                    Ui.setVisibility(binding.tryBadge, View.GONE);
                } else {
                    if (!AppUserUtils.isVip()) {
                        Ui.setVisibility(binding.tryBadge, View.VISIBLE);
                    } else {
                        Ui.setVisibility(binding.tryBadge, View.GONE);
                    }
                }
            } else {
                Ui.setVisibility(binding.tryBadge, View.GONE);
            }
        }

        public final void onItemClick(Medias medias, View v) {
            if (listener != null) {
                // The position is read at click time, so it reflects moves since the bind;
                // RecyclerView returns NO_POSITION (-1) for a holder no longer bound.
                listener.onMediasClick(medias, getBindingAdapterPosition());
            }
        }
    }
}
