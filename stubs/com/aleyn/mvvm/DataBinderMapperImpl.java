// Stand-in for the data-binding mapper of the MVVM base library com.aleyn.mvvm, which no registry here
// serves: a module without layouts of its own that builds on the base adapters' mapper.
package com.aleyn.mvvm;

import androidx.databinding.DataBinderMapper;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
