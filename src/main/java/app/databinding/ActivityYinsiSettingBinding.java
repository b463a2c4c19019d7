/*
 * Holds typed references to the activity_yinsi_setting views: four LinearLayout items and an
 * included title bar. bind finds the items in the order location, info, phone, storage, then the
 * title bar, which it wraps with TitleBarBinding. It constructs the holder only when all five
 * lookups succeed. The inflate overloads create the layout and call bind, so every creation path
 * runs the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_yinsi_setting: the title bar, one row per permission and the explanation row.
 */
public final class ActivityYinsiSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationPermissionItem;

  @NonNull
  public final LinearLayout permissionInfoItem;

  @NonNull
  public final LinearLayout phonePermissionItem;

  @NonNull
  public final LinearLayout storagePermissionItem;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Performs no checks, so callers that skip bind must pass non-null views themselves.
   */
  public ActivityYinsiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationPermissionItem, @NonNull LinearLayout permissionInfoItem,
      @NonNull LinearLayout phonePermissionItem, @NonNull LinearLayout storagePermissionItem,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.locationPermissionItem = locationPermissionItem;
    this.permissionInfoItem = permissionInfoItem;
    this.phonePermissionItem = phonePermissionItem;
    this.storagePermissionItem = storagePermissionItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. With true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_yinsi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityYinsiSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. With
    // phone_permission_item and title_bar both absent, the message names phone_permission_item.
    missingId: {
      id = R.id.location_permission_item;
      LinearLayout locationPermissionItem = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionItem == null) {
        break missingId;
      }

      id = R.id.permission_info_item;
      LinearLayout permissionInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfoItem == null) {
        break missingId;
      }

      id = R.id.phone_permission_item;
      LinearLayout phonePermissionItem = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionItem == null) {
        break missingId;
      }

      id = R.id.storage_permission_item;
      LinearLayout storagePermissionItem = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Delegates the included title bar's own lookups to TitleBarBinding, which this class then
      // holds as one field.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // This cast requires the root of activity_yinsi_setting, or of any view passed to bind, to
      // be a LinearLayout.
      return new ActivityYinsiSettingBinding((LinearLayout) rootView, locationPermissionItem,
          permissionInfoItem, phonePermissionItem, storagePermissionItem, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
