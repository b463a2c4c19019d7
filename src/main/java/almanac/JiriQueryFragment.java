/*
 * Fills six three-column grids with almanac activity names and opens a detail screen for whichever
 * name is tapped. newInstance stores the isYi flag in the arguments, and initView reads it back
 * before any grid is built, because each adapter and each detail Intent carries that flag. Every
 * grid follows the same steps: a list of its own, a JiriQueryAdapter over that list, and one click
 * listener shared by all six. So a tap in any grid passes only the tapped name, plus isYi, to
 * LuckDayQueryDetailActivity.
 */
package almanac;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.JiriQueryAdapter;

import app.databinding.FragmentJiriQueryBinding;

import com.common.base.ui.BaseFragment;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.LuckDayQueryDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 吉日查询界面Fragment。
 */
public class JiriQueryFragment extends BaseFragment<FragmentJiriQueryBinding> {
    /**
     * These are the backing lists for the six grids, raw List types holding String names. Each
     * loader clears its list before adding names, so running a loader again does not duplicate
     * entries.
     */
    public List mainItems = new ArrayList();
    public List marriageItems = new ArrayList();
    public List lifeItems = new ArrayList();
    public List businessItems = new ArrayList();
    public List constructionItems = new ArrayList();
    public List ritualItems = new ArrayList();
    /**
     * This is assigned once in initView before any loader runs. The detail Intent reads the field
     * at tap time, while each adapter gets its value when it is built.
     */
    public boolean isYi;
    /**
     * Only the life grid's adapter is kept in a field. The other five adapters are locals that
     * their RecyclerViews hold.
     */
    public JiriQueryAdapter lifeAdapter;
    /**
     * All six adapters share this one listener, so it learns only the tapped name. It sends that
     * name as the title extra and the current isYi as the is_yi extra.
     */
    public JiriQueryAdapter.OnItemClickListener2 itemClickListener = new JiriQueryAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(String str) {
            startActivity(new Intent(requireActivity(), LuckDayQueryDetailActivity.class)
                    .putExtra("title", str)
                    .putExtra("is_yi", isYi)
            );
        }
    };

    /**
     * Passing the flag through the arguments Bundle lets it survive the system recreating the
     * fragment. initView reads it under the same isYi key.
     */
    public static JiriQueryFragment newInstance(boolean isY) {
        JiriQueryFragment fragment = new JiriQueryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isYi", isY);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentJiriQueryBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentJiriQueryBinding.inflate(inflater);
    }

    @Override
    public void destroyAdOnDestroyView() {}

    @Override
    public void initView(@NonNull View view, Bundle savedInstanceState) {
        // This must come first. Each loader passes isYi into its adapter's constructor by value,
        // so a later assignment would not reach adapters that are already built.
        isYi = getArguments().getBoolean("isYi");
        // Each loader touches only its own list and RecyclerView, so the calls do not depend on
        // one another.
        loadMainItems(); //主要功能
        loadMarriageItems(); //婚姻
        loadLifeItems(); //生活
        loadBusinessItems(); //商业
        loadConstructionItems(); //建筑
        loadRitualItems(); //祭祀
    }

    /**
     * Each loader clears and refills its list, then builds an adapter with the item layout and
     * isYi. It sets a three-column grid, turns off nested scrolling, attaches the adapter, and
     * only then sets the shared listener. With six names and three columns, the marriage grid is
     * exactly two full rows.
     */
    public final void loadMarriageItems() {
        marriageItems.clear();
        marriageItems.add("结婚");
        marriageItems.add("订婚");
        marriageItems.add("纳婿");
        marriageItems.add("安床");
        marriageItems.add("问名");
        marriageItems.add("合帐");
        JiriQueryAdapter adapter = new JiriQueryAdapter(requireActivity(), R.layout.item_jiri_query, marriageItems, isYi);
        binding.marriageRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.marriageRecyclerView.setNestedScrollingEnabled(false);//解决ScrollView嵌套RecyclerView后RecyclerView卡顿
        binding.marriageRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Twelve names fill four rows of three. This is the only loader that keeps its adapter in a
     * field.
     */
    public final void loadLifeItems() {
        lifeItems.clear();
        lifeItems.add("会亲友");
        lifeItems.add("出行");
        lifeItems.add("扫舍");
        lifeItems.add("入学");
        lifeItems.add("理发");
        lifeItems.add("习艺");
        lifeItems.add("伐木");
        lifeItems.add("栽种");
        lifeItems.add("求医");
        lifeItems.add("探病");
        lifeItems.add("针灸");
        lifeItems.add("搬家");
        lifeAdapter = new JiriQueryAdapter(requireActivity(), R.layout.item_jiri_query, lifeItems, isYi);
        binding.lifeRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.lifeRecyclerView.setNestedScrollingEnabled(false);//解决ScrollView嵌套RecyclerView后RecyclerView卡顿
        binding.lifeRecyclerView.setAdapter(lifeAdapter);
        lifeAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Nine names give three full rows.
     */
    public final void loadRitualItems() {
        ritualItems.clear();
        ritualItems.add("祭祀");
        ritualItems.add("求子");
        ritualItems.add("开光");
        ritualItems.add("祈福");
        ritualItems.add("入殓");
        ritualItems.add("安葬");
        ritualItems.add("安香");
        ritualItems.add("修坟");
        ritualItems.add("行丧");
        JiriQueryAdapter adapter = new JiriQueryAdapter(requireActivity(), R.layout.item_jiri_query, ritualItems, isYi);
        binding.ritualRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.ritualRecyclerView.setNestedScrollingEnabled(false);//解决ScrollView嵌套RecyclerView后RecyclerView卡顿
        binding.ritualRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Nine names, three full rows, built the same way as the other grids.
     */
    public final void loadConstructionItems() {
        constructionItems.clear();
        constructionItems.add("入宅");
        constructionItems.add("盖屋");
        constructionItems.add("开渠");
        constructionItems.add("动土");
        constructionItems.add("作灶");
        constructionItems.add("造仓");
        constructionItems.add("作梁");
        constructionItems.add("上梁");
        constructionItems.add("掘井");
        JiriQueryAdapter adapter = new JiriQueryAdapter(requireActivity(), R.layout.item_jiri_query, constructionItems, isYi);
        binding.constructionRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.constructionRecyclerView.setNestedScrollingEnabled(false);//解决ScrollView嵌套RecyclerView后RecyclerView卡顿
        binding.constructionRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Names of different lengths, such as 签约合同, still each take one of the three equal spans.
     */
    public final void loadBusinessItems() {
        businessItems.clear();
        businessItems.add("开业");
        businessItems.add("开仓");
        businessItems.add("出货财");
        businessItems.add("赴任");
        businessItems.add("订盟");
        businessItems.add("买房");
        businessItems.add("签约合同");
        businessItems.add("交易");
        businessItems.add("置产");
        JiriQueryAdapter adapter = new JiriQueryAdapter(requireActivity(), R.layout.item_jiri_query, businessItems, isYi);
        binding.businessRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.businessRecyclerView.setNestedScrollingEnabled(false);//解决ScrollView嵌套RecyclerView后RecyclerView卡顿
        binding.businessRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * The main grid repeats nine names from the other groups, for example 结婚 from marriage and 入宅
     * from construction. Tapping either copy sends the same title to the detail screen.
     */
    public final void loadMainItems() {
        mainItems.clear();
        mainItems.add("结婚");
        mainItems.add("入宅");
        mainItems.add("会亲友");
        mainItems.add("开业");
        mainItems.add("出行");
        mainItems.add("订盟");
        mainItems.add("置产");
        mainItems.add("盖屋");
        mainItems.add("祈福");
        JiriQueryAdapter adapter = new JiriQueryAdapter(requireActivity(), R.layout.item_jiri_query, mainItems, isYi);
        binding.mainRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.mainRecyclerView.setNestedScrollingEnabled(false);//解决ScrollView嵌套RecyclerView后RecyclerView卡顿
        binding.mainRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }
}
