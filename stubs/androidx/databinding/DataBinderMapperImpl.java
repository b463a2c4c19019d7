// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an app (this build runs no such compiler): DataBindingUtil's mapper, handing on to
// the app's own mapper and, through it, to those of the modules it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welnolia.tianji.DataBinderMapperImpl());
    }
}
