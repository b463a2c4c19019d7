/*
 * Receives the asynchronous almanac result for one date request and passes it to the fragment: the
 * bean is stored in the fragment's public field and then shown through updateHuangLi, while errors
 * are only logged.
 */
package almanac;

import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.HuangLiBean;
import com.common.huangli.MyHuangLiUtils;

public class HuangLiCallback implements MyHuangLiUtils.HuangliListener {
    private final AlmanacFragment2 fragment;

    public HuangLiCallback(AlmanacFragment2 fragment) {
        this.fragment = fragment;
    }

    public void onHuangLiLoaded(HuangLiBean huangLiBean) {
        fragment.huangLiBean = huangLiBean;
        // A null result still overwrites the stored bean, but nothing is redrawn.
        if (StringUtils.isNull(fragment.huangLiBean)) {
            return;
        }
        try {
            fragment.updateHuangLi(fragment.huangLiBean);
        } catch (Exception exception) {
            LogUtils.e("AlmanacFragment", "updateHuangLiUi error===" + exception);
        }
    }

    @Override
    public void getData(Object object) {
        onHuangLiLoaded((HuangLiBean) object);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.i("AlmanacFragment", "onError=数据异常，请重启应用\n" + e);
    }
}
