/*
 * The merged mapper DataBindingUtil loads: it hands lookups to the app's mapper and to the
 * libraries' mappers that the app's mapper collects.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new garsaro.aiweiwang.cn.DataBinderMapperImpl());
  }
}
