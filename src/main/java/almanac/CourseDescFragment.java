package almanac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.common.base.ui.BaseFragment;

import app.databinding.FragmentCourseDescBinding;

/**
 * The description page of a course, beside its episode list: the course's HTML description in a
 * web view, its pictures fitted to the width.
 */
public class CourseDescFragment extends BaseFragment<FragmentCourseDescBinding> {

    public static CourseDescFragment newInstance(String desc) {
        CourseDescFragment fragment = new CourseDescFragment();
        Bundle args = new Bundle();
        args.putString("desc", desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentCourseDescBinding inflateBinding(LayoutInflater inflater) {
        return FragmentCourseDescBinding.inflate(inflater);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String desc = getArguments().getString("desc", "");
        String html = "<style>img{max-width:100%;height:auto}</style>" + (desc == null ? "" : desc);
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void destroyAdOnDestroyView() {

    }
}
