/*
 * Lists a teacher's service items in a RecyclerView. Each row shows the name, an intro, a
 * two-colour price line and a status-dependent button. setNewData replaces the contents of the
 * adapter's own list, and getData hands that same list back. A tap passes the item and its
 * bind-time position to the listener, if one is set.
 */
package com.welnolia.tianji.kalendar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.TeacherDetailsEntity;
import com.welnolia.tianji.R;

import app.databinding.ServiceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailServiceListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to TeacherDetailsEntity.InfoBean.ItemsBean when bound.
     */
    public List items;
    public Context context;
    public OnServiceClickListener listener;
    public TeacherDetailsEntity.InfoBean.ItemsBean selectedItem = null;

    public TeacherDetailServiceListAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceItemBinding binding = ServiceItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ServiceViewHolder) holder, position);
    }

    public void bindItem(ServiceViewHolder holder, int position) {
        TeacherDetailsEntity.InfoBean.ItemsBean data = (TeacherDetailsEntity.InfoBean.ItemsBean) items.get(position);
        holder.bind(data, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and refills the adapter's own list, so the caller's list is copied in and not kept.
     */
    public void setNewData(List dataList) {
        items.clear();
        this.items.addAll(dataList);
        notifyDataSetChanged();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        public ServiceItemBinding binding;

        public ServiceViewHolder(ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TeacherDetailsEntity.InfoBean.ItemsBean itemsBean, int position) {
            binding.nameText.setText(itemsBean.getName());
            binding.introText.setText("简介：" + itemsBean.getIntro());
            // The text is the price, "券", and then a fixed 8-character suffix " / 20分钟起".
            String priceString = itemsBean.getPrice() + "券 / 20分钟起";
            SpannableString spannableString = new SpannableString(priceString);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#E5B32F"));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
            // The split at length minus 8 lands just before the suffix: for price 50 the string
            // "50券 / 20分钟起" has length 11, so the first colour covers 0 to 3 ("50券") and the
            // second covers 3 to 11.
            spannableString.setSpan(colorSpan1, 0, priceString.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan2, priceString.length() - 8, priceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.priceText.setText(spannableString);

            // Status 0 and status 1 each set the background tint, button drawable and button text;
            // other values leave them as they were.
            int status = itemsBean.getStatus();
            if (status == 0) {
                binding.bgView.setBgData(ColorStateList.valueOf(Color.parseColor("#F6682C")));
                binding.buttonView.setBackgroundResource(R.drawable.shape_bg_bfa_to_00bfa_border_ab8);
                binding.buttonText.setText("去使用");
            } else if (status == 1) {
                binding.bgView.setBgData(ColorStateList.valueOf(Color.parseColor("#AB856F")));
                binding.buttonView.setBackgroundResource(R.drawable.shape_bg_bf2_to_bfa_border_7db);
                binding.buttonText.setText(R.string.purchase_service);
            }

            // position is captured when the row is bound, so the listener receives the index the
            // item had at that moment.
            binding.getRoot().setOnClickListener(v -> dispatchClick(itemsBean, position,v));
        }

        /**
         * Does nothing when no listener is set; the view argument is not used.
         */
        public final void dispatchClick(TeacherDetailsEntity.InfoBean.ItemsBean itemsBean, int position, View v) {
            if (listener != null) {
                listener.onServiceSelected(itemsBean, position);
            }
        }
    }

    public void setOnServiceClickListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnServiceClickListener {
        void onServiceSelected(TeacherDetailsEntity.InfoBean.ItemsBean itemsBean, int position);
    }

    /**
     * Returns the live backing list, so changes to it affect the adapter, which is only redrawn by
     * calling notifyDataSetChanged.
     */
    public List<TeacherDetailsEntity.InfoBean.ItemsBean> getData() {
        return items;
    }
}
