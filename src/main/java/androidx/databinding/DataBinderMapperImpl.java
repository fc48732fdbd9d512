package androidx.databinding;

/**
 * The application's mapper, which DataBindingUtil loads by this name: it merges the mapper of each
 * module whose bindings are in the build (each module brings its own dependencies in).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvefen.mobirowinglite.DataBinderMapperImpl());
    addMapper(new com.garvefen.sport.DataBinderMapperImpl());
    addMapper(new com.garvefen.community.DataBinderMapperImpl());
    addMapper(new com.garvefen.message.DataBinderMapperImpl());
    addMapper(new com.garvefen.sharingcenter.DataBinderMapperImpl());
    addMapper(new com.garvefen.result.DataBinderMapperImpl());
    addMapper(new com.garvefen.user.DataBinderMapperImpl());
    addMapper(new com.garvefen.devicemanager.DataBinderMapperImpl());
    addMapper(new com.garvefen.credit.DataBinderMapperImpl());
    addMapper(new com.garvefen.course.DataBinderMapperImpl());
    addMapper(new com.garvefen.home.DataBinderMapperImpl());
  }
}
