/*
 * Wraps a ThirdpartyEntity for display, copying its title into name when constructed; resId stays
 * 0 unless a caller sets it.
 */
package almanac;

import com.common.bean.ThirdpartyEntity;

public class FindData {
    public int resId;
    public String name;
    public ThirdpartyEntity findItemEntity;

    public FindData(ThirdpartyEntity entity) {
        this.findItemEntity = entity;

        name = entity.getTitle();
    }

    @Override
    public String toString() {
        return "FindData{" +
                "resId=" + resId +
                ", name='" + name + '\'' +
                ", mFindItemEntity=" + findItemEntity +
                '}';
    }
}
