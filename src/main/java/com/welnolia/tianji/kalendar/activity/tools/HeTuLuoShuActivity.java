/*
 * initView loads the names and contents arrays. Names serve twice, as tab labels through
 * TabLayoutMediator and as page titles in DiagramPageAdapter. Contents and DIAGRAMS are read by
 * the same page position. The page count comes from names, so DIAGRAMS and contents need at least
 * as many entries. DIAGRAMS holds two pictures.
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

import app.databinding.JiuGongItemBinding;
import app.databinding.QimenDetailBinding;

/**
 * He Tu and Luo Shu, a tab and a page each: the diagram and how its numbers are laid out.
 */
public class HeTuLuoShuActivity extends BaseActivity<QimenDetailBinding> {
    /** Pictures in the order of R.array.tools_he_tu_luo_shu_names. */
    private static final int[] DIAGRAMS = {R.mipmap.heluo, R.drawable.tools_luo_shu};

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
        binding.tt.tvTitle.setText(R.string.tools_he_tu_luo_shu);
        binding.tt.ivBack.setOnClickListener(v -> finish());
        String[] names = getResources().getStringArray(R.array.tools_he_tu_luo_shu_names);
        // The same names array goes to the adapter and the mediator, so a tab label always equals
        // its page title.
        binding.qimenViewPager.setAdapter(new DiagramPageAdapter(names,
                getResources().getStringArray(R.array.tools_he_tu_luo_shu_contents)));
        // attach needs the adapter already set, or TabLayoutMediator throws IllegalStateException.
        new TabLayoutMediator(binding.qimenTabLayout, binding.qimenViewPager,
                (tab, position) -> tab.setText(names[position])).attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightStateMode(R.color.white);
    }

    static class DiagramPageAdapter extends RecyclerView.Adapter<DiagramPageAdapter.PageHolder> {
        private final String[] names;
        private final String[] contents;

        DiagramPageAdapter(String[] names, String[] contents) {
            this.names = names;
            this.contents = contents;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Pages must be match_parent in both directions or ViewPager2 throws, so
            // item_jiu_gong_page must keep that size.
            return new PageHolder(JiuGongItemBinding.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_jiu_gong_page, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Page 0 shows heluo and page 1 shows tools_luo_shu; a third entry in names would
            // index past the end of DIAGRAMS.
            holder.page.jiuGongImage.setImageResource(DIAGRAMS[position]);
            holder.page.jiuXingTitleText.setText(names[position]);
            holder.page.jiuXingContentText.setText(contents[position]);
        }

        @Override
        public int getItemCount() {
            // names.length sets both the number of pages and the number of tabs.
            return names.length;
        }

        static class PageHolder extends RecyclerView.ViewHolder {
            final JiuGongItemBinding page;

            PageHolder(JiuGongItemBinding page) {
                super(page.getRoot());
                this.page = page;
            }
        }
    }
}
