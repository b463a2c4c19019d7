/*
 * Serializable holder for a teacher's details, nesting InfoBean for the profile and a list of
 * ItemsBean for the services offered, so the whole tree can be passed where a Serializable is
 * accepted.
 */
package com.common.bean

import java.io.Serializable

class TeacherDetailsEntity : Serializable  {
    var formal: String? = null
    var info: InfoBean? = null

    class InfoBean : Serializable {
        var id: Int? = null
        var user_id: Int? = null
        var real_auth: Int? = null
        var office_auth: Int? = null
        var is_auth: Int? = null
        /**
         * thumb, intro, name, times and favorable_rate default to empty or 0 rather than null, so
         * readers can use them without null checks, unlike the nullable Int flags.
         */
        var thumb: String = ""
        var favorable_rate: Int = 0
        var status: Int? = null
        var remark: String? = null
        var created_at: String? = null
        var updated_at: Int? = null
        var star: Int? = null
        var weigh: Int? = null
        var times: Int = 0
        var intro: String = ""
        var name: String = ""
        var formal: Int? = null
        var server: String? = null
        var items: List<ItemsBean>? = null

        class ItemsBean : Serializable {
            var teacher_id: Int = 0
            var service_id: Int = 0
            var price: String? = null
            var intro: String? = null
            var name: String? = null
            var status: Int? = 0
        }
    }
}
