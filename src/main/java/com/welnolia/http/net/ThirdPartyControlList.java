/*
 * Wraps a response code and a list of ThirdPartyControlVo entries, both exposed through plain
 * accessors with no checks.
 */
package com.welnolia.http.net;

import java.util.List;

/**
 * <pre>
 *     desc   : 控制第三方广告列表
 * </pre>
 */
public class ThirdPartyControlList {

    /**
     * Fields are package-private, so classes in this package can set them without the setters.
     */
    @ApiField
    int code;
    @ApiField
    List<ThirdPartyControlVo> thirdPartyControlVos;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, null until set, so caller edits change this object.
     */
    public List<ThirdPartyControlVo> getThirdPartyControlVos() {
        return thirdPartyControlVos;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setThirdPartyControlVos(List<ThirdPartyControlVo> thirdPartyControlVos) {
        this.thirdPartyControlVos = thirdPartyControlVos;
    }
}
