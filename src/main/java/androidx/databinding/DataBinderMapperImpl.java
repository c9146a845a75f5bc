package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the data-binding build step generates it for
 * the app, joining the app's own mapper (com.galridex.DataBinderMapperImpl), which in turn adds the
 * library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galridex.DataBinderMapperImpl());
  }
}
