// Stand-in for androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory (generated in androidx.hilt:hilt-work, not served by any registry here).
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory implements Factory<HiltWorkerFactory> {

    private final Provider<Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerFactoriesProvider;

    private WorkerFactoryModule_ProvideFactoryFactory(
            Provider<Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerFactoriesProvider) {
        this.workerFactoriesProvider = workerFactoriesProvider;
    }

    @Override
    public HiltWorkerFactory get() {
        return provideFactory(workerFactoriesProvider.get());
    }

    public static WorkerFactoryModule_ProvideFactoryFactory create(
            Provider<Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerFactoriesProvider) {
        return new WorkerFactoryModule_ProvideFactoryFactory(workerFactoriesProvider);
    }

    public static HiltWorkerFactory provideFactory(
            Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return Preconditions.checkNotNullFromProvides(WorkerFactoryModule.provideFactory(workerFactories));
    }
}
