/*
 * Binds a list of strings to picture cells: the "add" entry shows the add drawable with its delete
 * button hidden, and any other entry is loaded by Glide, center-cropped, with a visible delete
 * button. Delete taps reach the listener with the entry and its current position; setNewData swaps
 * the whole list.
 */
package feedback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welnolia.tianji.R;

import java.util.List;

import adapter.BaseItemAdapter;
import adapter.BaseViewHolder2;

/**
 * The feedback pictures in a row: each picked file with a delete button, and the "add" entry as
 * the add-picture cell.
 */
public class FeedbackImageAdapter extends BaseItemAdapter {
    /**
     * Compared with equals, so any other string is taken as a picture to load.
     */
    private static final String ADD = "add";

    public interface OnDeleteClickListener {
        void onDelete(String content, int position);
    }

    private final Context context;
    private List items;
    private OnDeleteClickListener deleteListener;

    public FeedbackImageAdapter(Context context, int layoutId, List items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setNewData(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        super.bindItem(holder, position);
        // The cast requires every entry to be a String.
        String content = (String) items.get(position);
        ImageView image = holder.getView(R.id.iv_image);
        View delete = holder.getView(R.id.iv_delete);
        if (ADD.equals(content)) {
            image.setImageResource(R.drawable.shell_feedback_add);
            delete.setVisibility(View.GONE);
            // Cleared so a recycled cell that once held a picture cannot delete from the add cell.
            delete.setOnClickListener(null);
        } else {
            Glide.with(context).load(content).centerCrop().into(image);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> {
                // Read at tap time because rows shift after a delete; a negative position means
                // the row is no longer bound, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (deleteListener != null && pos >= 0) {
                    deleteListener.onDelete(content, pos);
                }
            });
        }
    }
}
