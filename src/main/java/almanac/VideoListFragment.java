/*
 * Lists the media items of one group and highlights the selected one, saving its position per
 * group id under "video_pos" plus id in SpUtils. Selecting an item stores the value, reapplies the
 * highlight and, if the host activity implements OnMediaSelectedListener, reports the selection. A
 * "refresh" BaseNotify service is observed from initView until onDestroyView, and each non-null
 * notification reapplies the stored position.
 */
package almanac;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import utils.SpUtils;

import com.common.base.ui.BaseFragment;
import com.common.bean.Medias;
import com.common.util.BaseNotify;

import app.databinding.FragmentVideoListBinding;

import listener.OnMediaSelectedListener;

import adapter.MediasAdapter;

import app.service.ServiceLocator;

import java.util.ArrayList;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding> {
    public ArrayList mediaList;
    public MediasAdapter adapter;
    public String id;
    public OnMediaSelectedListener callback;
    /**
     * Kept in a field so that onDestroyView removes the same observer instance that initView
     * registered.
     */
    public Observer refreshObserver = (Object o) -> {
        onRefreshNotify((BaseNotify) o);
    };

    public VideoListFragment() {
    }

    /**
     * The list travels as a Serializable argument. id becomes part of the preference key, so each
     * group remembers its own selection.
     */
    public static VideoListFragment newInstance(ArrayList mediaList, String id) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", mediaList);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentVideoListBinding inflateBinding(LayoutInflater inflater) {
        return FragmentVideoListBinding.inflate(inflater);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mediaList = (ArrayList<Medias>) getArguments().getSerializable("list");
        id = getArguments().getString("id");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MediasAdapter(requireContext(), mediaList);
        binding.recyclerView.setAdapter(adapter);

        this.adapter.setListener((mediase, id) -> {
            onPositionSelected(mediase, id);
        });

        // Applies any saved selection before the first refresh notification can arrive.
        restorePosition();
        ServiceLocator.getService("refresh",
                BaseNotify.class).observe(this, refreshObserver);
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the host implements the listener; otherwise selections are still saved but
        // not reported.
        if (context instanceof OnMediaSelectedListener) callback = (OnMediaSelectedListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ServiceLocator.getService("refresh", BaseNotify.class).removeObserver(refreshObserver);
    }

    private void onRefreshNotify(BaseNotify notify) {
        if (notify != null) restorePosition();
    }

    private void onPositionSelected(Medias medias, int id) {
        // Example: with id "12" the value is stored under "video_pos12".
        SpUtils.getInstance().put("video_pos" + this.id, id);
        restorePosition();
        if (callback != null) callback.onMediaSelected(id);
    }

    private void restorePosition() {
        if (adapter != null) {
            // Defaults to 0 when nothing has been saved for this id.
            int i = SpUtils.getInstance().getInt("video_pos" + this.id, 0);
            adapter.setSelectedPosition(i);
        }
    }
}
