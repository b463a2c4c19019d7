/*
 * Serializable holder of one day's almanac text. All fields are public and start as empty strings
 * rather than null, so readers get "" for anything never assigned.
 */
package com.common.bean;

import java.io.Serializable;

public class Huanglidata implements Serializable {
    public String yi_things = "";
    public String ji_things = "";
    /**
     * Holds several god directions combined in one string, while caishen has its own field.
     */
    public String zhushenfangwei = "";//主神：西南；福神：西南；喜神：东北；财神：南
    public String caishen = "";
    public String xingxiu = "";
    public String pengzu = "";
    public String chongsha = "";
    public String wuxing = "";

    @Override
    public String toString() {
        return "Huanglidata{" +
                "yi_things='" + yi_things + '\'' +
                ", ji_things='" + ji_things + '\'' +
                ", zhushenfangwei='" + zhushenfangwei + '\'' +
                ", caishen='" + caishen + '\'' +
                ", xingxiu='" + xingxiu + '\'' +
                ", pengzu='" + pengzu + '\'' +
                ", chongsha='" + chongsha + '\'' +
                ", wuxing='" + wuxing + '\'' +
                '}';
    }
}
