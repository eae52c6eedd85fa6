package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil loads: merges the app's own mapper with its dependencies'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalnevio.mod.mods.world.DataBinderMapperImpl());
  }
}
