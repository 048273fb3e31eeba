// Stand-in for hilt_aggregated_deps._androidx_hilt_work_HiltWrapper_WorkerFactoryModule (generated in androidx.hilt:hilt-work, not served by any registry here).
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "androidx.hilt.work.HiltWrapper_WorkerFactoryModule"
)
public class _androidx_hilt_work_HiltWrapper_WorkerFactoryModule {
}
