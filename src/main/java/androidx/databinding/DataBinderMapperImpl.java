package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. It holds the app's own
 * mapper; that one brings in the libraries' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qualavo.health.DataBinderMapperImpl());
  }
}
