/*
 * Registers the app's own mapper with the merged mapper, so layouts of com.dalrovo find their
 * bindings.
 */
package androidx.databinding;

/** What the data-binding compiler generates in the app: DataBindingUtil loads this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalrovo.DataBinderMapperImpl());
    }
}
