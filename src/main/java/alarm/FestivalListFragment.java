/*
 * Shows a list of Holiday entries in a RecyclerView, with the source list chosen by the title
 * given to newInstance. Loading runs from initView when loadOnInit is false, and otherwise from
 * onLazyLoadFinish. loadFestivals refills the shared holidays list and passes it to the adapter
 * after a short delay. Tapping a row opens FestivalActivity with that holiday's name.
 */
package alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BaseItemAdapter;
import adapter.HolidayAdapter;

import utils.ListUtils;

import com.common.base.ui.BaseFragment;
import com.common.bean.Holiday;
import com.common.util.UiUtils;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FestivalActivity;

import databinding.FragmentFestivalListBinding;

import java.util.ArrayList;

public class FestivalListFragment extends BaseFragment<FragmentFestivalListBinding> {
    public String festivalTitle;
    public HolidayAdapter adapter;
    /**
     * True defers loading to onLazyLoadFinish; false loads as soon as the view is set up.
     */
    public boolean loadOnInit = true;
    /**
     * The same list backs the adapter and the click handler, so a position from the adapter
     * indexes this list directly.
     */
    public ArrayList<Holiday> holidays = new ArrayList<>();
    public static FestivalListFragment newInstance(String festivalTitle) {
        FestivalListFragment fragment = new FestivalListFragment();
        Bundle args = new Bundle();
        args.putString("festival_title", festivalTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing title becomes "", which matches no source and leaves the list empty.
        festivalTitle=getArguments().getString("festival_title", "");
        adapter=new HolidayAdapter(getActivity(), R.layout.item_layout_holiday,holidays);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                 // The tapped row's holiday name is sent under the "holidayName" extra.
                 startActivity(new Intent(getActivity(), FestivalActivity.class).putExtra("holidayName",holidays.get(position).getDayName()));
            }
        });
        if (!loadOnInit) {
            loadFestivals();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLazyLoadFinish() {
        super.onLazyLoadFinish();
        loadFestivals();
    }
@Override
    public FragmentFestivalListBinding inflateBinding(LayoutInflater inflater) {
        return FragmentFestivalListBinding.inflate(getLayoutInflater());
    }

    /**
     * The title picks the source: "节日" loads App.favorites, "节气" loads App.downloads, "节假日"
     * loads App.history, and any other title leaves the list empty.
     */
    public final void loadFestivals() {
        // Clearing first stops repeated loads from adding the same entries twice.
        holidays.clear();
       if("节日".equals(festivalTitle)){
           if(ListUtils.isNotEmpty(App.favorites))
           holidays.addAll(App.favorites);
       }else if("节气".equals(festivalTitle)){
           if(ListUtils.isNotEmpty(App.downloads))
           holidays.addAll(App.downloads);
       }else if("节假日".equals(festivalTitle)){
           if(ListUtils.isNotEmpty(App.history))
           holidays.addAll(App.history);
        }
        // The list is filled at once, but the adapter only receives it after a 200 ms posted
        // delay.
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                adapter.setHolidays(holidays);
            }
        },200);
    }
}
