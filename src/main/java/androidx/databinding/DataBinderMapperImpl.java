package androidx.databinding;

/**
 * Loaded by name from DataBindingUtil: joins the app's mapper, which brings the adapters' mapper
 * with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.or.valrerio.tenkijp_map.DataBinderMapperImpl());
  }
}
