package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Abstract data binding for activity_teachers_details. Unlike the other bindings it extends
 * ViewDataBinding, and fields are set through the constructor only.
 */
public abstract class TeachersDetailsBinding extends ViewDataBinding
{

@NonNull
public final ImageView icon;

@NonNull
public final TextView title;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView label;

@NonNull
public final TextView footer;

@NonNull
public final TextView extra;

@NonNull
public final TextView note;

@NonNull
public final QMUIRadiusImageView avatar;

@NonNull
public final TextView status;

@NonNull
public final TextView action;

@NonNull
public final CommonTitleBar titleBar;

public TeachersDetailsBinding(Object bindingComponent , View root , int localFieldCount , ImageView icon , TextView title , RecyclerView recyclerView , TextView subtitle , TextView label , TextView footer , TextView extra , TextView note , QMUIRadiusImageView avatar , TextView status , TextView action , CommonTitleBar titleBar ){
// localFieldCount is passed to ViewDataBinding unchanged. The twelve view fields are assigned only
// after super returns.
super(bindingComponent, root, localFieldCount);
  this.icon = icon;
  this.title = title;
  this.recyclerView = recyclerView;
  this.subtitle = subtitle;
  this.label = label;
  this.footer = footer;
  this.extra = extra;
  this.note = note;
  this.avatar = avatar;
  this.status = status;
  this.action = action;
  this.titleBar = titleBar;
}//end constructor

public static TeachersDetailsBinding inflate (LayoutInflater inflater){
Object component =null;
    DataBindingUtil.getDefaultComponent();
return inflate(inflater, component);
}
public static TeachersDetailsBinding inflate (LayoutInflater inflater,Object component){
// Inflated with no parent and not attached. The root therefore gets no parent layout params and is
// left detached.
return inflateInternal(inflater
, R.layout.activity_teachers_details, null, false
, component);
}
}
