package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands every layout to the app's own mapper
 * (normally written by the data-binding compiler, which this build does not use).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pridevia.DataBinderMapperImpl());
    }
}
