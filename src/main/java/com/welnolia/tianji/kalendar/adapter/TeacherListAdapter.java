/*
 * Shows a list of teachers in a RecyclerView, each row built from a TeacherItemBinding. A row
 * shows the avatar, name, remark, three stats with unit suffixes, and three badges, each shown or
 * hidden from its own flag. addData appends to the current list, while setNewData swaps in the
 * caller's list by reference. A tap forwards the bound teacher to the listener, if one is set.
 */
package com.welnolia.tianji.kalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.TeacherListEntity;
import com.common.util.ImageLoader;

import app.databinding.TeacherItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to TeacherListEntity.Teacher in bindItem; it can be null
     * only after setNewData(null).
     */
    public List items;
    public Context context;
    public OnTeacherClickListener listener;

    public TeacherListAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    /**
     * Appends to the current list, which is the caller's own list after setNewData; it fails if
     * that list is null.
     */
    public void addData(List teachers) {
        this.items.addAll(teachers);
        notifyDataSetChanged();
    }

    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeacherItemBinding binding = TeacherItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TeacherViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((TeacherViewHolder) holder, position);
    }

    public void bindItem(TeacherViewHolder holder, int position) {
        holder.bind((TeacherListEntity.Teacher) items.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check returns a count of 0 after setNewData(null), so the RecyclerView shows no
        // rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the given list by reference without copying it.
     */
    public void setNewData(List itemList) {
        this.items = itemList;
        notifyDataSetChanged();
    }

    public class TeacherViewHolder extends RecyclerView.ViewHolder {

        public TeacherItemBinding binding;

        public TeacherViewHolder(TeacherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TeacherListEntity.Teacher teacher) {
            ImageLoader.loadTeacherImg(teacher.getThumb(), binding.ivAvatar);
            binding.tvName.setText(teacher.getName());
            binding.tvIntro.setText(teacher.getRemark());
            // The suffixes give text such as "120人", "98%" and "4.9分"; itemTeacherYearTxt shows
            // the favorable rate, not a year.
            binding.itemTeacherPersonTxt.setText(teacher.getTimes() + "人");
            binding.itemTeacherYearTxt.setText(teacher.getFavorable_rate() + "%");
            binding.itemTeacherRateTxt.setText(teacher.getStar() + "分");

            // Each of the three badges is visible only when its flag equals 1 and is otherwise set
            // to GONE, so a recycled row never keeps the badges of a previous teacher.
            if (teacher.getOffice_auth() ==1){
                binding.teacherAuthTxt1.setVisibility(View.VISIBLE);
            }else{
                binding.teacherAuthTxt1.setVisibility(View.GONE);
            }
            if (teacher.is_auth()==1){
                binding.teacherAuthTxt2.setVisibility(View.VISIBLE);
            }else {
                binding.teacherAuthTxt2.setVisibility(View.GONE);
            }
            if (teacher.getReal_auth()==1){
                binding.teacherAuthTxt3.setVisibility(View.VISIBLE);
            }else {
                binding.teacherAuthTxt3.setVisibility(View.GONE);
            }

            // Reassigned on each bind, so the click reports the teacher now shown in the row.
            binding.getRoot().setOnClickListener(v -> dispatchClick(teacher,v));
        }

        public final void dispatchClick(TeacherListEntity.Teacher teacher, View v) {
            if (listener != null) {
                listener.onTeacherSelected(teacher);
            }
        }
    }

    public void setOnTeacherClickListener(OnTeacherClickListener listener) {
        this.listener = listener;
    }

    /**
     * The parameter named service receives the tapped Teacher.
     */
    public interface OnTeacherClickListener {
        void onTeacherSelected(TeacherListEntity.Teacher service);
    }
}
