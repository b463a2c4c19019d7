package adapter;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.util.List;

/**
 * Ringtones by URI, labelled as the alarm forms label them (the first the default ring, then
 * 铃声1, 铃声2, …). A tap selects a row and plays its ringtone until another tap or
 * stopRingtone().
 */
public class RingtoneAdapter extends BaseItemAdapter {
    private final List<String> ringtones;
    private final Context context;
    private int selectedIndex = -1;
    private Ringtone playing;

    public RingtoneAdapter(List<String> ringtones, Context context) {
        this.ringtones = ringtones;
        this.context = context;
        this.layoutId = R.layout.item_ringtone;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        holder.setText(R.id.tv_ring_name, position == 0 ? context.getString(R.string.default_ring)
                : String.format(context.getString(R.string.ring_template), position));
        Ui.setVisibility(holder.getView(R.id.iv_ring_check), position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        if (position < 0) {
            return;
        }
        selectedIndex = position;
        notifyDataSetChanged();
        stopRingtone();
        playing = RingtoneManager.getRingtone(context, Uri.parse(ringtones.get(position)));
        if (playing != null) {
            playing.play();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** The URI of the selected ringtone, or null when none is selected. */
    public String getSelectedRingtone() {
        return selectedIndex < 0 ? null : ringtones.get(selectedIndex);
    }

    public void stopRingtone() {
        if (playing != null) {
            playing.stop();
            playing = null;
        }
    }

    @Override
    public int getItemCount() {
        return ringtones.size();
    }
}
