/*
 * Shows one course's audio items as a vertical list, highlights the item last chosen for that
 * course, and passes taps on to the hosting activity. newInstance packs the arguments, and
 * initView reads them back, builds the adapter and then calls updatePlayPosition. The chosen index
 * lives in SpUtils under "audio_pos" plus the course id, the same key CourseDetailFragment writes
 * when playback moves. A "refresh" BaseNotify observed through ServiceLocator makes the list
 * re-read that index, and the observer is removed in onDestroyView.
 */
package almanac;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentVideoListBinding;
import app.service.ServiceLocator;

import utils.SpUtils;

import com.common.base.ui.BaseFragment;
import com.common.bean.Medias;
import com.common.util.BaseNotify;

import adapter.MediasAdapter;

import listener.OnMediaSelectedListener;

import java.util.ArrayList;

public class CourseAudioListFragment extends BaseFragment<FragmentVideoListBinding> {

    public MediasAdapter adapter;
    public boolean free = false;
    public boolean shouldPay = false;
    public boolean auth = false;
    public ArrayList mediaList;
    public OnMediaSelectedListener listener;
    public String courseId;

    /**
     * The Bundle keys used here must match the ones initView reads; the list goes in as a
     * Serializable, which an ArrayList satisfies.
     */
    public static CourseAudioListFragment newInstance(ArrayList list, boolean free, boolean shouldPay, boolean auth, String courseId) {
        CourseAudioListFragment fragment = new CourseAudioListFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", list);
        args.putBoolean("isFree", free);
        args.putBoolean("isShouldPay", shouldPay);
        args.putBoolean("isAuth", auth);
        args.putString("id", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentVideoListBinding inflateBinding(LayoutInflater inflater) {
        return FragmentVideoListBinding.inflate(inflater);
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // Missing values fall back to defaults; an absent id gives "", so the stored index key
        // becomes just "audio_pos".
        mediaList = (ArrayList) getArguments().getSerializable("list");
        courseId = getArguments().getString("id", "");
        free = getArguments().getBoolean("isFree", false);
        shouldPay = getArguments().getBoolean("isShouldPay", false);
        auth = getArguments().getBoolean("isAuth", false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MediasAdapter(requireContext(), mediaList);
        binding.recyclerView.setAdapter(adapter);


        // The trial flag is applied here and again in every updatePlayPosition call, so refreshes
        // keep it in step with auth.
        adapter.setShowTrial(auth);
        adapter.setListener((item, pos) -> onMediaClick(item, pos));
        updatePlayPosition();

        // The observer is tied to this fragment's lifecycle and is also removed explicitly in
        // onDestroyView.
        ServiceLocator.getService("refresh", BaseNotify.class).observe(this, refreshObserver);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise a tap just
        // saves and highlights the index.
        if (context instanceof OnMediaSelectedListener) {
            listener = (OnMediaSelectedListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ServiceLocator.getService("refresh", BaseNotify.class).removeObserver(refreshObserver);
    }

    public final void onMediaClick(Medias medias, int pos) {
        // remember the selected audio index for this course
        SpUtils.getInstance().putInt("audio_pos" + courseId, pos);
        // This runs after the write, so the highlight reflects the index just saved.
        updatePlayPosition();
        if (listener != null) {
            listener.onMediaSelected(pos);
        }
    }

    public Observer<BaseNotify> refreshObserver = notify -> {
        onRefresh(notify);
    };

    public final void onRefresh(BaseNotify notify) {
        // Null notifications are ignored, so only a real post re-reads the stored index.
        if (notify != null) {
            Log.e("audiolist", ":======= ");
            updatePlayPosition();
        }
    }

    public final void updatePlayPosition() {
        // The adapter guard makes a refresh that arrives before initView a no-op.
        if (adapter != null) {
            adapter.setShowTrial(auth);
            // With nothing stored for this course the default 0 applies, so a first visit
            // highlights the first item.
            int playPos = SpUtils.getInstance().getInt("audio_pos" + courseId, 0);
            adapter.setSelectedPosition(playPos);
        }
    }
}
