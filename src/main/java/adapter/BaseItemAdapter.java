package adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base: subclasses keep their own list and fill a row in bindItem (or
 * convert/convertItem); the base inflates the row layout and reports clicks on a row.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Row layout (either field may be set by a subclass). */
    protected int layoutId;
    protected int layoutResId;
    /** Row layout per view type, filled by addItemType. */
    protected SparseArray<Integer> layouts = new SparseArray<>();
    protected OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(BaseItemAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener2 extends OnItemClickListener {
    }

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        bindToRecyclerView(recyclerView);
    }

    public void attachTo(RecyclerView recyclerView) {
        bindToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Integer typeLayout = layouts.get(viewType);
        int layout = typeLayout != null ? typeLayout : (layoutId != 0 ? layoutId : layoutResId);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder2) holder, position);
    }

    /**
     * Fills a row; once an item click listener is set, the base makes a click on the row report to
     * it (without one, a click listener that the row set itself stays).
     */
    public void bindItem(BaseViewHolder2 holder, int position) {
        if (listener != null) holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, pos);
            }
        });
    }

    public void convert(BaseViewHolder2 holder, int position) {
        bindItem(holder, position);
    }

    public void convertItem(BaseViewHolder2 holder, int position) {
        bindItem(holder, position);
    }
}
