/*
 * Builds a FlowLayout tag view for each media item, showing that item's title.
 */
package tags;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.bean.Medias;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.flowlayout.FlowLayout;
import com.welnolia.tianji.ui.view.flowlayout.TagAdapter;

/**
 * One tag per media item of a course, labelled with its title.
 */
public class MediaTagAdapter extends TagAdapter<Medias> {

    @Override
    public View getView(FlowLayout parent, int position, Medias medias) {
        // The view is inflated without attaching, because the FlowLayout adds it itself.
        TextView tag = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media_tag, parent, false);
        tag.setText(medias.getTitle());
        return tag;
    }
}
