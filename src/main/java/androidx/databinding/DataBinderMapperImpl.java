package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: the app's own mapper and, through it, its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zentetec.smoney_android.DataBinderMapperImpl());
  }
}
