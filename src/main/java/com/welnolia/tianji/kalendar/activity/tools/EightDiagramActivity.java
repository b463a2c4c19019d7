/*
 * initView loads three string arrays that run in parallel. Titles and contents feed
 * TrigramPageAdapter, which gives each entry one ViewPager2 page. Names label the tabs through
 * TabLayoutMediator, which ties each tab position to the page at that position. The page count
 * comes from titles alone, so names and contents need at least as many entries, or binding that
 * tab or page throws ArrayIndexOutOfBoundsException.
 */
package com.welnolia.tianji.kalendar.activity.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnolia.tianji.R;

import app.databinding.LiuyaoContentBinding;
import app.databinding.QimenDetailBinding;

/**
 * The eight trigrams, a tab and a page each: the trigram's sign and what it stands for.
 */
public class EightDiagramActivity extends BaseActivity<QimenDetailBinding> {

    @Override
    public QimenDetailBinding inflateBinding() {
        return QimenDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.tt.tvTitle.setText(R.string.tools_eight_diagram);
        binding.tt.ivBack.setOnClickListener(v -> finish());
        String[] names = getResources().getStringArray(R.array.tools_eight_diagram_names);
        binding.qimenViewPager.setAdapter(new TrigramPageAdapter(
                getResources().getStringArray(R.array.tools_eight_diagram_titles),
                getResources().getStringArray(R.array.tools_eight_diagram_contents)));
        // attach comes after setAdapter because TabLayoutMediator throws IllegalStateException
        // when the ViewPager2 has no adapter yet.
        new TabLayoutMediator(binding.qimenTabLayout, binding.qimenViewPager,
                (tab, position) -> tab.setText(names[position])).attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightStateMode(R.color.white);
    }

    /**
     * The adapter keeps only the two arrays and reads them by position, so pages hold no state of
     * their own.
     */
    static class TrigramPageAdapter extends RecyclerView.Adapter<TrigramPageAdapter.PageHolder> {
        private final String[] titles;
        private final String[] contents;

        TrigramPageAdapter(String[] titles, String[] contents) {
            this.titles = titles;
            this.contents = contents;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewPager2 throws unless each page is match_parent in both directions, so
            // item_liuyao_page must keep that size; inflating against the parent without attaching
            // applies those layout params.
            return new PageHolder(LiuyaoContentBinding.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_liuyao_page, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            holder.page.liuYaoText.setText(titles[position]);
            holder.page.liuYaoExplainText.setText(contents[position]);
        }

        @Override
        public int getItemCount() {
            // titles.length sets both the number of pages and the number of tabs.
            return titles.length;
        }

        static class PageHolder extends RecyclerView.ViewHolder {
            final LiuyaoContentBinding page;

            PageHolder(LiuyaoContentBinding page) {
                super(page.getRoot());
                this.page = page;
            }
        }
    }
}
