/*
 * Factory interface whose single method supplies an MZViewHolder of type VH.
 */
package com.common.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    /**
     *  创建ViewHolder
     */
    VH createViewHolder();
}
