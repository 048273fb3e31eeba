// Stand-in for androidx.databinding.DataBinderMapperImpl (written per app by the data-binding compiler; no registry serves it).
package androidx.databinding;

/**
 * The app-wide mapper {@link DataBindingUtil} uses: it merges the app module's generated
 * mapper, which in turn brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.velvadex.android.DataBinderMapperImpl");
    }
}
