package androidx.databinding;

/**
 * Root mapper DataBindingUtil creates on first use. It merges the app's own mapper, which knows
 * the app's data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bridalor.safetynet.DataBinderMapperImpl());
  }
}
