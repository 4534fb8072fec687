// Stand-in for the two members the app calls from androidx.paging:paging-common-ktx and
// paging-runtime-ktx 2.1.2 (neither is served by the registry here; only 3.x of those names is).
// Both only wrap the builders of the paging 2.1.2 runtime that is in the build.
package androidx.paging

import androidx.lifecycle.LiveData

@Suppress("FunctionName")
fun Config(
    pageSize: Int,
    enablePlaceholders: Boolean = true,
    maxSize: Int = PagedList.Config.MAX_SIZE_UNBOUNDED
): PagedList.Config = PagedList.Config.Builder()
    .setPageSize(pageSize)
    .setEnablePlaceholders(enablePlaceholders)
    .setMaxSize(maxSize)
    .build()

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(config: PagedList.Config): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, config).build()
